/*
 * Builds a full-screen alert that back presses and outside touches cannot close. An image button
 * goes to the positive listener and a close button to the negative listener, and each call
 * receives the dialog and the id of the button pressed.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.selvetra.zhucaiapp.R;

public class PlateActiveDialog extends Dialog {
    public PlateActiveDialog(Context context) {
        super(context);
    }

    public PlateActiveDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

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

        public PlateActiveDialog create() {
            final PlateActiveDialog dialog = new PlateActiveDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_plate_active_alert);
            // Since cancelling is off, the dialog closes only when a listener or other code
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // Each button is wired only when its listener is set; an unset listener leaves that
            // button inert.
            if (positiveButtonClickListener != null) {
                View button = dialog.findViewById(R.id.image_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Neither this button nor the close button dismisses; the listeners decide
                        // what happens to the dialog.
                        positiveButtonClickListener.onClick(dialog, R.id.image_btn);
                    }
                });
            }

            // Without a negative listener, tapping the close button does not close the dialog.
            if (negativeButtonClickListener != null) {
                View closeBtn = dialog.findViewById(R.id.close_btn);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        negativeButtonClickListener.onClick(dialog, R.id.close_btn);
                    }
                });
            }

            return dialog;
        }
    }
}
