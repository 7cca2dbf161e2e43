/*
 * Turns an item-based key function into an index-based one by reading items[index].
 */
package site.addzero.component.upload_manager

/**
 * LazyColumn 的 key 函数包装类
 */
class UploadManagerItemKey(
    private val keyFn: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyFn(items[index])
}
