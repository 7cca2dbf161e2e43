package site.addzero.component.table.original.entity

/**
 * 表格布局配置：行高、行距、固定列宽与自动列宽（单位均为 dp）
 */
data class TableLayoutConfig(
    val rowHeightDp: Float = 48f,
    val rowSpacingDp: Float = 0f,
    val indexColumnWidthDp: Float = 48f,
    val actionColumnWidthDp: Float = 120f,
    val enableAutoWidth: Boolean = true,
    val autoWidthSampleRows: Int = 50,
    val autoWidthMinDp: Float = 60f,
    val autoWidthMaxDp: Float = 300f,
)
