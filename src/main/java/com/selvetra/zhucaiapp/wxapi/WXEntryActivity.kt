/*
 * Handles requests WeChat sends to the app. After the base callback activity processes a request,
 * a show-message request opens the splash screen, carrying a serialized PushModel chosen from the
 * message extension. Responses go to the base class unchanged.
 */
package com.selvetra.zhucaiapp.wxapi

import android.content.Intent
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.selvetra.zhucaiapp.model.PushModel
import com.selvetra.zhucaiapp.ui.SplashActivity
import com.selvetra.zhucaiapp.utils.toJsonString

class WXEntryActivity : WXCallbackActivity() {
    override fun onReq(req: BaseReq?) {
        super.onReq(req)
        // A null request or any other request type stops here, after the superclass has already
        // handled it.
        val req2 = req as? ShowMessageFromWX.Req ?: return
        if (req2.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            val extInfo = req2.message.messageExt

            val intent = Intent(applicationContext, SplashActivity::class.java)

            // The message extension decides which push page the splash screen opens
            when(extInfo) {
                "URGING_DO" -> {
                    intent.putExtra("json", PushModel("1").toJsonString())
                }
                "BID_SUB" -> {
                    intent.putExtra("json", PushModel("3").toJsonString())
                }
            }
            // Unmatched extensions, including null, still open the splash screen, just without a
            // json extra.
            startActivity(intent)
            Log.e("jccai", extInfo)
        }
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
    }
}
