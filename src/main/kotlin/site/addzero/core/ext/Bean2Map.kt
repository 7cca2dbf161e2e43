/*
 * Turns kotlinx JSON trees into plain Kotlin maps, lists and scalars by recursing through unwrap.
 */
package site.addzero.core.ext

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * JsonObject 转 Map，基本类型解包为 String/Boolean/Long/Double，JSON null 为 null
 */
fun JsonObject.bean2map(): Map<String, Any?> = mapValues { (_, value) -> value.unwrap() }

/**
 * JsonNull is checked first because it is itself a JsonPrimitive. Quoted values stay strings, so
 * "30" stays "30". Unquoted ones try Boolean, then Long, then Double: 30 becomes 30L and 1.5
 * becomes 1.5.
 */
private fun JsonElement.unwrap(): Any? = when (this) {
    is JsonNull -> null
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    is JsonObject -> bean2map()
    is JsonArray -> map { it.unwrap() }
}
