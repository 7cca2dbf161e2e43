/*
 * Supplies the platform implementations of the five resource-collection properties on Res, each
 * backed by its own top-level lazy delegate that yields an empty map, so every lookup by name here
 * finds nothing.
 */
package site.addzero.addzero_compose_native_component_card.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Lazy uses synchronized initialization by default, so the map is built once on first read; since
 * it is exposed only as a read-only Map, nothing adds to it and it stays empty.
 */
private val allDrawableResourcesDelegate: Lazy<Map<String, DrawableResource>> = lazy { mutableMapOf() }
/**
 * Because the delegate is top-level, every read through any Res receiver returns the same map
 * instance.
 */
public actual val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate
private val allStringResourcesDelegate: Lazy<Map<String, StringResource>> = lazy { mutableMapOf() }
public actual val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate
private val allStringArrayResourcesDelegate: Lazy<Map<String, StringArrayResource>> = lazy { mutableMapOf() }
public actual val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate
private val allPluralStringResourcesDelegate: Lazy<Map<String, PluralStringResource>> = lazy { mutableMapOf() }
public actual val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate
private val allFontResourcesDelegate: Lazy<Map<String, FontResource>> = lazy { mutableMapOf() }
public actual val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
