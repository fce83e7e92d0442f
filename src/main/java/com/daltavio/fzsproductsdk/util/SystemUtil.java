package com.daltavio.fzsproductsdk.util;

import android.content.Context;

public class SystemUtil {

    /** The app's version code; 0 when the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
