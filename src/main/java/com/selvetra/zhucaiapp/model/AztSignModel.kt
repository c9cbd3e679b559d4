/*
 * Holds one signing request's certificate, seal, signer, PDF and position settings, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR move the same seventeen
 * values in one fixed order.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class AztSignModel(var positionStr:String?=null,
                        var signType:Int=0,
                        var certData:String?=null,
                        var appid:String?=null,
                        var usertype:String?=null,
                        var serviceUrl:String?=null,
                        var pdfPath:String?=null,
                        var sealType:Int=0,
                        var signer:String?=null,
                        var certPassword:String?=null,
                        var useId:String?=null,
                        var positionType:Int=0,
                        var license:String?=null,
                        var sealImg:String?=null,
                        var ishandWrite:Boolean=false,
                        var imgPath:String?="",
                        var step:String?=""):Parcelable {
    /**
     * Writes every constructor field in declaration order. Any field that is added, removed or
     * moved needs the same change in createFromParcel, or later values are read into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionStr)
        parcel.writeInt(signType)
        parcel.writeString(certData)
        parcel.writeString(appid)
        parcel.writeString(usertype)
        parcel.writeString(serviceUrl)
        parcel.writeString(pdfPath)
        parcel.writeInt(sealType)
        parcel.writeString(signer)
        parcel.writeString(certPassword)
        parcel.writeString(useId)
        parcel.writeInt(positionType)
        parcel.writeString(license)
        parcel.writeString(sealImg)
        // The boolean is written as an Int: 1 for true, 0 for false.
        parcel.writeInt(if(ishandWrite) 1 else 0)
        parcel.writeString(imgPath)
        parcel.writeString(step)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }



    /**
     * Named CREATOR so the Android framework can find it when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AztSignModel> {
        override fun createFromParcel(parcel: Parcel): AztSignModel {
            // The reads follow constructor order, and any nonzero Int read for ishandWrite becomes
            // true.
            return AztSignModel(
                parcel.readString(),parcel.readInt(),parcel.readString(),parcel.readString()
            ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readInt(),
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readInt(),
            parcel.readString(),parcel.readString(),parcel.readInt()!=0,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<AztSignModel?> {
            return arrayOfNulls(size)
        }
    }
}
