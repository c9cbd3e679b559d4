/*
 * Shows a date and an intro text in a full-screen dialog that cannot be cancelled. The nested
 * Builder collects both strings, and create inflates dialog_abolish_intro, fills its text views
 * and makes the button dismiss the dialog. The caller must still call show.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.selvetra.zhucaiapp.R;

public class AbolishIntroDialog extends Dialog {
    public AbolishIntroDialog(Context context) {
        super(context);
    }

    public AbolishIntroDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private String date;
        private String intro;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setIntro(String intro) {
            this.intro = intro;
            return this;
        }

        public AbolishIntroDialog create() {
            AbolishIntroDialog dialog = new AbolishIntroDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_abolish_intro);//加载dialog界面
            // With the back key and outside taps disabled, a click on tv_cancel_btn is the only
            // way the user can close the dialog.
            dialog.setCancelable(false);//不允许按返回键取消
            dialog.setCanceledOnTouchOutside(false);//不允许点击外部空白部分退出

            TextView date_tv = dialog.findViewById(R.id.dateTv);
            // An unset date is printed as the literal text null after the prefix, because string
            // concatenation converts null.
            date_tv.setText("废标时间:" + date);
            TextView intro_tv = dialog.findViewById(R.id.tv_content);
            intro_tv.setText(intro);

            dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> dialog.dismiss());

            return dialog;
        }
    }
}
