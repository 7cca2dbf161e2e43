/*
 * Checks the JVM Res accessors: a bundled text file reads back as "hello", and its URI ends with
 * the module-scoped composeResources path.
 */
package site.addzero.addzero_compose_native_component_card.generated.resources

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResTest {
    @Test
    fun readsBytesAndUriUnderTheModuleFolder() = runBlocking {
        assertEquals("hello", Res.readBytes("files/hello.txt").decodeToString())
        assertTrue(Res.getUri("files/hello.txt").endsWith("composeResources/site.addzero.addzero_compose_native_component_card.generated.resources/files/hello.txt"))
    }
}
