/*
 * Signs the UTF-8 bytes of a text with an RSA private key given as Base64 PKCS#8 text, and returns
 * the signature as Base64 without line breaks.
 */
package com.daltavio.fzsproductsdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * SHA256withRSA signature of a text, with a Base64 PKCS#8 RSA key; the signature is Base64.
 */
public class Sha256WithRsa {

    public static String sign(String data, String key) {
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(spec));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // A malformed key, bad Base64 or null data all end as an empty string rather than an
            // exception.
            return "";
        }
    }
}
