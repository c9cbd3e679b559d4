/*
 * Holds the parameters of one review as a Parcelable; only type and modelId are required, and the
 * last four flags can change after creation.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewModel(
    val type: Int,
    val modelId: Long,
    val approve: Boolean = false,
    val taskId: Long? = null,
    val pid: String? = null,
    val stageName: String? = null,
    val timeOver: String? = null,
    val bidResult: Int? = null, // 第三阶段 招标最终结果
    val operate: OperateModel? = null,
    val resultValue: Int? = null,
    var isFileUpload: Boolean = false,
    var json: String? = null,
    var isStop: Boolean = false,
    var isShowRemark: Boolean = false
) : Parcelable
