/*
 * Stand-in for the AZT PDF-signing SDK's ToastUtils: shows a short toast.
 */
package com.fenmevo.tool;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
