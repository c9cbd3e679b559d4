/*
 * Shows a non-cancelable download progress dialog through a Handler, so progress can be posted
 * from any thread and is applied on the thread whose Looper created the Handler. The send* methods
 * queue messages, and MyHandler turns them into show(), hide() or setProgress() calls. Showing is
 * delayed 200 ms, and hiding cancels pending show and progress messages, so a download that ends
 * inside that window never displays the dialog.
 */
package com.selvetra.zhucaiapp.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.selvetra.zhucaiapp.R;

import java.lang.ref.WeakReference;

public class DownloadingDialog extends AppCompatDialog {

    private final BGAProgressBar mProgressBar;
    private final MyHandler handler;

    public DownloadingDialog(Context context) {
        super(context, R.style.AppDialogTheme);
        setContentView(R.layout.dialog_downloading);

        mProgressBar = findViewById(R.id.pb_downloading_content);
        setCancelable(false);

        handler = new MyHandler(this);

    }

    public void setProgress(int progress, int max) {
        mProgressBar.setMax(max);
        mProgressBar.setProgress(progress);
    }

    @Override
    public void show() {
        super.show();

        // Max is set after showing; a later progress message that carries its own max overrides
        // it.
        mProgressBar.setMax(100);
    }

    @Override
    public void hide() {
        super.hide();

        // hide() keeps the window for reuse, and progress returns to 0 for the next show.
        mProgressBar.setProgress(0);
    }

    /**
     * 显示下载进度
     */
    public void sendShowMessage() {
        mProgressBar.setProgress(0);
        handler.sendEmptyMessageDelayed(MyHandler.WHAT_SHOW, 200);
    }

    /**
     * 更新下载进度
     *
     * @param progress 当前进度
     * @param max      下载总长度
     */
    public void sendProgressMessage(int progress, int max) {
        Message message = Message.obtain();
        message.what = MyHandler.WHAT_PROGRESS;
        message.arg1 = progress;
        message.arg2 = max;
        handler.sendMessage(message);
    }

    /**
     * 隐藏下载进度
     */
    public void sendHideMessage() {
        handler.removeMessages(MyHandler.WHAT_SHOW);
        handler.removeMessages(MyHandler.WHAT_PROGRESS);
        // Queued show and progress messages are removed first, so a stale show cannot reopen the
        // dialog after the hide.
        handler.sendEmptyMessageDelayed(MyHandler.WHAT_HIDE, 50);
    }

    private static class MyHandler extends Handler {

        private static final int WHAT_SHOW = 0;
        private static final int WHAT_HIDE = 1;
        private static final int WHAT_PROGRESS = 2;

        /**
         * Weak, so queued messages do not keep the dialog alive; messages that arrive after it is
         * collected are dropped at the null check.
         */
        private WeakReference<DownloadingDialog> weakReference = null;

        private MyHandler(@NonNull DownloadingDialog dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            DownloadingDialog dialog = weakReference.get();

            if (dialog == null) {
                return;
            }

            switch (msg.what) {
                case WHAT_SHOW:
                    dialog.show();
                    break;
                case WHAT_HIDE:
                    dialog.hide();
                    break;
                case WHAT_PROGRESS:
                    dialog.setProgress(msg.arg1, msg.arg2);
                    break;
                default:
                    break;
            }
        }
    }
}
