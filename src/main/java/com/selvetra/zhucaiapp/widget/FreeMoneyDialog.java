/*
 * Builds a full-screen dialog with confirm and cancel buttons; confirm dismisses and then calls
 * the positive listener, passing the button id as the which argument.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.selvetra.zhucaiapp.R;

public class FreeMoneyDialog extends Dialog {
    public FreeMoneyDialog(Context context) {
        super(context);
    }

    public FreeMoneyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public FreeMoneyDialog.Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public FreeMoneyDialog create() {
            final FreeMoneyDialog dialog = new FreeMoneyDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_free_money);
            // Without a positive listener the confirm button gets no click handler and does
            // nothing.
            if (positiveButtonClickListener != null) {
                dialog.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissal happens before the callback, so the callback does not need to
                        // close the dialog.
                        dialog.dismiss();
                        positiveButtonClickListener.onClick(dialog, R.id.tv_ok_btn);
                    }
                });
            }
            // Cancel is always wired and only dismisses; no listener is told.
            dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> dialog.dismiss());
            return dialog;
        }
    }
}
