package com.daltavio.fzsproductsdk.util;

import app.api.ApiConfig;

/**
 * The request-body key and the SHA-256 digest used for login signs.
 */
public class SignUtils {

    public static String getHttpKey() {
        return ApiConfig.INSTANCE.getHttpKey();
    }

    public static String hashWithSHA256(String text) {
        return StringUtils.encryptToSHA2(text);
    }
}
