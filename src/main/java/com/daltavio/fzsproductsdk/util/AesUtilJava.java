/*
 * Encrypts and decrypts text with AES in CBC mode, building both the key and the IV from text.
 * Failures come back as an empty string instead of an exception. encrypt and decrypt share one
 * cipher builder, so text encrypted here decrypts here with the same key and IV.
 */
package com.daltavio.fzsproductsdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a key and iv given as text (their UTF-8 bytes, fitted to 16), the
 * cipher text as Base64. encryptToBase64 is AESUtil's keyed ECB form used for request bodies.
 */
public class AesUtilJava {

    public static String encrypt(String plain, String key, String iv) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any exception, such as from a null argument, ends here as an empty string.
            return "";
        }
    }

    public static String decrypt(String encrypted, String key, String iv) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A wrong key or IV, bad padding or malformed Base64 ends as an empty string.
            return "";
        }
    }

    public static String encryptToBase64(String plain, String key) {
        return AESUtil.INSTANCE.encryptToBase64(plain, key);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(fit(key), "AES"), new IvParameterSpec(fit(iv)));
        return cipher;
    }

    private static byte[] fit(String text) {
        // copyOf pads short input with zero bytes and cuts long input. A 10-byte key gains six
        // zero bytes and a 20-byte key loses its last four, so keys that match in their first 16
        // bytes act the same.
        return Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 16);
    }
}
