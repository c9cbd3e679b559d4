/*
 * Encrypts and decrypts strings with AES, using the key string's bytes as the key; encrypt returns
 * Base64 text that decrypt accepts back.
 */
package com.selvetra.zhucaiapp.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESCrypt {

    /***
     * 加密
     *
     * @param input : 待加密文本
     * @param key : 密钥
     *
     * @return 加密文本
     */
    fun encrypt(input: String, key: String): String {
        // A bare "AES" leaves mode and padding to the provider default, so encrypt and decrypt
        // must keep the same transformation string.
        val cipher = Cipher.getInstance("AES")
        // The key's UTF-8 bytes must be 16, 24 or 32 long (16 ASCII characters gives AES-128); any
        // other length makes init throw.
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val inputBytes = input.toByteArray()
        val encryptedBytes = cipher.doFinal(inputBytes)
        return Base64.getEncoder().encodeToString(encryptedBytes)
    }

    /***
     * 解密
     *
     * @param input : base64 加密文本
     * @param key : 密钥
     *
     * @return 解密后文本
     */
    fun decrypt(input: String, key: String): String {
        val cipher = Cipher.getInstance("AES")
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        // Input that is not valid Base64 throws here, and a wrong key or damaged data makes
        // doFinal throw.
        val encryptedBytes = Base64.getDecoder().decode(input)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes)
    }

}
