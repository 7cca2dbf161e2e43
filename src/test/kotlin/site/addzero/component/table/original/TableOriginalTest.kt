/*
 * Exercises TableOriginal and rememberAddTableAutoWidth through the compose test rule. The tests
 * check the texts rendered for labels, cells, index numbers, actions and slots, and that fixed
 * cells share a vertical centre with their rows. They also cover an empty list, which shows the
 * header plus a default or custom empty slot. Last, they check how auto width clamps its results
 * and empties them as state changes.
 */
package site.addzero.component.table.original

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import site.addzero.component.table.original.entity.ColumnConfig
import site.addzero.component.table.original.entity.TableLayoutConfig
import site.addzero.component.table.original.tools.rememberAddTableAutoWidth

/**
 * member stays at its default in every row, and the test expects its cell to read "true" once per
 * row.
 */
@Serializable
data class Person(val name: String, val age: Int, val member: Boolean = true)

class TableOriginalTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsLabelsCellsIndexActionsAndSlots() {
        rule.setContent {
            MaterialTheme {
                TableOriginal(
                    data = listOf(Person("Alice", 30), Person("Bob", 25)),
                    columns = listOf("name", "age", "member"),
                    getColumnKey = { it },
                    columnConfigs = listOf(ColumnConfig("name", "姓名"), ColumnConfig("age", "")),
                    topSlot = { Text("top") },
                    bottomSlot = { Text("bottom") },
                    rowActionSlot = { Text("act-${it.name}") },
                )
            }
        }
        // "name" shows its comment, while "age" has an empty comment and "member" has no config,
        // so both of those fall back to their keys.
        listOf("姓名", "age", "member", "Alice", "30", "Bob", "25", "act-Alice", "act-Bob", "top", "bottom")
            .forEach { rule.onNodeWithText(it).assertExists() }
        rule.onAllNodesWithText("true").assertCountEquals(2)
        // 序号与操作和所在行对齐
        val centerY = { text: String -> rule.onNodeWithText(text).getBoundsInRoot().let { (it.top + it.bottom).value / 2 } }
        // Centres are compared with a 1 dp tolerance: index 1 must sit on Alice's row and index 2
        // on Bob's.
        assertEquals(centerY("Alice"), centerY("1"), 1f)
        assertEquals(centerY("Bob"), centerY("2"), 1f)
        assertEquals(centerY("Bob"), centerY("act-Bob"), 1f)
    }

    @Test
    fun emptyDataShowsDefaultOrGivenEmptySlot() {
        var custom by mutableStateOf(false)
        rule.setContent {
            MaterialTheme {
                TableOriginal(
                    data = emptyList<Person>(),
                    columns = listOf("name"),
                    getColumnKey = { it },
                    columnConfigs = emptyList(),
                    emptyContentSlot = if (custom) ({ Text("nothing") }) else null,
                )
            }
        }
        rule.onNodeWithText("name").assertExists()
        rule.onNodeWithText("暂无数据").assertExists()
        // Flipping the state recomposes the table with the custom slot, whose text must replace
        // the default one.
        custom = true
        rule.onNodeWithText("nothing").assertExists()
        rule.onNodeWithText("暂无数据").assertDoesNotExist()
    }

    @Test
    fun autoWidthClampsSampledWidthsAndIsEmptyWhenOffOrNoData() {
        // With one sample row and bounds of 80 to 200 dp, only Alice's name should count, so the
        // second row's 100 W's must not widen the name column.
        var layout by mutableStateOf(TableLayoutConfig(autoWidthSampleRows = 1, autoWidthMinDp = 80f, autoWidthMaxDp = 200f))
        var rows by mutableStateOf(listOf(Person("Alice Wonderland", 1), Person("W".repeat(100), 2)))
        val style = TextStyle(fontSize = 14.sp)
        var widths = emptyMap<String, Float>()
        var expectedName = 0f
        rule.setContent {
            val measurer = rememberTextMeasurer()
            // The expected name width is the sampled cell's measured text in dp plus 32 dp, the
            // padding the test expects rememberAddTableAutoWidth to add.
            expectedName = with(LocalDensity.current) { measurer.measure("Alice Wonderland", style).size.width.toDp().value } + 32f
            widths = rememberAddTableAutoWidth(
                data = rows,
                columns = listOf("a", "name", "long"),
                getColumnKey = { it },
                getCellText = { row, column -> mapOf("name" to row.name, "long" to "x".repeat(200))[column] ?: "" },
                layoutConfig = layout,
                headerTextStyle = style,
                cellTextStyle = style,
            )
        }
        rule.waitForIdle()
        // Column "a" has only empty cells and a one-letter header, so it is raised to the 80 dp
        // minimum; the 200 x's of "long" are cut to the 200 dp maximum.
        assertEquals(mapOf("a" to 80f, "name" to expectedName, "long" to 200f), widths)
        assertTrue(expectedName in 80f..200f)
        // Turning auto width off must give an empty map, not keep the last widths.
        layout = layout.copy(enableAutoWidth = false)
        rule.waitForIdle()
        assertEquals(emptyMap<String, Float>(), widths)
        layout = layout.copy(enableAutoWidth = true)
        // With auto width back on but no rows, the result must still be empty.
        rows = emptyList()
        rule.waitForIdle()
        assertEquals(emptyMap<String, Float>(), widths)
    }
}
