/*
 * Draws columns pinned beside the table body. RenderFixedIndexColumn and RenderFixedActionColumn
 * both delegate to RenderFixedColumn. It repeats the body's vertical geometry: a gap of header
 * height, then one cell per row at rowHeightDp, with rowSpacingDp between rows. Each fixed cell
 * therefore sits level with its data row.
 */
package site.addzero.component.table.original.render

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import site.addzero.component.table.original.entity.TableLayoutConfig

/**
 * 固定在左侧的序号列（1…n），与数据行共用 verticalScrollState，不随横向滚动
 */
@Composable
fun <T> RenderFixedIndexColumn(
    verticalScrollState: LazyListState,
    data: List<T>,
    layoutConfig: TableLayoutConfig,
    modifier: Modifier = Modifier,
) {
    // The index is zero-based, so the first row shows 1 and the nth row shows n.
    RenderFixedColumn(verticalScrollState, data, layoutConfig, layoutConfig.indexColumnWidthDp.dp, modifier) { index, _ ->
        Text(text = "${index + 1}")
    }
}

/**
 * 固定列：表头位置留空，每行一个居中的单元格，与数据行共用 verticalScrollState 而保持对齐
 */
@Composable
internal fun <T> RenderFixedColumn(
    verticalScrollState: LazyListState,
    data: List<T>,
    layoutConfig: TableLayoutConfig,
    width: Dp,
    modifier: Modifier,
    cell: @Composable (Int, T) -> Unit,
) {
    Column(modifier = modifier.fillMaxHeight().width(width)) {
        // A blank slot the height of the scrollable body's header row; without it every fixed cell
        // would sit one row too high.
        Spacer(modifier = Modifier.height(layoutConfig.rowHeightDp.dp))
        LazyColumn(
            state = verticalScrollState,
            verticalArrangement = Arrangement.spacedBy(layoutConfig.rowSpacingDp.dp),
        ) {
            // No key is given, so items are tracked by position; with empty data only the header
            // gap is drawn.
            itemsIndexed(data) { index, row ->
                Box(
                    modifier = Modifier.fillMaxWidth().height(layoutConfig.rowHeightDp.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    cell(index, row)
                }
            }
        }
    }
}
