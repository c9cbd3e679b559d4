/*
 * Stand-in for the AZT signing library's aztSignVerify: only getImgFromSESeal, which finds the
 * seal's picture in an electronic seal (a DER structure, given raw or as Base64 text): the first
 * OCTET STRING holding a PNG, JPEG, GIF or BMP image.
 */
package com.signverify;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class aztSignVerify {
    /** type 1: the picture as Base64 text. Null when the seal holds no picture or type is not 1. */
    public static String getImgFromSESeal(byte[] seal, int type) {
        if (seal == null || type != 1) return null;
        byte[] der = seal;
        if (seal.length > 0 && seal[0] != 0x30) {
            try {
                der = Base64.decode(new String(seal, StandardCharsets.US_ASCII), Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        byte[] picture = findPicture(der, 0, der.length);
        return picture == null ? null : Base64.encodeToString(picture, Base64.NO_WRAP);
    }

    /** Walks the DER elements between from and to, into the constructed ones. */
    private static byte[] findPicture(byte[] der, int from, int to) {
        int i = from;
        while (i + 2 <= to) {
            int tag = der[i++] & 0xFF;
            int len = der[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                if (n > 4 || i + n > to) return null;
                len = 0;
                for (int k = 0; k < n; k++) len = (len << 8) | (der[i++] & 0xFF);
            } else if (len == 0x80) {
                return null; // indefinite length is not DER
            }
            if (len < 0 || i + len > to) return null;
            if ((tag & 0x20) != 0) {
                byte[] found = findPicture(der, i, i + len);
                if (found != null) return found;
            } else if (tag == 0x04 && isPicture(der, i, len)) {
                byte[] picture = new byte[len];
                System.arraycopy(der, i, picture, 0, len);
                return picture;
            }
            i += len;
        }
        return null;
    }

    private static boolean isPicture(byte[] b, int at, int len) {
        if (len < 4) return false;
        int b0 = b[at] & 0xFF, b1 = b[at + 1] & 0xFF, b2 = b[at + 2] & 0xFF, b3 = b[at + 3] & 0xFF;
        return (b0 == 0x89 && b1 == 'P' && b2 == 'N' && b3 == 'G')
                || (b0 == 0xFF && b1 == 0xD8)
                || (b0 == 'G' && b1 == 'I' && b2 == 'F')
                || (b0 == 'B' && b1 == 'M');
    }
}
