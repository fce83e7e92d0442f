/*
 * Stores and reads strings in one private preferences file. Every method goes through prefs, which
 * falls back to the application context from AppManager when given null.
 */
package com.daltavio.fzsproductsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's saved values, all in one preferences file, so a value stored by either call is read
 * back by any.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "fzs_sdk_prefs";

    private static SharedPreferences prefs(Context context) {
        // The fallback needs AppManager.init to have run; otherwise the context is null and the
        // next call throws.
        Context ctx = context != null ? context : AppManager.getAppManager().getContext();
        return ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void storeValue(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStoreValue(Context context, String key) {
        // A missing key reads as null here; getStoreShareValue lets the caller pick the default.
        return prefs(context).getString(key, null);
    }

    public static String getStoreValue(String key) {
        return getStoreValue(null, key);
    }

    public static void storeShareValue(String key, String value) {
        storeValue(null, key, value);
    }

    public static String getStoreShareValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
