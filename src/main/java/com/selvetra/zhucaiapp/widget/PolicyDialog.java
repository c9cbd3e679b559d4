/*
 * Builds a non-cancelable dialog showing the policy text from string resources, with two coloured,
 * tappable ranges and ok and cancel buttons. The caller supplies a ClickableSpan for each range
 * and a listener for each button. Neither button dismisses the dialog, so the listeners must close
 * it.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.selvetra.zhucaiapp.R;

public class PolicyDialog extends Dialog {
    public PolicyDialog(Context context) {
        super(context);
    }

    public PolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Span for the first highlighted range, characters [21, 27); policyClickableSpan covers
         * [28, 34).
         */
        private ClickableSpan userClickableSpan;
        private ClickableSpan policyClickableSpan;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }
        public Builder setUserClickableSpan(ClickableSpan clickableSpan) {
            this.userClickableSpan = clickableSpan;
            return this;
        }
        public Builder setPolicyClickableSpan(ClickableSpan clickableSpan) {
            this.policyClickableSpan = clickableSpan;
            return this;
        }

        public PolicyDialog create() {
            final PolicyDialog dialog = new PolicyDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_policy);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            SpannableString spannableString = new SpannableString(context.getString(R.string.policy_dialog_content));

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00a0e9"));
            // Offsets are fixed character positions in policy_dialog_content, and
            // SPAN_EXCLUSIVE_EXCLUSIVE makes 21..27 cover indices 21 to 26. Editing that string
            // means moving these numbers, and a string shorter than 34 characters makes setSpan
            // throw.
            spannableString.setSpan(foregroundColorSpan, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each range needs its own span object, because setting the same span instance again
            // moves it instead of adding a second one.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00a0e9")), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(userClickableSpan, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(policyClickableSpan, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView content = dialog.findViewById(R.id.tv_content);
            content.setText(spannableString);
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the ranges
            // are only coloured.
            content.setMovementMethod(LinkMovementMethod.getInstance());

            // Buttons are wired only when their listener is set, and each passes its own view id
            // as the which argument.
            if (positiveButtonClickListener != null) {
                dialog.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        positiveButtonClickListener.onClick(dialog, R.id.tv_ok_btn);
                    }
                });
            }

            if (negativeButtonClickListener != null) {
                dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        negativeButtonClickListener.onClick(dialog, R.id.tv_cancel_btn);
                    }
                });
            }

            return dialog;
        }
    }
}
