/*
 * Carries a bid's extension details, made Parcelable so it can be passed between Android
 * components in a Bundle or Intent.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProlongModel(
    var beforeDelayDate: String = "",    // 之前的延期时间
    var bidId: Int = 0,                  // 竞标id
    var biddingNumZhucai: String = "",   // 项目编号
    var delayNum: Int = 0                // 延期次数
) : Parcelable
