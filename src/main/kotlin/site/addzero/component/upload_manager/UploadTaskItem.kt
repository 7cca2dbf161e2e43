/*
 * Renders one upload task as a row: a weighted text column, then a single trailing icon button.
 * The column shows the name, the optional size, a progress bar while the task is active, the
 * status and, for failed tasks, the error message. isActive picks which button appears, and the
 * caller's callbacks decide what cancel and remove do.
 */
package site.addzero.component.upload_manager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import site.addzero.component.button.AddIconButton

/**
 * 单个上传任务行：文件名、大小、进度、状态与错误信息；进行中可取消，否则可移除
 */
@Composable
fun UploadTaskItem(
    task: UploadTask,
    onCancel: () -> Unit,
    onRemove: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(task.fileName)
            // The size is printed in raw bytes, so 204800 gives "204800 B"; a null size shows no
            // line.
            task.fileSize?.let { Text("$it B", style = MaterialTheme.typography.bodySmall) }
            if (task.isActive) {
                // LinearProgressIndicator expects a value from 0f to 1f, so 0.4f fills 40 percent
                // of the bar.
                LinearProgressIndicator(progress = { task.progress }, modifier = Modifier.fillMaxWidth())
            }
            Text(task.status.name, style = MaterialTheme.typography.bodySmall)
            if (task.isFailed) {
                task.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
        // Active tasks offer only cancel and all others only remove, so a row never shows both
        // buttons.
        if (task.isActive) {
            AddIconButton(text = "取消", iconVector = Icons.Default.Close, onClick = onCancel)
        } else {
            AddIconButton(text = "移除", iconVector = Icons.Default.Delete, onClick = onRemove)
        }
    }
}
