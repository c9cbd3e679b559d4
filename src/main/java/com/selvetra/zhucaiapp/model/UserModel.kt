/*
 * The logged-in (or another) user as the backend sends it. accountType 1 is a purchaser and 2 a
 * supplier; companyUserId is null for the enterprise's super administrator. Parcelable so it can
 * travel in Intents; every field is a var so AppManager can update the current user in place.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModel(
    var tId: Long = 0,
    var username: String = "",
    var accountType: Int = 0,
    var phone: String? = null,
    var realName: String? = null,
    var icon: String? = null,
    var enterpriseName: String? = null,
    var currentStep: Int = 0,
    var status: Int? = null,
    var isAuth: Int? = null,
    var companyUserId: Long? = null,
    var deptId: Long? = null,
    var deptName: String? = null,
    var duties: String? = null,
    var roleNameString: String? = null,
    var safeLevel: Int? = null,
    var canPhoneLogin: Int = 0,
    var audioSuggest: String? = null,
    var tenderPassFlag: Int? = null,
    var systemOpenTenderPassFlag: Int? = null,
) : Parcelable
