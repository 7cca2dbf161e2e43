/*
 * Computes a width in dp for each table column from the wider of its header text, which is the
 * column key, and its sampled cell texts. Widths are measured in a launched effect and kept in
 * composition state, so the caller gets an empty map until measuring finishes, then recomposes
 * with the results.
 */
package site.addzero.component.table.original.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import site.addzero.component.table.original.entity.TableLayoutConfig

/**
 * @param data 表格数据
 * @param columns 所有列定义
 * @param getColumnKey 获取列唯一标识的函数
 * @param getCellText 获取指定行和列的单元格文本内容的函数
 * @param layoutConfig 布局配置，包含宽度计算相关参数
 * @param headerTextStyle 表头文本样式
 * @param cellTextStyle 单元格文本样式
 * @return 返回一个Map，key为列的标识，value为该列的宽度（dp）
 *
 */
@Composable
public fun <T, C> rememberAddTableAutoWidth(
    data: List<T>,
    columns: List<C>,
    getColumnKey: (C) -> String,
    getCellText: (T, C) -> String,
    layoutConfig: TableLayoutConfig,
    headerTextStyle: TextStyle,
    cellTextStyle: TextStyle
): Map<String, Float> {
    // Auto width disabled, no rows or no columns all yield no widths.
    if (!layoutConfig.enableAutoWidth || data.isEmpty() || columns.isEmpty()) return emptyMap()

    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Only the first rows are measured; with 500 rows and a sample setting of 20, 20 rows are
    // measured, while 5 rows give 5.
    val sampleCount = layoutConfig.autoWidthSampleRows.coerceAtMost(data.size)
    val sampleRows = remember(data, sampleCount) { data.take(sampleCount) }

    // Starts empty and is reset whenever the columns, config or sampled rows change.
    var widths by remember(columns, layoutConfig, sampleRows) { mutableStateOf(emptyMap<String, Float>()) }

    // Measure every column concurrently and publish the result once all are done
    LaunchedEffect(columns, sampleRows, layoutConfig) {
        widths = coroutineScope {
            val jobs = columns.map { column ->
                async {
                    val key = getColumnKey(column)
                    val headerWidthPx = textMeasurer.measure(
                        text = key,
                        style = headerTextStyle.copy(fontWeight = FontWeight.Medium)
                    ).size.width

                    // With a sample count of zero there are no rows, so only the header width
                    // counts.
                    val cellWidthPx = sampleRows.maxOfOrNull { row ->
                        textMeasurer.measure(
                            text = getCellText(row, column),
                            style = cellTextStyle
                        ).size.width
                    } ?: 0

                    val maxPx = maxOf(headerWidthPx, cellWidthPx)
                    // Content width plus a fixed 32dp of padding
                    val contentDp = with(density) { maxPx.toDp().value + 32f }
                    // The result is then clamped, so a 120dp maximum turns 132dp into 120dp.
                    key to contentDp.coerceIn(layoutConfig.autoWidthMinDp, layoutConfig.autoWidthMaxDp)
                }
            }
            // If two columns share a key, the later column's width wins.
            jobs.awaitAll().toMap()
        }
    }

    return widths
}
