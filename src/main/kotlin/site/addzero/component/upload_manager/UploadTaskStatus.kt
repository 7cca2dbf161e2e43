package site.addzero.component.upload_manager

/**
 * 上传任务状态
 */
enum class UploadTaskStatus {
    /**
     * isActive counts the first three values as active; COMPLETED and FAILED are not.
     */
    PENDING,    // 等待上传
    UPLOADING,  // 上传中
    QUERYING,   // 查询中
    COMPLETED,  // 完成
    FAILED      // 失败
}
