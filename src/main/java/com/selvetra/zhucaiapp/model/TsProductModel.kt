/*
 * Holds one package's account, service, term and pricing values plus display strings, and flattens
 * them into an Android Parcel so the object can pass between components. writeToParcel writes all
 * nineteen fields in declaration order, and CREATOR reads them back in that same order straight
 * into the primary constructor. The two lists must always change together, because nothing else
 * ties them to each other.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class TsProductModel(
    //套餐id
    var tId : Long = 0,
    //账号类型
    var accountType : Int = 0,
    //服务类型
    var serviceType : Int = 0,
    //服务时长单位
    var serviceTermUnit : Int = 0,
    //服务时长
    var serviceTerm : Int = 0,
    //是否有活动
    var activityExist : Boolean = false,
    //基础价
    var basePrice : Double = 0.0,
    //活动价
    var activityPrice : Double = 0.0,
    //赠送时长
    var giftTerm : Int = 0,
    //单价
    var unitPrice : Double = 0.0,
    //排序号
    var orderNum : Int = 0,
    //套餐规则
    var ruleRemak : String? = null,
    //服务费
    var serviceCharge : String? = null,
    //app端服务费
    var serviceChargeApp : String? = null,
    //app端服务时长
    var serviceTermApp : String? = null,
    //app端赠送时长
    var giftTermApp : String? = null,
    var serviceChargeToView : String? = null,
    var serviceTermAppStr : String? = null,
    var giftTermAppStr : String? = null
) : Parcelable{

    /**
     * Returns 0 because no field carries a file descriptor needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tId)
        dest.writeInt(accountType)
        dest.writeInt(serviceType)
        dest.writeInt(serviceTermUnit)
        dest.writeInt(serviceTerm)
        // The Boolean is stored as an Int, 1 for true and 0 for false; createFromParcel turns any
        // nonzero value back into true.
        dest.writeInt(if (activityExist)1 else 0)
        dest.writeDouble(basePrice)
        dest.writeDouble(activityPrice)
        dest.writeInt(giftTerm)
        dest.writeDouble(unitPrice)
        dest.writeInt(orderNum)
        // The nullable strings go through writeString, which keeps null, so a field left null
        // reads back as null rather than as an empty string.
        dest.writeString(ruleRemak)
        dest.writeString(serviceCharge)
        dest.writeString(serviceChargeApp)
        dest.writeString(serviceTermApp)
        dest.writeString(giftTermApp)
        dest.writeString(serviceChargeToView)
        dest.writeString(serviceTermAppStr)
        dest.writeString(giftTermAppStr)
    }

    /**
     * Android rebuilds parcels through a static member named CREATOR, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<TsProductModel>{
        override fun createFromParcel(source: Parcel): TsProductModel {
            // Arguments are positional, so each read must match the type and slot of its write;
            // reading basePrice and activityPrice in swapped order would quietly swap the two
            // prices.
            return TsProductModel(
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt(),
                    source.readDouble(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<TsProductModel?> {
           // Every slot starts as null until the caller fills it.
           return arrayOfNulls(size)
        }

    }
}
