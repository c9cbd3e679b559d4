/*
 * Stand-in for the AZT signing library's AESSignESAUtils: the AES of the signing platform's
 * protocol (AES/ECB/PKCS5Padding, the key's UTF-8 bytes, 16, 24 or 32 of them, as the key;
 * ciphertext as Base64).
 */
package com.signverify;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESSignESAUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /** Encrypts; null when the text or key is missing or the key is no AES key. */
    public static String jiami(String plain, String key) {
        if (plain == null || key == null) return null;
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** Decrypts; null when the text or key is missing or the text does not decrypt with the key. */
    public static String jiemi(String cipherText, String key) {
        if (cipherText == null || key == null) return null;
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(cipherText, Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
