/*
 * Mutable registration record: contact and name fields may be null, servicePrice is always
 * non-null text, and buyFlag starts false.
 */
package com.selvetra.zhucaiapp.model

data class ProxyRegModel(
    /**
     * 账户类型
     */
    var accountType:Int = 0,

    /**
     * 联系电话
     */
    var phone:String? = null,

    /**
     * 真实姓名
     */
    var realName:String? = null,

    var servicePrice:String = "",

    var userId:Long = 0,

    /**
     * 用户名
     */
    var userName:String? = null,

    /**
     * 是否购买服务
     */
    var buyFlag:Boolean = false,

    var activityText:String? = null
)
