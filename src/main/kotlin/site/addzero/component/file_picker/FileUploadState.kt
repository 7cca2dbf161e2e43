/*
 * Immutable snapshot of upload status, progress, error and finished files.
 */
package site.addzero.component.file_picker

data class FileUploadState(
    val isUploading: Boolean = false,
    val progress: Float = 0f,
    val error: String? = null,
    val uploadedFiles: List<UploadedFile> = emptyList()
)
