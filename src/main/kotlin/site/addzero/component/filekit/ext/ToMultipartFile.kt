/*
 * Reads a platform file into memory and wraps its bytes and name in a Ktor multipart form body,
 * with a plain name field followed by the file part.
 */
package site.addzero.component.filekit.ext

import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

import site.addzero.util.WebUtil

/**
 * <p>转为表单文件 表单文件数据 内容</p>
 */
suspend fun PlatformFile.toMultipartFile(): MultiPartFormDataContent {
    // The whole file is read before the form is built, so it is held fully in memory.
    val fileBytes = readBytes()
    return MultiPartFormDataContent(
        formData {
            append(
                key = "fileName", value = this@toMultipartFile.name
            )
            // The content type is picked from the file name, and the disposition header repeats
            // that name.
            val heads = HeadersBuilder().apply {
                append(HttpHeaders.ContentType, WebUtil.getContentType(this@toMultipartFile.name))
                append(HttpHeaders.ContentDisposition, "filename=${this@toMultipartFile.name}")
            }.build()
            append(
                key = "file",
                value = fileBytes,
                headers = heads
            )
        }
    )
}
