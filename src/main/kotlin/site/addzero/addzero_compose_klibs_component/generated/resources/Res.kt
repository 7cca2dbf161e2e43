/*
 * Turns a relative path into a resource under one fixed composeResources folder, either reading
 * its bytes or giving its URI; the five nested objects are empty namespaces.
 */
package site.addzero.addzero_compose_klibs_component.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal object Res {
  /**
   * The path is appended after the folder prefix exactly as given, so it must be relative to that
   * folder.
   */
  public suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/site.addzero.addzero_compose_klibs_component.generated.resources/$path")

  public fun getUri(path: String): String =
    getResourceUri("composeResources/site.addzero.addzero_compose_klibs_component.generated.resources/$path")

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
