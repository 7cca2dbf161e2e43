/*
 * Reuses RenderFixedColumn with the action column width from the layout config. It drops the row
 * index and hands each row to rowActionSlot, so action cells get the same header gap, row height
 * and spacing as the index column.
 */
package site.addzero.component.table.original.render

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import site.addzero.component.table.original.entity.TableLayoutConfig

/**
 * 固定在右侧的操作列：每行一个 rowActionSlot，与数据行共用 verticalScrollState，不随横向滚动
 */
@Composable
fun <T> RenderFixedActionColumn(
    verticalScrollState: LazyListState,
    data: List<T>,
    layoutConfig: TableLayoutConfig,
    modifier: Modifier = Modifier,
    rowActionSlot: @Composable (T) -> Unit,
) {
    RenderFixedColumn(verticalScrollState, data, layoutConfig, layoutConfig.actionColumnWidthDp.dp, modifier) { _, row ->
        rowActionSlot(row)
    }
}
