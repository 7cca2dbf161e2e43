/*
 * Renders a generic table from a row list and column list: fills in default header, cell, row-id,
 * empty-state and left-slot content when the caller passes none, then measures auto column widths
 * from the serialized cell text and merges them into the given column configs. Layout is a Column
 * of top slot, an overlay Box and bottom slot. Inside the Box, the scrollable body, a fixed index
 * column and an optional fixed action column share one LazyListState, so their rows scroll
 * vertically together.
 */
package site.addzero.component.table.original

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.jsonObject
import site.addzero.component.table.original.entity.ColumnConfig
import site.addzero.component.table.original.entity.TableLayoutConfig
import site.addzero.component.table.original.render.RenderFixedActionColumn
import site.addzero.component.table.original.render.RenderFixedIndexColumn
import site.addzero.component.table.original.render.RenderTableScrollableContent
import site.addzero.component.table.original.tools.rememberAddTableAutoWidth
import site.addzero.core.ext.bean2map
import site.addzero.core.network.json.json

/**
 * 增强版自定义原生Table方法
 *
 * 该组件支持自定义列标题、单元格内容以及前后置插槽。
 * 提供了表头固定、内容可横向/纵向滚动的特性。适用于大数据量的场景。
 * 自动计算列宽，默认表头居中显示。
 *
 * @param T 数据项的类型
 * @param C 列配置的类型
 * @param data 表格数据源列表
 * @param columns 列配置列表，定义了每一列的基本属性
 * @param getColumnKey 获取列的唯一标识符的函数
 * @param getRowId 获取行的唯一标识符的函数，用于列表渲染优化和动画
 * @param getColumnLabel 获取列标题显示的插槽函数，允许自定义表头内容
 * @param columnConfigs 列尺寸配置列表，控制宽高及是否固定
 * @param layoutConfig 整体布局配置，控制行高和行距
 * @param topSlot 表格顶部插槽函数，通常用于放置工具栏或标题
 * @param bottomSlot 表格底部插槽函数，通常用于放置分页控件或汇总信息
 * @param emptyContentSlot 数据为空时的显示插槽函数
 * @param getCellContent 获取单元格内容的插槽函数，允许复杂的自定义渲染
 * @param rowLeftSlot 固定在行左侧的插槽（通常用于选择框等），与数据一起滚动
 * @param rowActionSlot 固定在表格右侧的操作列插槽，不随横向滚动消失
 * @param modifier 应用于表格根容器的修饰符
 * @param columnRightSlot 添加列中数据右对齐的插槽，当对列元素布局右对齐时需要
 */

@Composable
inline fun <reified T : Any?, reified C : Any> TableOriginal(
    data: List<T>,
    columns: List<C>,
    noinline getColumnKey: (C) -> String,
    noinline getRowId: ((T) -> Any)? = null,
    columnConfigs: List<ColumnConfig>,
    layoutConfig: TableLayoutConfig = TableLayoutConfig(),
    noinline getColumnLabel: (@Composable (C) -> Unit)? = null,
    noinline topSlot: (@Composable () -> Unit)? = null,
    noinline bottomSlot: (@Composable () -> Unit)? = null,
    noinline emptyContentSlot: (@Composable () -> Unit)? = null,
    noinline getCellContent: (@Composable (T, C) -> Unit)? = null,
    noinline rowLeftSlot: (@Composable (T, Int) -> Unit)? = null,
    noinline rowActionSlot: (@Composable (T) -> Unit)? = null,
    modifier: Modifier = Modifier,
    noinline columnRightSlot: (@Composable (C) -> Unit)? = null,
) {

    // 提供默认的行 ID 获取函数（如果未提供），缓存以避免重复创建
    val actualGetRowId =
        getRowId ?: remember<(T) -> Any> {
            { row: T ->
                row?.let { json.parseToJsonElement(json.encodeToString<T>(it)).jsonObject.bean2map() }?.hashCode()
                    ?: 0
            }
        }

    // 提供默认的列标签内容（如果未提供）
    val actualGetColumnLabel = getColumnLabel ?: { column ->
        val key = getColumnKey(column)
        // When several configs share a key, find returns the first one, so only that entry's
        // comment is used for the header.
        val config = columnConfigs.find { it.key == key }
        // A null config, a null comment or a blank comment all fall back to the raw key. For
        // example, comment "" with key "phone" shows "phone".
        val displayName = config?.comment?.ifBlank { key } ?: key
        Text(
            text = displayName,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    // 提供默认的顶部/底部插槽（如果未提供）
    val actualTopSlot = topSlot ?: {}
    // The empty lambdas let the Column invoke both slots unconditionally without null checks.
    val actualBottomSlot = bottomSlot ?: {}
    // This default is handed to RenderTableScrollableContent as emptyContentSlot; that renderer
    // decides when to show it.
    val actualEmptyContentSlot = emptyContentSlot ?: {
        // 默认空数据提示
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Alpha 0.6 dims the placeholder text relative to normal cell text.
            Text(
                text = "暂无数据",
                modifier = Modifier.alpha(0.6f),
            )
        }
    }

    // 提供默认的单元格内容（如果未提供）
    val actualGetCellContent: @Composable (T, C) -> Unit = getCellContent ?: { row, column ->
        val rowMap = row?.let { json.parseToJsonElement(json.encodeToString<T>(it)).jsonObject.bean2map() }
        // The row is encoded to JSON, parsed back as a JSON object and converted to a map. The
        // column key is then looked up in that map, and the result is shown through toString.
        Text(
            text = rowMap?.get(getColumnKey(column)).toString(),
        )
    }

    // 提供默认的行左侧插槽（如果未提供）
    val actualRowLeftSlot = rowLeftSlot ?: { _, _ -> }

    // Only the body receives the horizontal state. The vertical list state is passed to the body,
    // the index column and the action column, which keeps their rows aligned.
    val horizontalScrollState = rememberScrollState()
    val verticalScrollState = rememberLazyListState()

    // 获取Typography配置用于计算宽度
    val textStyleHeader = MaterialTheme.typography.titleSmall
    // These two styles feed only the width measurement below. The header and cell composables do
    // not receive them.
    val textStyleCell = MaterialTheme.typography.bodyMedium

    // 封装的宽度计算函数（必须在 Composable 作用域中声明）
    // 如果传入了 columnRightSlot，可能需要把计算算法修改的更加精准
    // 计算思路：需要左侧的CheckBox，右侧的按钮，剩余的实在布局区域需要居中的，左对齐的，右对齐的，需要分别计算出宽度，比如格式化手机号的时候，右侧对齐的字段比较少，那么只需要适配单元数据的宽度即可，数据左右对齐一下就可以，布局区域的宽度能够压缩就压缩
    val cellTextFn = remember(getColumnKey) { { row: T, column: C ->
        val rowMap = row?.let { json.parseToJsonElement(json.encodeToString<T>(it)).jsonObject.bean2map() }
        // Unlike the displayed cell, a null row or a missing key yields an empty string here, so
        // measurement sees no text for that cell. The remember is keyed on getColumnKey, so a new
        // lambda instance passed for it rebuilds this function.
        rowMap?.get(getColumnKey(column))?.toString() ?: ""
    } }
    // The result is read by column key in the merge below, and isEmpty decides whether any merge
    // happens.
    val autoWidths =
        rememberAddTableAutoWidth(
            data = data,
            columns = columns,
            getColumnKey = getColumnKey,
            getCellText = cellTextFn,
            layoutConfig = layoutConfig,
            headerTextStyle = textStyleHeader,
            cellTextStyle = textStyleCell,
        )

    // Recomputed only when the config list or the measured widths change.
    val mergedColumnConfigs = remember(columnConfigs, autoWidths) {
        // With no measurements, the caller's configs pass through untouched, keeping their own
        // widths.
        if (autoWidths.isEmpty()) {
            columnConfigs
        } else {
            // For each config, a measured width replaces its width through copy. For example, with
            // configs a and b and widths {a: 120.dp}, a gets 120.dp and b keeps its own width.
            // Measured keys with no matching config are ignored.
            columnConfigs.map { config ->
                val autoWidth = autoWidths[config.key]
                if (autoWidth != null) config.copy(width = autoWidth) else config
            }
        }
    }
    // The same flag is passed to the scrollable content; it is true only when rowActionSlot is
    // non-null, so the check below smart-casts rowActionSlot.
    val shouldFixRightAction = rowActionSlot != null
    // 主容器使用 Column 布局，中间的 Box 支持元素重叠
    Column(modifier = modifier) {
        // 顶部插槽（如表格 header，可放置按钮、过滤条件等）

        actualTopSlot.invoke()
        // weight(1f) gives the Box the height left over after the top and bottom slots. The Box
        // lets the fixed columns overlay the scrollable body.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
        ) {

            // This call receives the merged configs, so the measured widths take effect here. A
            // missing columnRightSlot is replaced by an empty lambda.
            RenderTableScrollableContent(
                data = data,
                columns = columns,
                getColumnKey = getColumnKey,
                getRowId = actualGetRowId,
                horizontalScrollState = horizontalScrollState,
                verticalScrollState = verticalScrollState,
                columnConfigs = mergedColumnConfigs,
                layoutConfig = layoutConfig,
                shouldFixRightAction = shouldFixRightAction,
                getColumnLabel = actualGetColumnLabel,
                emptyContentSlot = actualEmptyContentSlot,
                getCellContent = actualGetCellContent,
                rowLeftSlot = actualRowLeftSlot,
                columnRightSlot = columnRightSlot ?: {},
            )
            // zIndex(-1f) places the index column below the scrollable body within the Box.
            // Vertically it follows the same list state as the body.
            RenderFixedIndexColumn(
                verticalScrollState = verticalScrollState,
                data = data,
                layoutConfig = layoutConfig,
                modifier = Modifier.align(Alignment.CenterStart).zIndex(-1f),
            )

            // 固定在右侧的操作列（不与数据一起水平滚动）
            if (shouldFixRightAction) {
                // RenderFixedActionColumn 是自定义 Composable 函数，接收必要参数
                RenderFixedActionColumn(
                    verticalScrollState = verticalScrollState,
                    data = data,
                    layoutConfig = layoutConfig,
                    modifier = Modifier
                        .align(Alignment.TopEnd) // 固定在右侧
                        .zIndex(1f), // 确保在滚动内容之上
                    rowActionSlot = rowActionSlot,
                )
            }
        }
        // 底部插槽（如分页控件）
        actualBottomSlot.invoke()
    }
}
