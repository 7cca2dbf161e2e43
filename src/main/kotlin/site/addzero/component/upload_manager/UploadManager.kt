/*
 * Holds upload tasks in a snapshot state list, so composables reading it recompose on change.
 */
package site.addzero.component.upload_manager

import androidx.compose.runtime.mutableStateListOf

/**
 * 上传任务管理器：任务列表是 Compose 状态，调用方填充和读取
 */
class UploadManager {
    val tasks = mutableStateListOf<UploadTask>()

    /**
     * 取消任务：该任务标记为失败并注明已取消，其余任务不变
     */
    fun cancelTask(taskId: String) {
        val index = tasks.indexOfFirst { it.id == taskId }
        if (index >= 0) {
            // Only the first task with a matching id is replaced; an unknown id changes nothing.
            tasks[index] = tasks[index].copy(status = UploadTaskStatus.FAILED, errorMessage = "已取消")
        }
    }
}
