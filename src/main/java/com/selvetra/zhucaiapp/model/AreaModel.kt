/*
 * Holds a region node with optional nested child regions, which can be passed between Android
 * components as a Parcelable.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaModel(
        var id: Long = 0,
        var name: String = "",
        var provinceId: Long = 0,
        var parentId: Long = 0,
        var level: Int = 0,
        var childList: ArrayList<AreaModel>? = null,
        var no: String? = null
) : Parcelable, IPickerViewData {
    /**
     * Picker wheels show the name as this entry's label.
     */
    override fun getPickerViewText(): String {
        return name
    }

}
