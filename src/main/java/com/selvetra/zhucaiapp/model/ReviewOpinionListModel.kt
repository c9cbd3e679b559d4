/*
 * Groups review opinions under one shared source value, starting empty with source zero.
 */
package com.selvetra.zhucaiapp.model

data class ReviewOpinionListModel(var opinions: ArrayList<ReviewOpinionModel> = arrayListOf(), var source: Int = 0) {
}
