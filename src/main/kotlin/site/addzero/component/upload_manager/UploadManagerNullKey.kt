package site.addzero.component.upload_manager

/**
 * LazyColumn 的 key 函数包装类 - 返回 null（让 Compose 使用索引）
 */
class UploadManagerNullKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so no stable key is supplied for any row.
     */
    override fun invoke(item: Any?): Any? = null
}
