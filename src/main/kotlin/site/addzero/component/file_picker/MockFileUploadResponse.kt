/*
 * Serializable upload reply carrying a file URL and a progress value.
 */
package site.addzero.component.file_picker

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("用真实的")
data class MockFileUploadResponse(
    val fileUrl: String,
    val progress: Float
)
