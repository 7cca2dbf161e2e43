/*
 * Exposes one UploadManager, created the first time this object is accessed.
 */
package site.addzero.component.upload_manager

object GlobalUploadManager {
    val instance = UploadManager()
}
