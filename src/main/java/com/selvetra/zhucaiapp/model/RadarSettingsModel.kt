/*
 * Holds a user's radar subscription settings and carries them between Android components as a
 * Parcelable. The settings are the chosen categories and provinces, the push channel flags,
 * contact details and an optional AddValueModel. writeToParcel and CREATOR.createFromParcel must
 * write and read the same values in exactly the same order, because a Parcel is a plain sequential
 * stream with no field names. isSubscribe takes its answer from the two name lists, not from the
 * id or code fields.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a blank instance can be built. isSubscribe is true when either
 * name list is non-empty, so one province with no categories still counts as subscribed.
 */
data class RadarSettingsModel(var appPush: Boolean = false,
                              var categoryCodes: String = "",
                              var categoryIds: ArrayList<Long> = arrayListOf(),
                              var categoryNames: ArrayList<String> = arrayListOf(),
                              var companyUserId: Long = 0,
                              var count: Int = 0,
                              var emailPush: Boolean = false,
                              var id: Long = 0,
                              var provinceIds: String = "",
                              var provinceNames: ArrayList<String> = arrayListOf(),
                              var smsPush: Boolean = false,
                              var weChatPush: Boolean = false,
                              var stationPush:Boolean = false,//站内信推送
                              var userId: Long = 0,
                              var vip: Boolean = false,
                              var listSize: Int = 0,
                              var phone:String? = null,
                              var email: String? = null,
                              var addValueModel: AddValueModel? = null,
                              var maxCategoryNum: Int = 0) : Parcelable {
  /**
   * 表示是否订阅
   */
  val isSubscribe: Boolean
    get() = !provinceNames.isEmpty() || !categoryNames.isEmpty()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Booleans are stored as ints, 1 for true and 0 for false, and the reader compares them with
    // 0.
    parcel.writeInt(if (appPush) 1 else 0)
    parcel.writeString(categoryCodes)
    // The id list is written as a count and then each long, so the reader can size its list and
    // loop that many times. An empty list writes only 0.
    parcel.writeInt(categoryIds.size)
    categoryIds.forEach {
      parcel.writeLong(it)
    }
    parcel.writeStringList(categoryNames)
    parcel.writeLong(companyUserId)
    parcel.writeInt(count)
    parcel.writeInt(if (emailPush) 1 else 0)
    parcel.writeLong(id)
    parcel.writeString(provinceIds)
    parcel.writeStringList(provinceNames)
    parcel.writeInt(if (smsPush) 1 else 0)
    parcel.writeInt(if (weChatPush) 1 else 0)
    parcel.writeInt(if (stationPush) 1 else 0)
    parcel.writeLong(userId)
    parcel.writeInt(if (vip) 1 else 0)
    parcel.writeInt(listSize)
    parcel.writeString(phone)
    parcel.writeString(email)
    // A 0 or 1 marker comes before the nested model so the reader knows whether AddValueModel's
    // own fields follow.
    if (addValueModel == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      addValueModel!!.writeToParcel(parcel, flags)
    }
    // This value comes after any nested fields, so it must also be read last.
    parcel.writeInt(maxCategoryNum)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RadarSettingsModel> = object : Parcelable.Creator<RadarSettingsModel> {
      override fun createFromParcel(parcel: Parcel): RadarSettingsModel {
        val appPush = parcel.readInt() != 0
        // These non-null assertions depend on writeToParcel always writing these non-null String
        // properties.
        val categoryCodes = parcel.readString()!!
        val categoryIdSize = parcel.readInt()
        val categoryIds = java.util.ArrayList<Long>(categoryIdSize)
        for (i in 0 until categoryIdSize) {
          val long = parcel.readLong()
          categoryIds.add(long)
        }
        val categoryNames = parcel.createStringArrayList()!!
        val companyUserId = parcel.readLong()
        val count = parcel.readInt()
        val emailPush = parcel.readInt() != 0
        val id = parcel.readLong()
        val provinceIds = parcel.readString()!!
        val provinceNames = parcel.createStringArrayList()!!
        val smsPush = parcel.readInt() != 0
        val weChatPush = parcel.readInt() != 0
        val stationPush = parcel.readInt() != 0
        val userId = parcel.readLong()
        val vip = parcel.readInt() != 0
        val listSize = parcel.readInt()
        val phone=parcel.readString()
        val email=parcel.readString()
        var value: AddValueModel? = null
        if (parcel.readInt() != 0) {
          value = AddValueModel.CREATOR.createFromParcel(parcel)
        }
        val max=parcel.readInt()
        // The arguments follow the primary constructor order, so a new property needs a write, a
        // matching read and a place here.
        return RadarSettingsModel(appPush, categoryCodes, categoryIds, categoryNames, companyUserId, count, emailPush, id, provinceIds, provinceNames, smsPush, weChatPush, stationPush,userId, vip, listSize,phone,email,value,max)
      }

      override fun newArray(size: Int): Array<RadarSettingsModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
