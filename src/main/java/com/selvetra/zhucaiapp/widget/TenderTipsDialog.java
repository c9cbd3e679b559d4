/*
 * Builds a full-screen notice dialog with two fixed paragraphs in which chosen character ranges
 * are colored with colorTextRed, and up to three buttons. The Builder only stores optional
 * DialogInterface listeners. create() inflates the layout, applies the spans and wires each button
 * whose listener was set. No button dismisses the dialog itself, so the listeners receive the
 * dialog and decide what to do.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.selvetra.zhucaiapp.R;

public class TenderTipsDialog extends Dialog {
    public TenderTipsDialog(Context context) {
        super(context);
    }

    public TenderTipsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        private DialogInterface.OnClickListener negativeButtonClickListener;

        private DialogInterface.OnClickListener tipButtonClickListener;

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

        public Builder setTipButton(DialogInterface.OnClickListener listener) {
            this.tipButtonClickListener = listener;
            return this;
        }

        public TenderTipsDialog create() {
            final TenderTipsDialog dialog = new TenderTipsDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_tender_tips);

            SpannableStringBuilder spannableString = new SpannableStringBuilder("在示例站平台中标后，" +
                    "平台将收取中标额2.5\u2030的交易服务费用，需在中标后15个自然日内完成缴费，超时支付将可能产生违约金，同时未支付交易服务费期间将不可进行合同签订及投标等操作。");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    32, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    73, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView tv = dialog.findViewById(R.id.tenderTipTv);
            tv.setText(spannableString);

            // The remark has its own three ranges, counted from the start of this string, and they
            // follow the same recounting rule.
            SpannableStringBuilder spannableRemark = new SpannableStringBuilder("注：投标通会员可免除开通期间额度范围内的交易服务费及投标次卡费用，非会员单次投标需消耗投标次卡一张。");
            spannableRemark.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableRemark.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    20, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableRemark.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextRed)),
                    26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tvre = dialog.findViewById(R.id.tenderTipRemarkTv);
            tvre.setText(spannableRemark);

            // Each button is wired only when its listener was set, so an unset button gets no
            // click handler from this method.
            if (positiveButtonClickListener != null) {
                dialog.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The button's view id is passed as the which argument, so listeners must
                        // compare against R.id values rather than DialogInterface button
                        // constants.
                        positiveButtonClickListener.onClick(dialog, R.id.tv_ok_btn);
                    }
                });
            }
            if (negativeButtonClickListener != null) {
                dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, R.id.tv_cancel_btn);
                    }
                });
            }
            if (tipButtonClickListener != null) {
                dialog.findViewById(R.id.tv_agreement_btn).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        tipButtonClickListener.onClick(dialog, R.id.tv_agreement_btn);
                    }
                });
            }

            return dialog;
        }
    }
}
