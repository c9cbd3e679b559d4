/*
 * Holds quote replies plus a message and phone, all defaulting empty.
 */
package com.selvetra.zhucaiapp.model

data class PQuoteListModel(
    var bidreplyList: ArrayList<PQuoteModel> = arrayListOf(),
    var msg: String? = "",
    var bidControlPhone:String? =""



){

}
