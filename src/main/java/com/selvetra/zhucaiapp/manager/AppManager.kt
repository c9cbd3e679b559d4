/*
 * Holds the signed-in user's state in one shared instance and persists it through SpManager. login
 * and logout set or clear the session id and user model, then write both out. readUserInfo
 * restores them by Base64-decoding the stored Gson JSON of the user. isLogin depends only on
 * sessionId, while the role checks read the in-memory user, so after a restart initUserModel or
 * readUserInfo must run before those checks can return true. The class also keeps a capped login
 * history, a cached user token, a user agent built from the device id, and companion helpers for
 * the version code and bid status labels.
 */
package com.selvetra.zhucaiapp.manager

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebSettings
import com.google.gson.internal.LinkedTreeMap
import com.ut.device.UTDevice
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.app.ZcApplication
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.BizCouponModel
import com.selvetra.zhucaiapp.model.LoginHisModel
import com.selvetra.zhucaiapp.model.MsgCountModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.TodoCountModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.utils.GsonUtil

/**
 * 应用管理类
 */
class AppManager {
    /** 用户信息 */
    var userModel: UserModel? = null
    /** 登录凭证 */
    var sessionId: String? = null
    var userToken: String? = null
    var isVip = false // 是否是VIP
    var todoCount: TodoCountModel? = null // 待办数量
    var unreadMsgCount: MsgCountModel? = null // 未读消息数量
    var pushToken: String? = null
    var prizeList: List<LinkedTreeMap<String, String>>? = null // 奖励列表
    var platformActivitySwitch: Map<String, Boolean>? = null // 平台活动开关
    var bizCouponModel: BizCouponModel? = null // 平台优惠券
    /**
     * Stays "and()" until initUserAgent has run.
     */
    var userAgent: String = "and()"

    // 省份列表
    var provinceList: ArrayList<AreaModel> = ArrayList()

    /**
     * 登录信息
     * @param session 登录凭证
     */
    fun login(session: String, userModel: UserModel) {
        this.userModel = userModel
        // Both values are set before saveUserInfo so that it persists the new pair.
        sessionId = session
        saveUserInfo()
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Clearing sessionId makes isLogin false; saveUserInfo then stores null for both the user
        // and the session.
        sessionId = null
        userModel = null
        saveUserInfo()
    }

    /**
     * 是否已经登录
     */
    val isLogin: Boolean get() {
        // A null or whitespace-only session counts as logged out, so "  " gives false.
        return !sessionId.isNullOrBlank()
    }

    /**
     * 是否是超级管理员
     */
    val isSuperAdmin: Boolean get() {
        val model = userModel ?: return false
        // A loaded user with no companyUserId counts as super admin; with no user loaded this
        // returns false.
        return model.companyUserId == null
    }

    /**
     * 是否是物资采购员
     */
    val isBuyer: Boolean get() {
        // True only when accountType is 1 and the role name contains the buyer label; a null user
        // or role name gives false.
        return shared.userModel?.roleNameString?.let { roleNameString ->
            userModel?.accountType == 1 && roleNameString.contains("采购员")
        } ?: false
    }

    /**
     * 是否是采购方
     */
    val isPurchaser: Boolean get() {
        return userModel?.accountType == 1
    }

    /**
     * 用新的用户信息更新当前用户并保存
     * @param userModel 新的用户信息
     */
    fun uploadUserInfo(userModel: UserModel) {
        // Copies only the listed fields onto the existing model, so fields not listed here, such
        // as accountType and companyUserId, keep their old values; if no user is loaded, nothing
        // is changed or saved.
        val current = this.userModel ?: return
        current.phone = userModel.phone
        current.status = userModel.status
        current.realName = userModel.realName
        current.roleNameString = userModel.roleNameString
        current.enterpriseName = userModel.enterpriseName
        current.deptId = userModel.deptId
        current.deptName = userModel.deptName
        current.duties = userModel.duties
        current.icon = userModel.icon
        current.currentStep = userModel.currentStep
        current.isAuth = userModel.isAuth
        current.tenderPassFlag = userModel.tenderPassFlag
        current.systemOpenTenderPassFlag = userModel.systemOpenTenderPassFlag
        current.canPhoneLogin = userModel.canPhoneLogin
        saveUserInfo()
    }

    /**
     * 登录信息过期
     */
    fun loginLost(msg: String) {

        // Only the first call while logged in shows the toast and restarts MainActivity; later
        // calls return here because logout has already cleared the session.
        if (!isLogin) {
            return
        }

        logout()
        ToastManager.show(ZcApplication.instance, msg)
        MainActivity.start(ZcApplication.instance!!, null, null, true)
    }

    /**
     * 获取用户信息
     */
    fun initUserModel(): UserModel? {
        // The model is restored from storage only when the in-memory model is null.
        if (userModel == null) {
            readUserInfo()
        }
        return userModel
    }

    /**
     * 保存对象信息到本地
     * @param userModel user
     */
    fun saveUserInfo(userModel: UserModel? = this.userModel) {
        // When the model is non-null its JSON is Base64 encoded before storing; otherwise null is
        // written.
        val cls2String =
            if (userModel != null) Base64.encodeToString(GsonUtil.getCls2String(userModel
                .let { this.userModel!! }).toByteArray(), Base64.DEFAULT)
            else null
        SpManager.shared.put("a", cls2String)
        SpManager.shared.put("b", sessionId)
    }

    /** 获取本地对象信息 */
    fun readUserInfo() {
        // The session is restored even when no user entry is stored; in that case userModel is
        // left as it was.
        sessionId = SpManager.shared.getString("b")
        val string = SpManager.shared.getString("a")
        if (!TextUtils.isEmpty(string)) {
            val output = Base64.decode(string, Base64.DEFAULT).toString(Charsets.UTF_8)
            userModel = GsonUtil.getString2Cls(output, UserModel::class.java)
        }
    }

    /**
     * 更新登录历史记录，最多保留5条
     */
    fun updateLoginHistory(username: String, password: String? = null, accountType: Int = 0,
                           isDelete: Boolean = false) {

        val string = SpManager.shared.getString("c")
        val oldList = if (string.isNullOrBlank()) {
            ArrayList<LoginHisModel>()
        } else {
            GsonUtil.getString2List(string, LoginHisModel::class.java) as MutableList<LoginHisModel>
        }
        val newList = ArrayList<LoginHisModel>()
        // With isDelete the name is not re-added, so the loop below only drops it from the list.
        if (!isDelete) newList.add(0, LoginHisModel(username, accountType, password))
        for (it in oldList) {
            // The comparison ignores case. Example: old [Bob, alice, Carl, Dan, Eve] saved with
            // "ALICE" gives [ALICE, Bob, Carl, Dan, Eve]: alice is skipped, and the break fires
            // once Eve makes five entries.
            if (it.username.lowercase() != username.lowercase()) newList.add(it)
            if (newList.size >= 5) break
        }
        SpManager.shared.put("c", GsonUtil.getCls2String(newList))
    }

    /**
     * userToken操作
     */
    fun refreshUserToken(token: String?): String? {
        // Returns the previous token, taken from memory or else from storage, not the new one.
        // Example: stored "x" and a call with "y" saves "y" and returns "x". A null token changes
        // nothing, and a token equal to the stored one leaves userToken unset in memory.
        val usedToken: String? =
            if (userToken.isNullOrEmpty()) SpManager.shared.getString("j")
            else userToken

        if (token != null) {
            if (token != usedToken) {
                SpManager.shared.put("j", token)
                this.userToken = token
            }
        }
        return usedToken
    }

    /**
     * 返回一个UTDID+webview defaultUserAgent组装的User Agent
     */
    fun initUserAgent(context: Context) {
        // The result has the form "and(<utdid>) <WebView default UA>".
        userAgent = "and(" + UTDevice.getUtdid(context) + ") " +
                WebSettings.getDefaultUserAgent(context)
        Log.e("jccai", "initUserAgent success:" + userAgent)
    }

    companion object {
        var shared = AppManager()
        val alipaySand by lazy {
            return@lazy "official" == "develop"
        }
        fun getPackageInfo(context: Context): PackageInfo {
            var pi: PackageInfo? = null
            try {
                pi = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the lookup fails, an empty PackageInfo is returned, so version code reads come
            // back with its default values instead of throwing.
            return pi ?: PackageInfo()
        }

        fun getVersionCode(context: Context): Long {
            // longVersionCode exists only from API 28 (P); older devices read the int versionCode.
            return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                getPackageInfo(context).longVersionCode
            else
                getPackageInfo(context).versionCode.toLong()
        }

        fun getBidStatusList(): ArrayList<StatusModel> {
            // The first entry has no code and stands for all statuses. This list omits "a" and
            // puts "g" right after "b", unlike the full list below.
            val list = arrayListOf(
                StatusModel("全部状态"),
                StatusModel("招标中", "b"),
                StatusModel("已截标", "g"),

                StatusModel("已入围", "c"),
                StatusModel("竞价", "d"),
                StatusModel("中标", "e"),
                StatusModel("流标", "f"),
            )
            return list
        }

        fun getFullBidStatusList(): ArrayList<StatusModel> {
            val list = arrayListOf(
                StatusModel("全部"),
                StatusModel("未发布", "a"),
                StatusModel("招标中", "b"),
                StatusModel("已入围·议标", "c"),
                StatusModel("竞价", "d"),
                StatusModel("中标", "e"),
                StatusModel("流标", "f"),
                StatusModel("已截标", "g"),
            )
            return list
        }

        /**
         * 采购招标状态
         */
        fun getBidStatusName(activitiStatus: String?): String {
            // A null or unrecognised code maps to the unknown label.
            return when (activitiStatus) {
                "a" -> "未发布"
                "b" -> "招标中"
                "c" -> "已入围"
                "d" -> "竞价"
                "e" -> "中标"
                "f" -> "流标"
                "g" -> "已截标"
                else -> "未知"
            }
        }
    }
}
