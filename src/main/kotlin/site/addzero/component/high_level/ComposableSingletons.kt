/*
 * Supplies a shared composable that draws a tab label and styles it from its selected flag; the
 * Int index argument is ignored.
 */
package site.addzero.component.high_level

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * As an object, it holds a single lambda instance that all callers share.
 */
object ComposableSingletons {
    // Default tab label: the selected tab is bold in the primary color, others are dimmed
    internal val tabTitle: @Composable (String, Int, Boolean) -> Unit = { title: String, _: Int, isSelected: Boolean ->
        val color = if (isSelected) {
            MaterialTheme.colorScheme.primary
        } else {
            // The copy changes only the alpha, so unselected labels keep the theme's onSurface hue
            // at 60% opacity.
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        }
        val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            color = color,
            fontWeight = fontWeight
        )
    }
}
