/*
 * Builds a non-cancelable dialog that shows the user's invite code and has one button. In generate
 * mode the code first shows as dashes and the button reads "generate". The first click reveals the
 * code, relabels the button to copy-and-close and leaves generate mode, and later clicks call the
 * positive listener. Outside generate mode every click goes straight to the listener.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.selvetra.zhucaiapp.R;

public class MyInviteCodeDialog extends Dialog {
    public MyInviteCodeDialog(Context context) {
        super(context);
    }

    public MyInviteCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String inviteCode = "";
        /**
         * The click handler reads this mutable state, and flipping it inside the handler also
         * changes the Builder, so a second create() from the same Builder starts outside generate
         * mode.
         */
        private Boolean flag = false;

        public Builder(Context context, String code, boolean generate) {
            this.context = context;
            this.inviteCode = code;
            this.flag = generate;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public MyInviteCodeDialog create() {
            final MyInviteCodeDialog dialog = new MyInviteCodeDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_my_invite_code);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            final TextView content = dialog.findViewById(R.id.valueInput);
            content.setText("我的邀请码：" + this.inviteCode);

            final TextView btn = dialog.findViewById(R.id.btn);
            // Overrides the text set just above, so the code stays hidden until the first click.
            if(flag) {
                btn.setText("生成");
                content.setText("我的邀请码：--");
            }

            // All button behaviour, including the reveal step, depends on this listener; without
            // one the button does nothing.
            if (positiveButtonClickListener != null) {
                dialog.findViewById(R.id.btn)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (flag) {
                                    content.setText("我的邀请码：" + inviteCode);
                                    btn.setText("复制并关闭");
                                    flag = !flag;
                                } else {
                                    // The dialog is not dismissed here; closing is left to the
                                    // listener.
                                    positiveButtonClickListener.onClick(dialog, R.id.btn);
                                }
                            }
                        });
            }
            return dialog;
        }
    }
}
