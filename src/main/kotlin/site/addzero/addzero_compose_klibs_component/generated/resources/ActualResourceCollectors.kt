/*
 * Exposes five name-keyed lookup tables on Res, one per Compose resource kind, each built lazily
 * on first read and then reused for later reads.
 */
package site.addzero.addzero_compose_klibs_component.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The declared Map type is read-only, so callers cannot add to the mutable map built inside.
 */
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  // No entries are added before the map is returned, so every key lookup here yields null and
  // iteration yields nothing.
  val map = mutableMapOf<String, DrawableResource>()
  map
}

internal val Res.allStringResources: Map<String, StringResource> by lazy {
  val map = mutableMapOf<String, StringResource>()
  map
}

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
  val map = mutableMapOf<String, StringArrayResource>()
  map
}

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
  val map = mutableMapOf<String, PluralStringResource>()
  map
}

internal val Res.allFontResources: Map<String, FontResource> by lazy {
  val map = mutableMapOf<String, FontResource>()
  map
}
