/*
 * Desktop demo window that stacks two components, each taking an equal share of the height through
 * weight(1f). The top one is a TableOriginal over an in-memory user list, whose row action deletes
 * that user. The bottom one is a lazy list of upload tasks read from GlobalUploadManager.instance.
 * The users live in a remembered snapshot state list, so a removal recomposes the table, which
 * gets a fresh copy through toList(). The task list is seeded once after the first composition and
 * then read by index. Both the item count and the item content come from that same state list.
 */
package site.addzero.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import kotlinx.serialization.Serializable
import site.addzero.component.button.AddDeleteButton
import site.addzero.component.table.original.TableOriginal
import site.addzero.component.table.original.entity.ColumnConfig
import site.addzero.component.upload_manager.GlobalUploadManager
import site.addzero.component.upload_manager.UploadManagerContentType
import site.addzero.component.upload_manager.UploadManagerItemContent
import site.addzero.component.upload_manager.UploadTask
import site.addzero.component.upload_manager.UploadTaskStatus

@Serializable
data class User(val id: Int, val name: String, val age: Int)

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "组件示例") {
        MaterialTheme {
            Surface {
                // remember keeps the three seed users across recompositions; without it each
                // recomposition would rebuild the list and bring deleted users back.
                val users = remember { mutableStateListOf(User(1, "Alice", 30), User(2, "Bob", 25), User(3, "Carol", 41)) }
                val tasks = GlobalUploadManager.instance.tasks
                // LaunchedEffect(Unit) runs once for this composition, so the demo tasks are
                // appended a single time rather than on every recomposition; += adds to any tasks
                // already present instead of replacing them.
                LaunchedEffect(Unit) {
                    tasks += listOf(
                        UploadTask("1", "report.pdf", 204800, progress = 0.4f, status = UploadTaskStatus.UPLOADING),
                        UploadTask("2", "photo.png", 51200, progress = 1f, status = UploadTaskStatus.COMPLETED),
                        UploadTask("3", "notes.txt", 1024, status = UploadTaskStatus.FAILED, errorMessage = "网络错误"),
                    )
                }
                Column {
                    TableOriginal(
                        data = users.toList(),
                        columns = listOf("id", "name", "age"),
                        getColumnKey = { it },
                        getRowId = { it.id },
                        columnConfigs = listOf(ColumnConfig("id", "编号"), ColumnConfig("name", "姓名"), ColumnConfig("age", "年龄")),
                        rowActionSlot = { user -> AddDeleteButton(onDeleteClick = { users.remove(user) }) },
                        modifier = Modifier.weight(1f),
                    )
                    // tasks.size is read during composition, so appending or removing tasks
                    // changes the item count on the next recomposition.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        items(
                            tasks.size,
                            contentType = UploadManagerContentType({ it?.let { item -> item::class } }, tasks),
                            itemContent = { UploadManagerItemContent(tasks, GlobalUploadManager.instance)(this, it) },
                        )
                    }
                }
            }
        }
    }
}
