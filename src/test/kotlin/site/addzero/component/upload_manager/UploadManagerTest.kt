/*
 * Covers two upload paths. The first wraps a temp file as a PlatformFile and checks the multipart
 * parts it becomes: the fileName and file parts, their headers and the bytes. The second seeds the
 * shared manager's task list and renders it with the demo's lazy list wiring. It then clicks
 * cancel and checks the effect on both tasks.
 */
package site.addzero.component.upload_manager

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.http.HttpHeaders
import io.ktor.http.content.PartData
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import site.addzero.component.filekit.ext.toMultipartFile
import java.io.File

class UploadManagerTest {
    @get:Rule
    val rule = createComposeRule()

    @OptIn(InternalAPI::class)
    @Test
    fun pickedFileBecomesNameAndFileParts() = runBlocking {
        // The temp file gets a .png suffix and three known bytes, which the assertions below check
        // against the parts.
        val file = File.createTempFile("picked", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val parts = PlatformFile(file).toMultipartFile().parts
        assertEquals(file.name, (parts.single { it.name == "fileName" } as PartData.FormItem).value)
        val filePart = parts.single { it.name == "file" } as PartData.BinaryItem
        assertEquals("image/png", filePart.headers[HttpHeaders.ContentType])
        // getAll returns every Content-Disposition value, and one of them must equal
        // filename=<name> exactly.
        assertTrue("filename=${file.name}" in filePart.headers.getAll(HttpHeaders.ContentDisposition)!!)
        // provider() yields the part's content, which must read back as the three bytes written.
        assertArrayEquals(byteArrayOf(1, 2, 3), filePart.provider().readByteArray())
    }

    @Test
    fun cancelOnAnActiveRowFailsOnlyThatTask() {
        val manager = GlobalUploadManager.instance
        // The manager is shared, so earlier tasks are cleared to make the two seeded tasks the
        // whole list.
        manager.tasks.clear()
        manager.tasks += listOf(
            UploadTask("1", "a.bin", 10, status = UploadTaskStatus.UPLOADING),
            UploadTask("2", "b.bin", null, status = UploadTaskStatus.COMPLETED),
        )
        // The completed task is kept so the test can later show that cancel left it equal, since
        // cancelTask replaces only the matched entry.
        val completed = manager.tasks[1]
        rule.setContent {
            MaterialTheme {
                val tasks = manager.tasks
                LazyColumn {
                    items(
                        tasks.size,
                        contentType = UploadManagerContentType({ "task" }, tasks),
                        itemContent = { UploadManagerItemContent(tasks, GlobalUploadManager.instance)(this, it) },
                    )
                }
            }
        }
        rule.onNodeWithText("a.bin").assertExists()
        rule.onNodeWithText("b.bin").assertExists()
        // Exactly one cancel button exists, on the uploading task; a second one would make this
        // single-node lookup fail.
        rule.onNodeWithContentDescription("取消").performClick()
        assertFalse(manager.tasks[0].isActive)
        assertEquals(completed, manager.tasks[1])
        rule.onNodeWithText("已取消").assertExists()
        rule.onNodeWithContentDescription("取消").assertDoesNotExist()
        // After the cancel neither task is active, so each row now shows the remove button.
        rule.onAllNodesWithContentDescription("移除").assertCountEquals(2)
    }
}
