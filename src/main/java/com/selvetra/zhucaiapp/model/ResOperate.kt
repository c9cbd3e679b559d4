/*
 * Describes one button by a name, an integer type, a url and an optional JSON string of
 * parameters, all carried as a Parcelable.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResOperate(
     var btnName:String = "",
     var btnType:Int = 0,
     var url:String = "",
     var btnParamJson:String? = null
    ):Parcelable
