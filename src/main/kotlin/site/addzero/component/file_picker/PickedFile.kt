/*
 * Serializable record of a picked file; the multipart body is Transient, so serialization skips it
 * and decoding sets it to null.
 */
package site.addzero.component.file_picker

import io.ktor.client.request.forms.MultiPartFormDataContent
import kotlinx.serialization.Serializable

@Serializable
data class PickedFile(
    val name: String,
    val path: String?,
    val size: Long?,
    @kotlinx.serialization.Transient
    val multiPartFormDataContent: MultiPartFormDataContent?=null
)
