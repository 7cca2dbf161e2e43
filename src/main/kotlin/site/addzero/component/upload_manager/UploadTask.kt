/*
 * A serializable snapshot of one upload with flags derived from its status; optional fields
 * default to null, progress to 0, status to PENDING.
 */
package site.addzero.component.upload_manager

import kotlinx.serialization.Serializable

/**
 * 上传任务数据类
 */
@Serializable
data class UploadTask(
    val id: String,
    val fileName: String,
    val fileSize: Long?,
    val redisKey: String? = null,
    val fileUrl: String? = null,
    val progress: Float = 0f,
    val status: UploadTaskStatus = UploadTaskStatus.PENDING,
    val errorMessage: String? = null
) {
    /**
     * PENDING, UPLOADING and QUERYING count as active; COMPLETED and FAILED do not.
     */
    val isActive: Boolean get() = status in listOf(UploadTaskStatus.PENDING, UploadTaskStatus.UPLOADING, UploadTaskStatus.QUERYING)
    val isCompleted: Boolean get() = status == UploadTaskStatus.COMPLETED
    val isFailed: Boolean get() = status == UploadTaskStatus.FAILED
}
