/*
 * Builds a full-screen alert that back presses and outside touches cannot close. Its only wired
 * control is the image button, which forwards the click to the positive listener with that
 * button's id.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.selvetra.zhucaiapp.R;

public class GiftAlertDialog extends Dialog {
    public GiftAlertDialog(Context context) {
        super(context);
    }

    public GiftAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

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

        public GiftAlertDialog create() {
            final GiftAlertDialog dialog = new GiftAlertDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_gift_alert);
            // With both cancel routes off, the dialog goes away only when code such as the
            // positive listener dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // The button stays inert when no positive listener is set.
            if (positiveButtonClickListener != null) {
                View button = dialog.findViewById(R.id.image_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is not dismissed here; the listener decides whether to close
                        // it.
                        positiveButtonClickListener.onClick(dialog, R.id.image_btn);
                    }
                });
            }

            return dialog;
        }
    }
}
