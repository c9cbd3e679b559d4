/*
 * Shows the outcome of a share as a toast. Success, cancel and error each get one fixed message.
 * The start event, the platform argument and the error detail are ignored.
 */
package com.selvetra.zhucaiapp.ui.bid

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selvetra.zhucaiapp.manager.ToastManager

/**
 * 分享结果监听
 */
class ShareClickListener(private val activity: BidDetailActivity) :
    UMShareListener {
    override fun onStart(p0: SHARE_MEDIA?) {
    }

    override fun onResult(p0: SHARE_MEDIA?) {
        ToastManager.show(activity, "分享成功")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        ToastManager.show(activity, "分享取消")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        ToastManager.show(activity, "分享失败")
    }
}
