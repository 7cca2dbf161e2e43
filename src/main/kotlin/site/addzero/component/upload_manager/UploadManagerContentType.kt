/*
 * Turns an item-based content-type function into an index-based one by reading items[index].
 */
package site.addzero.component.upload_manager

/**
 * LazyColumn 的 contentType 函数包装类
 */
class UploadManagerContentType(
    private val contentTypeFn: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeFn(items[index])
}
