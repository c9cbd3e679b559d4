/*
 * Holds one saved login entry whose text form is just its username.
 */
package com.selvetra.zhucaiapp.model

data class LoginHisModel(val username: String,val accountType:Int,val password:String?) {
    override fun toString(): String {
        return username
    }
}
