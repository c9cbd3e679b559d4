/*
 * Holds one attachment record; all properties default to zero or empty strings, so it can be built
 * with no arguments.
 */
package com.selvetra.zhucaiapp.model

data class ContractRunAttachments(
        var createTime: Long = 0, var entityId: Int = 0, var entityType: Int = 0, var fileNameSave: String = "", var fileNameUpload: String = "",
        var fileSize: String = "", var id: Int = 0,
        var modifyDescription: String = "", var modifyTime: Long = 0, var status: Int = 0, var upOss: Int = 0, var version: Int = 0
)
