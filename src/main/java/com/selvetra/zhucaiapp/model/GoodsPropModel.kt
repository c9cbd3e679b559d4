/*
 * Holds one named property of a product as name and content strings; the id, time, status and
 * version fields stay null unless set.
 */
package com.selvetra.zhucaiapp.model

data class GoodsPropModel(
        /** 属性名称 */
        var name: String = "",
        /** 属性内容 */
        var content: String = "",
        var productId:Long?=null,
        var createTime: Long?= null,
        var id: Long? = null,
        var modifyTime: Long? = null,
        var status: Int? = null,
        var version: Int? = null
){

}
