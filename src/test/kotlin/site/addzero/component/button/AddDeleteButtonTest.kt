/*
 * Drives AddDeleteButton through the compose test rule and finds its buttons by content
 * description. One test walks the delete flow. A first click only swaps in confirm and cancel
 * controls, and cancel fires nothing. Confirm then fires onDeleteClick exactly once and restores
 * the initial button. The other test hovers the mouse to check the tooltip text.
 */
package site.addzero.component.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class AddDeleteButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun deleteAsksForConfirmAndCancelDeletesNothing() {
        var deletes = 0
        rule.setContent { MaterialTheme { AddDeleteButton(onDeleteClick = { deletes++ }) } }
        rule.onNodeWithContentDescription("确认删除").assertDoesNotExist()
        rule.onNodeWithContentDescription("删除").performClick()
        // The first click replaces the delete button with the confirmation pair instead of adding
        // the pair beside it.
        rule.onNodeWithContentDescription("删除").assertDoesNotExist()
        rule.onNodeWithContentDescription("取消").performClick()
        assertEquals(0, deletes)
        rule.onNodeWithContentDescription("删除").performClick()
        rule.onNodeWithContentDescription("确认删除").performClick()
        assertEquals(1, deletes)
        rule.onNodeWithContentDescription("删除").assertExists()
        rule.onNodeWithContentDescription("取消").assertDoesNotExist()
    }

    @Test
    fun hoverShowsTheTooltipText() {
        rule.setContent { MaterialTheme { AddDeleteButton(onDeleteClick = {}) } }
        rule.onNodeWithText("删除").assertDoesNotExist()
        rule.onNodeWithContentDescription("删除").performMouseInput { moveTo(center) }
        // The tooltip can appear after a delay, so the test polls for up to five seconds.
        rule.waitUntil(timeoutMillis = 5_000) { rule.onAllNodesWithText("删除").fetchSemanticsNodes().isNotEmpty() }
    }
}
