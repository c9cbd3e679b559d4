/*
 * Builds a non-cancelable dialog that offers two prizes taken from the first two entries of
 * prizeList, each a Gson LinkedTreeMap read for its name and key values. Tapping a prize records
 * its key and name in static Builder fields instead of calling back. The caller reads those fields
 * when one of the two bottom buttons reports through its listener.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.selvetra.zhucaiapp.R;

import java.util.List;

public class PrizeChooseDialog extends Dialog {
    public PrizeChooseDialog(Context context) {
        super(context);
    }

    public PrizeChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        public Long modelId;
        private List<LinkedTreeMap> prizeList;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Static, so the choice is shared by every Builder and dialog; the constructor clears
         * both prizeName and prizeStr.
         */
        public static String prizeName = "";
        public static String prizeStr = "";

        /**
         * prizeList must be non-null, since both create() and the click handlers call methods on
         * it.
         */
        public Builder(Context context, Long modelId, List<LinkedTreeMap> prizeList) {
            this.context = context;
            this.modelId = modelId;
            prizeName = "";
            prizeStr = "";
            this.prizeList = prizeList;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public PrizeChooseDialog create() {
            final PrizeChooseDialog dialog = new PrizeChooseDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_prize_choose_alert);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView prize1 = dialog.findViewById(R.id.prize1);
            TextView prize2 = dialog.findViewById(R.id.prize2);
            // Names are filled only when there are at least two entries; otherwise the two views
            // keep the layout's own text. Each entry used must have name and key values, or
            // toString() on the missing value throws.
            if (!prizeList.isEmpty() && prizeList.size() >= 2) {
                prize1.setText(prizeList.get(0).get("name").toString());
                prize2.setText(prizeList.get(1).get("name").toString());
            }
            prize1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!prizeList.isEmpty() && prizeList.size() >= 2) {
                        prizeName = prizeList.get(0).get("key").toString();
                        prizeStr = prizeList.get(0).get("name").toString();
                    }else {
                        // Fixed fallback key when fewer than two entries exist; prizeStr is left
                        // unchanged here.
                        prizeName = "JD_CARD_100";
                    }
                }
            });
            prize2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!prizeList.isEmpty() && prizeList.size() >= 2) {
                        prizeName = prizeList.get(1).get("key").toString();
                        prizeStr = prizeList.get(1).get("name").toString();
                    }else {
                        prizeName = "BIZ_COUPON_150";
                    }
                }
            });

            // The positive listener is attached to cancelBtn and the negative one to okBtn, and
            // each receives that view's id as the which argument.
            if (positiveButtonClickListener != null) {
                View cancelBtn = dialog.findViewById(R.id.cancelBtn);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Neither bottom button dismisses the dialog; the listener must do so.
                        positiveButtonClickListener.onClick(dialog, R.id.cancelBtn);
                    }
                });
            }

            if (negativeButtonClickListener != null) {
                View okBtn = dialog.findViewById(R.id.okBtn);
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        negativeButtonClickListener.onClick(dialog, R.id.okBtn);
                    }
                });
            }
            return dialog;
        }
    }
}
