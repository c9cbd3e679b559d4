/*
 * Holds one review opinion as a mutable Parcelable and provides two linear list lookups, one by
 * content, type and stage and one by tId.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import com.selvetra.zhucaiapp.utils.orZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewOpinionModel(
    var tId: Long? = null,
    var content: String = "",
    var stage: Int = 0,
    var type: Int = 0,
    var source: Int = 0,
    var createTime: Long? = null,
    var modifyTime: Long? = null
) : Parcelable {

    // A blank tip counts as already present
    fun hasSameTip(list: ArrayList<ReviewOpinionModel>): Boolean {
        if (content.isBlank())return true
        list.forEach {
            // The match ignores tId, source and timestamps, so a copy with other ids still counts.
            if (content == it.content && type == it.type && stage == it.stage ) {
                return true
            }
        }
        return false

    }

    fun getSameByIdFromList(list:ArrayList<ReviewOpinionModel>): ReviewOpinionModel? {
        // A null, zero or negative tId never matches, so the result is always null for such
        // opinions.
        if (tId.orZero()<=0L)return null
        list.forEach {
            if (tId == it.tId) {
                return it
            }
        }
        return null
    }

}
