/*
 * Declares one top-level Json instance built with the kotlinx Json builder.
 */
package site.addzero.core.network.json

import kotlinx.serialization.json.Json

/**
 * 共享的 Json 实例；默认值也会编码，表格单元格才能显示未改动的属性
 */
val json = Json {
    encodeDefaults = true
}
