/*
 * Encrypts strings with AES in ECB mode with PKCS7 padding, using the key string's bytes as the
 * raw key, and returns the ciphertext as single-line Base64. encryptToBase64 and encode both go
 * through the private encrypt but treat empty input and failures differently.
 */
package com.daltavio.fzsproductsdk.util

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    /**
     * 加密算法
     */
    private const val ALGORITHM = "AES"
    /**
     * 加密算法模式
     */
    private const val ALGORITHMSTR = "AES/ECB/PKCS7Padding"


    /**
     * 生成base64编码后加密字符串
     */
    fun encryptToBase64(data: String, aesKey: String): String {
        return try {
            // The key string's bytes must be 16, 24 or 32 long, and any exception other than
            // UnsupportedEncodingException reaches the caller.
            val encryptByte = encrypt(aesKey, data)
            String(Base64.encode(encryptByte, Base64.NO_WRAP), charset = Charset.defaultCharset())
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }

    /**
     * AES加密
     */
    private fun encrypt(key: String, content: String): ByteArray {
        val raw = key.toByteArray()
        val keySpec = SecretKeySpec(raw, ALGORITHM)
        val cipher = Cipher.getInstance(ALGORITHMSTR)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        // PKCS7 pads to whole 16-byte blocks, so 20 UTF-8 bytes become 32, which Base64 turns into
        // 44 characters.
        return cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * 加密
     */
    //此处使用AES加密方式
    fun encode(content: String, key: String?): String? {
        // Empty content, or a null or empty key, returns the input unencrypted.
        if (TextUtils.isEmpty(content)) {
            return content
        }
        //判断是否有加密秘钥
        if (key == null || key.isEmpty()) {
            return content
        }
        //开始加密
        try {
            val aesEncode = encrypt(key, content)
            var base64 = String(android.util.Base64.encode(aesEncode, android.util.Base64.DEFAULT), Charsets.UTF_8)
            // DEFAULT Base64 breaks lines and ends with a newline, and stripping these gives the
            // same single-line form as NO_WRAP.
            if(base64.contains("\n")){
                base64 = base64.replace("\n","")
            }
            return base64
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
