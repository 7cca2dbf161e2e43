/*
 * Declares Res with empty nested objects as namespaces, and resolves resource paths under one
 * fixed composeResources directory.
 */
package site.addzero.addzero_compose_native_component_card.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public actual object Res {
  public actual object drawable

  public actual object string

  public actual object array

  public actual object plurals

  public actual object font

  /**
   * For example, path "a.png" becomes
   * "composeResources/site.addzero.addzero_compose_native_component_card.generated.resources/a.png".
   */
  public actual suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/site.addzero.addzero_compose_native_component_card.generated.resources/$path")

  /**
   * Uses the same prefix as readBytes, so both resolve a path to one location.
   */
  public actual fun getUri(path: String): String =
      getResourceUri("composeResources/site.addzero.addzero_compose_native_component_card.generated.resources/$path")
}
