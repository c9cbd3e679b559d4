/*
 * Stand-in for Umeng U-Share's ShareAction: hands the web link to the platform and reports back
 * on the main thread: onStart, then onResult, or onError when the platform's app is missing.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        final UMShareListener listener = callback;
        final SHARE_MEDIA to = platform;
        final boolean installed = to != null && UMShareAPI.get(activity).isInstall(activity, to);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(to);
            if (installed && media != null) {
                listener.onResult(to);
            } else {
                listener.onError(to, new IllegalStateException(to == null ? "没有选择分享平台" : "没有安装应用"));
            }
        });
    }
}
