/*
 * Turns share callbacks into toasts on the bid detail activity, with one fixed message each for
 * success, cancel and failure. Starting a share shows nothing, and neither the platform nor the
 * throwable is read.
 */
package com.selvetra.zhucaiapp.ui.bid

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selvetra.zhucaiapp.manager.ToastManager

/**
 * 分享结果监听
 */
class ShareFileListener(private val activity: BidDetailActivity) : UMShareListener {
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
