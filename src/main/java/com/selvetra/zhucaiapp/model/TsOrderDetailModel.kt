/*
 * Carries one order's details, including its list of payment methods, and moves them between
 * Android components through a Parcel. writeToParcel flattens the fields in a fixed sequence, and
 * the nested Creator reads them back in that same sequence to rebuild the object. CREATOR exposes
 * that Creator where the Parcelable machinery expects to find it. Any field that is added, removed
 * or reordered must be changed on both sides in the same way, or every later read lands on the
 * wrong value.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All constructor parameters have defaults, and createFromParcel relies on their positional order
 * when it rebuilds the object.
 */
data class TsOrderDetailModel(
    /**
     * 订单表id
     */
    var tId: Long = 0,
    /**
     * 主订单表id
     */
    var mainOrderId: Long = 0,
    /**
     * 会员等级
     */
    var accountType: Int = 0,
    /**
     * 当前订单用户id
     */
    var companyUserId: Long = 0L,
    /**
     * 订单号
     */
    var orderNo: String? = null,
    /**
     * 订单状态
     */
    var orderStatus: Int = 0,
    /**
     * 订单价格
     */
    var chargePrice: Double = 0.00,
    /**
     * 购买时长
     */
    var serviceTerm: Int = 0,
    /**
     * 服务类型
     */
    var serviceType: Int = 0,
    /**
     * 会员服务描述
     */
    var serviceDepict: String? = null,
    /**
     * 付方用户信息
     */
    var payerEnterprise: String? = null,
    /**
     * 订单价格字符串
     */
    var chargePriceStr: String? = null,
    /**
     * 收方用户信息
     */
    var payeeName: String? = null,
    /**
     * 产品名称
     */
    var productName: String? = null,
    /**
     * 订单校验key
     */
    var checkKey: String? = null,
    /**
     * 订单价格字符串
     */
    var chargePriceToStr: String? = null,
    /**
     * 显示用的产品名称
     * */
    var productNameToView: String? = null,
    /**
     * app显示的支付方式和状态
     * */
    var payMethodAndStatusAppView: String? = null,
    /**
     * 支付方式列表
     * */
    var payMethodList: MutableList<TsPayWayModel> = mutableListOf()
) : Parcelable {

    /**
     * Writes primitives and nullable strings one after another. writeString accepts null and
     * readString later returns it as null, so absent text survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tId)
        parcel.writeLong(mainOrderId)
        parcel.writeInt(accountType)
        parcel.writeLong(companyUserId)
        parcel.writeString(orderNo)
        parcel.writeInt(orderStatus)
        parcel.writeDouble(chargePrice)
        parcel.writeInt(serviceTerm)
        parcel.writeInt(serviceType)
        parcel.writeString(serviceDepict)
        parcel.writeString(payerEnterprise)
        parcel.writeString(chargePriceStr)
        parcel.writeString(payeeName)
        parcel.writeString(productName)
        parcel.writeString(checkKey)
        parcel.writeString(chargePriceToStr)
        parcel.writeString(productNameToView)
        parcel.writeString(payMethodAndStatusAppView)
        // Each payment method writes its own fields straight into this parcel, so TsPayWayModel's
        // writeToParcel and its CREATOR must also stay matched.
        parcel.writeInt(payMethodList.size)
        payMethodList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TsOrderDetailModel> {
        override fun createFromParcel(parcel: Parcel): TsOrderDetailModel {
            val tId = parcel.readLong()
            val mainOrderId = parcel.readLong()
            val accountType = parcel.readInt()
            val companyUserId = parcel.readLong()
            val orderNo = parcel.readString()
            val orderStatus = parcel.readInt()
            val chargePrice = parcel.readDouble()
            val serviceTerm = parcel.readInt()
            val serviceType = parcel.readInt()
            val serviceDepict = parcel.readString()
            val payerEnterprise = parcel.readString()
            val chargePriceStr = parcel.readString()
            val payeeName = parcel.readString()
            val productName = parcel.readString()
            val checkKey = parcel.readString()
            val chargePriceToStr = parcel.readString()
            val productNameToView = parcel.readString()
            val payMethodAndStatusAppView = parcel.readString()
            // the list is written as its size followed by each element
            val size = parcel.readInt()
            // The list's capacity is set to the count in advance. With a count of zero, the list
            // stays empty and the loop below does nothing.
            val payMethodList = ArrayList<TsPayWayModel>(size)
            var i = 0
            while (i != size) {
                payMethodList.add(TsPayWayModel.CREATOR.createFromParcel(parcel))
                i++
            }
            // The values are passed by position, so this argument order must match the order of
            // the constructor's parameters.
            return TsOrderDetailModel(
                tId, mainOrderId, accountType, companyUserId, orderNo, orderStatus, chargePrice,
                serviceTerm, serviceType, serviceDepict, payerEnterprise, chargePriceStr, payeeName,
                productName, checkKey, chargePriceToStr, productNameToView, payMethodAndStatusAppView,
                payMethodList
            )
        }

        /**
         * Returns an array of the requested length, filled with nulls.
         */
        override fun newArray(size: Int): Array<TsOrderDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how the platform locates it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TsOrderDetailModel> = Creator()
    }
}
