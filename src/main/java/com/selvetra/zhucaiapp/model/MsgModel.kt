/*
 * Holds one message record; every field is mutable and defaults to zero or null, allowing
 * no-argument construction.
 */
package com.selvetra.zhucaiapp.model

data class MsgModel(
    var createUser: Long=0,
    var messageType: String? = null,
    var content: String? = null,

    var groupId: Long = 0,
    var messageId: Long = 0,

    var createTime: String? = null,
    var link:String? =null
)
