/*
 * Carries a flat set of counts, strings, a balance, two TsProductModel lists and an optional
 * LevelBuyParam, and makes it Parcelable so it can be passed between Android components. The
 * Parcel constructor reads values back in exactly the order writeToParcel writes them. Lists go as
 * a count followed by each item's own parcel data, and the two nullable objects go behind a 0/1
 * presence flag. Any field added, removed or reordered must be changed in both places together, or
 * every later read shifts and returns the wrong values.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in afterwards.
 */
data class TsProductListModel(
        var openMember: Boolean = false,
        var replyBidCount: Int = 0,
        var replyBidSuccessCount: Int = 0,
        var serviceStatusApp: String? = "",
        var serviceStartTime: String? = null,
        var serviceEndTime: String? = "",
        var tenderPassAppFlag: Boolean = false,
        var overBoutUser: Int = 0,
        var overBoutCompany: Int = 0,
        var tenderPassAdUrl: String? = null,
        var tenderPassAdJumpUrl: String? = null,
        var memberYearChargeFlag: Int = 0,
        var serviceStatusAppToView: String? = "",
        var unTradeServiceCharge: String? = "",//剩余年费
        var chargeBizRuleList: ArrayList<TsProductModel> = ArrayList(),
        var chargeBizRuleTimesList: ArrayList<TsProductModel> = ArrayList(),

        var serviceLevel: Int = 0,//(大于0的时为vip会员)
        var hasUsedLimit: String? = null,//已领取额度
        var usedLimit: String? = null,//剩余领取额度
        var limitForApp: String? = null,//剩余领取额度大于0，需要展示领取所有额度title

        var accounts: Int = 0,
        var hasAccounts: Int = 0,
        var freeMoneyTitle: String? = null,//标讯类型文案
        var enterpriseName: String? = null,//当前企业名称
        var covertMoney: Double = 0.0,//当前余额
        var checkKey: Long? = 0,
        var levelBuyParam: LevelBuyParam? = null,
        var freeMoneyTitleApp: String? = null,
        var freeMoneyUsedInfoApp: String? = null
) : Parcelable {
    /**
     * Booleans come back from an Int, where any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            arrayListOf<TsProductModel>().apply {
                // The count written before the items decides how many TsProductModel records are
                // read, e.g. 2 reads two in a row, and 0 or a negative count gives an empty list.
                val cnt = parcel.readInt()
                (0 until cnt).forEach { _ -> add(TsProductModel.CREATOR.createFromParcel(parcel)) }
            },
            arrayListOf<TsProductModel>().apply {
                val cnt = parcel.readInt()
                (0 until cnt).forEach { _ -> add(TsProductModel.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) {
                // A leading 0 means checkKey was null and no Long follows; otherwise the Long is
                // read next.
                null
            } else {
                parcel.readLong()
            },
            if (parcel.readInt() == 0) {
                // A nonzero flag means a LevelBuyParam follows inline, read by its own CREATOR
                // from the same parcel.
                null
            } else {
                LevelBuyParam.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Write order must stay identical to the constructor's read order, since a Parcel has no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0 because the value is written with writeInt.
        parcel.writeInt(if (openMember) 1 else 0)
        parcel.writeInt(replyBidCount)
        parcel.writeInt(replyBidSuccessCount)
        parcel.writeString(serviceStatusApp)
        parcel.writeString(serviceStartTime)
        parcel.writeString(serviceEndTime)
        parcel.writeInt(if (tenderPassAppFlag) 1 else 0)
        parcel.writeInt(overBoutUser)
        parcel.writeInt(overBoutCompany)
        parcel.writeString(tenderPassAdUrl)
        parcel.writeString(tenderPassAdJumpUrl)
        parcel.writeInt(memberYearChargeFlag)
        parcel.writeString(serviceStatusAppToView)
        parcel.writeString(unTradeServiceCharge)
        // The size goes first so the reader knows how many items to read, and each item then
        // writes its fields into the same parcel.
        chargeBizRuleList.run {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        chargeBizRuleTimesList.run {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(serviceLevel)
        parcel.writeString(hasUsedLimit)
        parcel.writeString(usedLimit)
        parcel.writeString(limitForApp)
        parcel.writeInt(accounts)
        parcel.writeInt(hasAccounts)
        parcel.writeString(freeMoneyTitle)
        parcel.writeString(enterpriseName)
        parcel.writeDouble(covertMoney)
        // Writes flag 1 plus the value, or flag 0 alone when null; because the default is 0, the
        // flag is 1 unless checkKey was set to null.
        checkKey?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        // Flag 1 is followed by the nested object's five fields written inline, and flag 0 stands
        // alone when levelBuyParam is null.
        levelBuyParam?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(freeMoneyTitleApp)
        parcel.writeString(freeMoneyUsedInfoApp)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * readers look up.
     */
    companion object CREATOR : Parcelable.Creator<TsProductListModel> {
        override fun createFromParcel(parcel: Parcel): TsProductListModel {
            return TsProductListModel(parcel)
        }

        /**
         * Entries start as null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<TsProductListModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * initSelLevel defaults to 1 while serviceLevel defaults to 0.
     */
    data class LevelBuyParam(
            var serviceLevel: Int = 0,
            var initSelLevel: Int = 1,
            var renewTop: String? = null,
            var upgradeTop: String? = null,
            var openUpTop: String? = null
    ):Parcelable {
        /**
         * Writes no presence flag of its own, because the outer class writes that flag before
         * calling here.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(serviceLevel)
            parcel.writeInt(initSelLevel)
            parcel.writeString(renewTop)
            parcel.writeString(upgradeTop)
            parcel.writeString(openUpTop)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LevelBuyParam> {
            override fun createFromParcel(parcel: Parcel): LevelBuyParam {
                return LevelBuyParam(parcel)
            }

            override fun newArray(size: Int): Array<LevelBuyParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
