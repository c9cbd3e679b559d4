package com.selvetra.zhucaiapp.model

/**
 * 聊天中的审核信息
 */
data class ChatReviewModel(
        var approve: Int = 0,
        var bidId: Long = 0,
        var bizId: Long = 0,
        var bizNum: String = "",
        var bizStatus: String = "",
        var bizType: Int = 0,
        var chatUserId: Long = 0,
        var comment: String = "",
        var content: String = "",
        var processKey: String = "",
        var scrt: String = "",
        var auditTypeName: String = "",
)
