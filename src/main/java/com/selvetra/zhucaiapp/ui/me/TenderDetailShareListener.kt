/*
 * Receives share callbacks and tells the user, through a toast on the activity, whether sharing
 * succeeded, failed or was cancelled.
 */
package com.selvetra.zhucaiapp.ui.me

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selvetra.zhucaiapp.manager.ToastManager

class TenderDetailShareListener(
    private val activity: TenderDetailActivity
) : UMShareListener {
    /**
     * Nothing is shown when sharing starts; only the three outcome callbacks produce a toast.
     */
    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onResult(platform: SHARE_MEDIA) {
        ToastManager.show(activity, "分享成功")
    }

    override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
        ToastManager.show(activity, "分享失败")
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        ToastManager.show(activity, "分享取消")
    }
}
