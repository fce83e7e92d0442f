/*
 * Logs errors under one fixed tag, but only while the shared debug flag is on.
 */
package com.daltavio.fzsproductsdk.autolayout.utils;

import android.util.Log;

public class L {
    private static final String TAG = "AUTO_LAYOUT";

    /**
     * Public and mutable; it starts false, so e writes nothing until a caller sets it.
     */
    public static boolean debug = false;

    public static void e(String s) {
        if (L.debug)
            Log.e(TAG, s);
    }
}
