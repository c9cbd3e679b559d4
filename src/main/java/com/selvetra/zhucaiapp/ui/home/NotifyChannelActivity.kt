/*
 * Lets the user pick which channels deliver radar notifications (WeChat, SMS, in-app message,
 * push, email), then loads and saves those choices. On creation it fetches the saved settings and
 * starts a WeChat bind check. While the account is unbound, the check shows a QR code and repeats
 * itself every second; once both openid and unionid come back, it calls the bind endpoint.
 * isWechatBind becomes true only in the error branch of the bind check whose message says the
 * account is already bound, and submitClick refuses WeChat push until then.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.selvetra.zhucaiapp.databinding.ActNotifyChannelBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.QrBindModel
import com.selvetra.zhucaiapp.model.QrCodeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.ZcNetworkException
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class NotifyChannelActivity : BaseBindingActivity<ActNotifyChannelBinding>() {
    /**
     * Null before the first bind response, false while polling, and true only after the
     * already-bound error.
     */
    private var isWechatBind: Boolean? = null
    private var qrCodeUrl: String? = null
    /**
     * Null until the QR code response arrives, so the earliest bind checks send a null token.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWxBindInfo()
        getRadarSettings()
        binding.smsBtn.setOnCheckedChangeListener { _, isChecked ->
            binding.mobileInput.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.mailBtn.setOnCheckedChangeListener { _, isChecked ->
            binding.mailInput.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, NotifyChannelActivity::class.java))
        }
    }

    private fun getWxBindInfo() {
        ApiClient.getApiService().getRadarBindInfo(token).request(compositeDisposable, { r ->
            val type = object : TypeToken<Result<String>>() {}.type
            val result = GsonUtil.getString2Cls(r.data, type) as Result<String>?
            val bindModel: QrBindModel? = GsonUtil.getString2Cls(result?.data, QrBindModel::class.java)
            // Reset on every successful poll; only the error branch below sets it to true.
            isWechatBind = false
            binding.qrCodeGroup.visibility = View.VISIBLE
            // A missing openid or unionid means the user has not yet scanned and followed, so the
            // QR code stays visible and polling continues.
            if (bindModel?.unionid.isNullOrEmpty() || bindModel?.openid.isNullOrEmpty()) {
                getWxQrCodeInfo()
                // 未绑定时每秒轮询一次绑定状态
                binding.root.postDelayed({
                    getWxBindInfo()
                }, 1000)
            } else {
                // Both ids are non-empty here, because the branch above catches any null or empty
                // value.
                bindWxQrCode(bindModel!!.openid!!, bindModel.unionid!!)
            }
        }, { e ->
            // Only code 0 with this already-bound text hides the QR code. Any other error
            // shows its message and schedules the next poll.
            if (e is ZcNetworkException && e.code == 0 && (e.message ?: "").contains("已被绑定")) {
                binding.wechatIntroTv.visibility = View.VISIBLE
                isWechatBind = true
                binding.qrCodeGroup.visibility = View.GONE
            } else {
                ToastManager.show(this, e.getErrorMsg())
                binding.root.postDelayed({
                    getWxBindInfo()
                }, 1000)
            }
        })
    }

    private fun bindWxQrCode(openId: String, unionId: String) {
        ApiClient.getApiService().bindRadarQrCodeInfo(openId, unionId, "LOG_IN_BIND").request(compositeDisposable,
            { r ->
                getWxBindInfo()
                ToastManager.show(this, "绑定成功")
            }, { e -> ToastManager.show(this, e.getErrorMsg()) })
    }


    private fun getWxQrCodeInfo() {
        // Each poll calls this method, so once a URL is stored no further QR requests are made;
        // while the URL stays empty, every poll asks again.
        if (!qrCodeUrl.isNullOrEmpty()) return
        ApiClient.getApiService().getRadarQrCodeInfo().request(compositeDisposable, { r ->
            val type = object : TypeToken<Result<String>>() {}.type
            val result = GsonUtil.getString2Cls(r.data, type) as Result<String>?
            val codeModel: QrCodeModel? = GsonUtil.getString2Cls(result?.data, QrCodeModel::class.java)
            // The token saved here is what later bind-info queries send.
            qrCodeUrl = codeModel?.url
            token = codeModel?.token
            if (!qrCodeUrl.isNullOrEmpty()) {
                Glide.with(this).load(qrCodeUrl).into(binding.qrCodeIv)
            }
        }, {})
    }

    private fun getRadarSettings() {
        showLoadingDialog()
        // This overload of request returns the disposable, which is added to compositeDisposable
        // by hand below.
        val disposable = ApiClient.getApiService().getRadarSettings().request({ r ->
            val settings = r.data!!
            hideLoadingDialog()
            binding.wechatBtn.isChecked = settings.weChatPush
            binding.smsBtn.isChecked = settings.smsPush
            binding.sysMsgBtn.isChecked = settings.stationPush
            binding.pushBtn.isChecked = settings.appPush
            binding.mailBtn.isChecked = settings.emailPush
            // Visibility is set directly as well, because setting isChecked fires the listeners
            // only when the state actually changes.
            binding.mobileInput.visibility =
                if (settings.smsPush) View.VISIBLE else View.GONE
            binding.mobileInput.setText(settings.phone)
            binding.mailInput.setText(settings.email)
            binding.mailInput.visibility =
                if (settings.emailPush) View.VISIBLE else View.GONE
        }, { e ->
            hideLoadingDialog(); ToastManager.show(this, e.getErrorMsg())
        })
        compositeDisposable.add(disposable)

    }

    fun submitClick(view: View) {
        val phoneNumber = binding.mobileInput.text.toString()
        // The checks run in order (SMS phone, then email, then WeChat binding), and the first one
        // that fails shows its toast and aborts.
        if (binding.smsBtn.isChecked && phoneNumber.isNullOrBlank()) {
            ToastManager.show(this, "请输入接收手机号");return
        }
        val email = binding.mailInput.text.toString()
        if (binding.mailBtn.isChecked && email.isNullOrBlank()) {
            ToastManager.show(this, "请输入接收邮件地址"); return
        }
        // A null isWechatBind, meaning the bind status is still unknown, is rejected the same way
        // as false.
        if (binding.wechatBtn.isChecked && isWechatBind != true) {
            ToastManager.show(this, "当前账号未绑定微信，请扫码关注微信公众号！"); return
        }
        val params = ApiParams.Builder()
            .addParam("weChatPush", binding.wechatBtn.isChecked)
            .addParam("smsPush", binding.smsBtn.isChecked)
            .addParam("stationPush", binding.sysMsgBtn.isChecked)
            .addParam("appPush", binding.pushBtn.isChecked)
            .addParam("emailPush", binding.mailBtn.isChecked)
            .addParam("phone", phoneNumber)
            .addParam("email", email)
            .create()
        showLoadingDialog()
        // The screen closes only after a successful save; on failure it stays open with the user's
        // edits.
        ApiClient.getApiService().saveRadarPushSettings(params).request(compositeDisposable, { r ->
            hideLoadingDialog(); ToastManager.show(this, "保存成功"); finish()
        }, { e ->
            hideLoadingDialog(); ToastManager.show(this, e.getErrorMsg())
        })
    }
}
