/*
 * Renders one list row by casting the item at the index to an UploadTask and showing it, with
 * cancel routed to the manager by task id.
 */
package site.addzero.component.upload_manager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * LazyColumn 的 itemContent 包装类
 */
class UploadManagerItemContent(
    private val items: List<Any?>,
    private val uploadManager: UploadManager
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be an UploadTask; any other type throws a ClassCastException here.
        val task = items[index] as UploadTask
        // 取消回调交给 UploadManager，第二个回调为空操作，其余参数使用默认值
        val applyCancel = remember(uploadManager, task) { { uploadManager.cancelTask(task.id) } }
        val applyRemove = remember { { } }
        
        UploadTaskItem(
            task = task,
            onCancel = applyCancel,
            onRemove = applyRemove
        )
    }
}
