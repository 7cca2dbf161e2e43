/*
 * Declares the platform-neutral shape of the Res resource accessor: empty category objects for
 * drawables, strings, arrays, plurals and fonts, a suspend byte reader and a URI lookup by path.
 * It also declares maps that collect each resource kind under a string key; every platform target
 * must supply matching actual declarations.
 */
package site.addzero.addzero_compose_native_component_card.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public expect object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  public suspend fun readBytes(path: String): ByteArray

  public fun getUri(path: String): String
}

public expect val Res.allDrawableResources: Map<String, DrawableResource>

public expect val Res.allStringResources: Map<String, StringResource>

public expect val Res.allStringArrayResources: Map<String, StringArrayResource>

public expect val Res.allPluralStringResources: Map<String, PluralStringResource>

public expect val Res.allFontResources: Map<String, FontResource>
