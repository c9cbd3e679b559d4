/*
 * Stand-in for the AZT PDF-signing SDK's BitmapUtils: turns image bytes into PNG bytes.
 */
package com.fenmevo.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /** The image re-encoded as PNG; null when the bytes are no image. */
    public static byte[] imgToPNG(byte[] image) {
        if (image == null) return null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
