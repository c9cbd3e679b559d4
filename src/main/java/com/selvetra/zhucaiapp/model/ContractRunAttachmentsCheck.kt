/*
 * Holds an attachment record with the same fields as ContractRunAttachments plus createUser;
 * equality and copy cover every field, createUser included.
 */
package com.selvetra.zhucaiapp.model

data class ContractRunAttachmentsCheck(
    var createTime: Long = 0, var createUser: Int = 0,
    var entityId: Int = 0,
    var entityType: Int = 0,
    var fileNameSave: String = "",
    var fileNameUpload: String = "",
    var fileSize: String = "",
    var id: Int = 0,
    var modifyDescription: String = "",
    var modifyTime: Long = 0,
    var status: Int = 0,
    var upOss: Int = 0,
    var version: Int = 0
)
