/*
 * Carries a contract cancellation's number, attachments, start time and explanation for display.
 */
package com.selvetra.zhucaiapp.model

data class ContractCancelModel(
        // 合同编号
        var contractNumZhucai: String? = null,
        // 合同附件
        var attachmentsList: ArrayList<FileModel> = arrayListOf(),
        // 取消发起时间
        var cancelInitTime: String? = null,
        // 取消说明
        var cancelExplain: String? = null
)
