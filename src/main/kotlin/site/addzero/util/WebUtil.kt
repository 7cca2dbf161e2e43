/*
 * Wraps ktor's extension-based ContentType lookup and returns its string form, such as image/png
 * for a .png name.
 */
package site.addzero.util

import io.ktor.http.ContentType
import io.ktor.http.defaultForFilePath

object WebUtil {
    /**
     * 按文件名的扩展名取 Content-Type，未知扩展名为 application/octet-stream
     */
    fun getContentType(fileName: String): String = ContentType.defaultForFilePath(fileName).toString()
}
