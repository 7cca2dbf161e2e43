/*
 * Name, size, URL and type recorded for one uploaded file.
 */
package site.addzero.component.file_picker

data class UploadedFile(
    val name: String,
    val size: Long,
    val url: String,
    val type: String
)
