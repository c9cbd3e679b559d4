/*
 * Holds a pair of strings, key and value, that can be passed through Android bundles.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportTypeModel(var key:String,var value:String):Parcelable
