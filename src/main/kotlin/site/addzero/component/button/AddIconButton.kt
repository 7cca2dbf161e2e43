/*
 * Wraps a Material IconButton in AddTooltipBox, so one text serves as both the tooltip and the
 * icon's content description; tests find these buttons by that description.
 */
package site.addzero.component.button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import site.addzero.component.high_level.AddTooltipBox

/**
 * 带提示的图标按钮
 * @param text 提示文字，同时作为图标的内容描述
 * @param iconVector 图标
 * @param tint 图标颜色，默认使用当前内容颜色
 * @param onClick 点击回调
 */
@Composable
fun AddIconButton(
    text: String,
    iconVector: ImageVector,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit
) {
    AddTooltipBox(text) {
        IconButton(onClick = onClick) {
            // tint defaults to LocalContentColor read at the call site, so the icon follows the
            // surrounding content color.
            Icon(imageVector = iconVector, contentDescription = text, tint = tint)
        }
    }
}
