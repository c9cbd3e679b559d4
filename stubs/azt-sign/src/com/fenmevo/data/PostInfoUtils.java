/*
 * Stand-in for the AZT PDF-signing SDK's PostInfoUtils: the request parameters of the signing
 * platform's protocol (the operation, its AES-encrypted data, a timestamp, the version) and their
 * signed query string: the parameters in key order, URL-encoded, followed by sign, the MD5 (upper
 * case hex) of "key=value&..." over the same parameters unencoded.
 */
package com.fenmevo.data;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class PostInfoUtils {
    public static Map<String, String> getPostUrlInfo(String method, String data) {
        Map<String, String> info = new TreeMap<>();
        info.put("method", method);
        info.put("data", data);
        info.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        info.put("version", "1.0");
        return info;
    }

    public static String getPostInfoSign(Map<String, String> info) {
        StringBuilder plain = new StringBuilder();
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(info).entrySet()) {
            String value = e.getValue() == null ? "" : e.getValue();
            if (plain.length() > 0) {
                plain.append('&');
                query.append('&');
            }
            plain.append(e.getKey()).append('=').append(value);
            query.append(e.getKey()).append('=').append(encode(value));
        }
        return query.append("&sign=").append(md5(plain.toString())).toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
