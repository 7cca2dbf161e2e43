/*
 * Renders a two-step delete control: a single delete icon button that, once clicked, is replaced
 * by a confirm button and a cancel button side by side. The caller's onDeleteClick runs only from
 * the confirm button, after which the control returns to the single-button state. Cancel returns
 * to that state without calling it.
 */
package site.addzero.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * 删除按钮
 * 点击后显示确认/取消按钮
 * 
 * @param onDeleteClick 删除确认回调
 */
@Composable
fun AddDeleteButton(
    onDeleteClick: () -> Unit,
) {
    // The flag is held with remember rather than rememberSaveable, so it survives recomposition
    // but starts again at false whenever this control re-enters the composition.
    var showDeleteConfirm by remember { mutableStateOf(false) }
    
    // Changing the flag triggers recomposition, so only one of the two layouts is shown at a time.
    if (showDeleteConfirm) {
        // The confirm handler calls onDeleteClick before clearing the flag, so if that callback
        // throws, the confirm pair stays on screen.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 确认删除按钮
            AddIconButton(
                text = "确认删除",
                iconVector = Icons.Default.Check,
                tint = MaterialTheme.colorScheme.error,
                onClick = {
                    onDeleteClick()
                    showDeleteConfirm = false
                }
            )
            // 取消删除按钮
            AddIconButton(
                text = "取消",
                iconVector = Icons.Default.Close,
                onClick = {
                    showDeleteConfirm = false
                }
            )
        }
    } else {
        // 删除按钮
        AddIconButton(
            text = "删除",
            iconVector = Icons.Default.Delete,
            tint = MaterialTheme.colorScheme.error,
            onClick = {
                showDeleteConfirm = true
            }
        )
    }
}
