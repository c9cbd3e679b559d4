/*
 * Builds a full-screen dialog that shows update text with an OK button and a close icon. Each
 * button runs an optional listener and then dismisses. The Builder collects the text, an optional
 * label resource for OK and the two listeners, and create() applies them to the inflated layout.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.selvetra.zhucaiapp.R;

public class VersionUpdateDialog extends Dialog {
    public VersionUpdateDialog(Context context) {
        super(context);
    }

    public VersionUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private int okResId;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String updateContent;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(int okButtonTextId, DialogInterface.OnClickListener listener) {
            this.okResId = okButtonTextId;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        public VersionUpdateDialog create() {
            final VersionUpdateDialog dialog = new VersionUpdateDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_version_update);
            // The back key and outside touches cannot close the dialog, so only the two buttons
            // end it, and each does so after calling its listener.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            final TextView okButton = dialog.findViewById(R.id.tv_ok_btn);
            TextView updateContentView = dialog.findViewById(R.id.tv_content);
            updateContentView.setText(updateContent);

            // okResId stays 0 unless setPositiveButton was called. Since resource ids are
            // positive, 0 keeps the label from the layout.
            if (okResId > 0) {
                okButton.setText(okResId);
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The listener runs before dismiss, receiving the still-showing dialog and
                    // R.id.tv_ok_btn as its which argument.
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, R.id.tv_ok_btn);
                    }
                    dialog.dismiss();
                }
            });

            // The close icon reports R.id.iv_close to the negative listener, then dismisses
            // whether or not a listener was set.
            dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, R.id.iv_close);
                    }
                    dialog.dismiss();
                }
            });

            return dialog;
        }
    }
}
