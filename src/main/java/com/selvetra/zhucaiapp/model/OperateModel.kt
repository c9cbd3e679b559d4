/*
 * Carries an operation entry across Android Intents or Bundles as a Parcelable. writeToParcel
 * writes the nine fields in constructor order, and Creator.createFromParcel reads them back in the
 * same order, so both lists must change together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class OperateModel(var operateName:String="",
                        var operateType :Int=0,
                        var processKey:String="",
                        var todoJump:String="",
                        var operateParamJson:String?= "",
                        var index:Int=0,
                        var modelId: String? = null,
                        var typeApp: String? = null,
                        var url: String? = null):Parcelable{

    class Creator : Parcelable.Creator<OperateModel> {
        override fun createFromParcel(parcel: Parcel): OperateModel {
            // Because of the !!, a null in the first, third or fourth string slot throws
            // NullPointerException. operateParamJson, modelId, typeApp and url may come back null.
            return OperateModel(parcel.readString()!!, parcel.readInt(),parcel.readString()!!, parcel.readString()!!, parcel.readString(),
            parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OperateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperateModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operateName)
        parcel.writeInt(operateType)
        parcel.writeString(processKey)
        parcel.writeString(todoJump)
        parcel.writeString(operateParamJson)
        parcel.writeInt(index)
        parcel.writeString(modelId)
        parcel.writeString(typeApp)
        parcel.writeString(url)
    }

}
