package site.addzero.component.table.original.entity

/**
 * 列配置
 * @param key 列的唯一标识
 * @param comment 列标题，为空时显示 key
 * @param width 列宽（dp）
 */
data class ColumnConfig(
    val key: String,
    val comment: String = "",
    val width: Float = 150f,
)
