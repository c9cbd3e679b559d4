/*
 * Holds one discussion entry's fields as a plain data class that is not Parcelable, with a default
 * for every property so it can be built without arguments.
 */
package com.selvetra.zhucaiapp.model

/**
 * Ids, counters and createTime default to zero and most strings to null, but listPictureUrl starts
 * as an empty list and commentLabel as an empty string.
 */
data class ReviewDiscussModel(
    var id: Long = 0,
    var businessType: String? = null,
    var businessId: Long = 0,
    var enterpriseId: Long = 0,
    var enterpriseType: String? = null,
    var internalVisible: Boolean = false,
    var bidQuoteStage: String? = null,
    var bidQuoteStageText: String? = null,
    var createUserName: String? = null,
    var createUserRole: String? = null,
    var createUserIcon: String? = null,
    var content: String? = null,
    var pictureUrl: String? = null,
    var createTime: Long = 0,
    var listPictureUrl: ArrayList<String> = arrayListOf(),
    var commentLabel: String? = "",
    var commentLabelType: Int = 0,
    var newStatus: Boolean = false,
)
