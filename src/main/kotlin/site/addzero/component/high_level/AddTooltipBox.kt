package site.addzero.component.high_level

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable

/**
 * 用提示框包裹组件
 * @param text 提示文字
 * @param content 被包裹的内容组件
 */
// TooltipBox and rememberTooltipState are experimental Material3 APIs; the opt-in covers this function.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddTooltipBox(
    text: String,
    content: @Composable () -> Unit
) {
    // Remembered so the tooltip's shown or hidden state survives recomposition instead of
    // resetting each time.
    val tooltipState = rememberTooltipState()

    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip {
                Text(text)
            }
        },
        state = tooltipState,
        content = content
    )
}
