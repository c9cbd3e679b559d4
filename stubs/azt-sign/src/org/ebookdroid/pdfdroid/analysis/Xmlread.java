/*
 * Stand-in for the AZT SDK's org.ebookdroid Xmlread: only its Base64 decode.
 */
package org.ebookdroid.pdfdroid.analysis;

import android.util.Base64;

public class Xmlread {
    /** The bytes the Base64 text holds; null when there is no text or it is no Base64. */
    public static byte[] getFromBASE64Byte(String text) {
        if (text == null) return null;
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
