/*
 * The application. instance is set in onCreate for code that needs a Context without one at hand.
 * The launch screen calls initConfig and initUmeng once the policies are accepted: initConfig
 * restores the saved session, builds the User-Agent, fixes the file folders' root and gives every
 * refresh layout the classic header and footer; initUmeng registers for push and keeps the device
 * token in AppManager.
 */
package com.selvetra.zhucaiapp.app

import android.app.Application
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

class ZcApplication : Application() {

    companion object {
        var instance: ZcApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun initConfig() {
        AppManager.shared.initUserModel()
        AppManager.shared.initUserAgent(this)
        FileManager.initFileManager(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    fun initUmeng() {
        PushAgent.getInstance(this).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                AppManager.shared.pushToken = deviceToken
            }

            override fun onFailure(errCode: String, errDesc: String) {
            }
        })
    }
}
