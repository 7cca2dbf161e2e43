/*
 * Lays out the scrolling body of the table: a header row of column labels, then a lazy list of
 * data rows. Both sit inside one horizontally scrolled Column, so labels and cells move together.
 * The header boxes and the cell rows take their widths from the same columnWidth lambda, which
 * keeps each label over its cells. Row height and spacing match RenderFixedColumn, so the fixed
 * side columns stay level with the rows.
 */
package site.addzero.component.table.original.render

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import site.addzero.component.table.original.entity.ColumnConfig
import site.addzero.component.table.original.entity.TableLayoutConfig

/**
 * 表格可滚动区域：表头与数据行一起横向滚动，数据行在共享的 verticalScrollState 上纵向滚动
 * 左侧留出固定序号列的宽度，固定操作列时右侧留出操作列的宽度
 */
@Composable
fun <T, C> RenderTableScrollableContent(
    data: List<T>,
    columns: List<C>,
    getColumnKey: (C) -> String,
    getRowId: (T) -> Any,
    horizontalScrollState: ScrollState,
    verticalScrollState: LazyListState,
    columnConfigs: List<ColumnConfig>,
    layoutConfig: TableLayoutConfig,
    shouldFixRightAction: Boolean,
    getColumnLabel: @Composable (C) -> Unit,
    emptyContentSlot: @Composable () -> Unit,
    getCellContent: @Composable (T, C) -> Unit,
    rowLeftSlot: @Composable (T, Int) -> Unit,
    columnRightSlot: @Composable (C) -> Unit,
) {
    // 列宽取同 key 的配置，没有配置的列使用 ColumnConfig 的默认宽度
    val columnWidth = { column: C ->
        val key = getColumnKey(column)
        (columnConfigs.find { it.key == key } ?: ColumnConfig(key)).width.dp
    }
    // With configs [ColumnConfig("age", width = 80f)], an "age" column gets 80.dp and any other
    // key gets the 150.dp default; if two configs share a key, the first one wins.
    val rowHeight = layoutConfig.rowHeightDp.dp
    // Padding comes before horizontalScroll, so the insets stay put while only the content between
    // them scrolls; the default config reserves 48.dp on the left and, when shouldFixRightAction
    // is set, 120.dp on the right.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = layoutConfig.indexColumnWidthDp.dp,
                end = if (shouldFixRightAction) layoutConfig.actionColumnWidthDp.dp else 0.dp,
            )
            .horizontalScroll(horizontalScrollState),
    ) {
        Row(modifier = Modifier.height(rowHeight), verticalAlignment = Alignment.CenterVertically) {
            columns.forEach { column ->
                Box(modifier = Modifier.width(columnWidth(column))) { getColumnLabel(column) }
            }
        }
        // With no rows the header still shows, and emptyContentSlot takes the place of the lazy
        // list.
        if (data.isEmpty()) {
            emptyContentSlot()
        } else {
            LazyColumn(
                state = verticalScrollState,
                verticalArrangement = Arrangement.spacedBy(layoutConfig.rowSpacingDp.dp),
            ) {
                // Keys come from getRowId, so ids must be unique within data; LazyColumn rejects
                // duplicate keys.
                itemsIndexed(data, key = { _, row -> getRowId(row) }) { index, row ->
                    Row(modifier = Modifier.height(rowHeight), verticalAlignment = Alignment.CenterVertically) {
                        rowLeftSlot(row, index)
                        columns.forEach { column ->
                            // 单元格内容在左，columnRightSlot 贴在列的右侧
                            Row(modifier = Modifier.width(columnWidth(column)), verticalAlignment = Alignment.CenterVertically) {
                                // weight(1f) gives the cell whatever width the column has left
                                // once columnRightSlot is measured.
                                Box(modifier = Modifier.weight(1f)) { getCellContent(row, column) }
                                columnRightSlot(column)
                            }
                        }
                    }
                }
            }
        }
    }
}
