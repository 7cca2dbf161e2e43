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
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
    Column(modifier = modifier.fillMaxHeight().width(layoutConfig.actionColumnWidthDp.dp)) {
        // 表头位置留空，使操作与数据行对齐
        Spacer(modifier = Modifier.height(layoutConfig.rowHeightDp.dp))
        LazyColumn(
            state = verticalScrollState,
            verticalArrangement = Arrangement.spacedBy(layoutConfig.rowSpacingDp.dp),
        ) {
            items(data) { row ->
                Box(
                    modifier = Modifier.fillMaxWidth().height(layoutConfig.rowHeightDp.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    rowActionSlot(row)
                }
            }
        }
    }
}
