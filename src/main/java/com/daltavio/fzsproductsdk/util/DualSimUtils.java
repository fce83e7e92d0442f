package com.daltavio.fzsproductsdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * IMEI and IMSI of SIM slot 0 or 1; "" where the device or its permissions don't give them.
 */
public class DualSimUtils {

    public static String getIMEI(int slot) {
        try {
            return manager().getImei(slot);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMSI(int slot) {
        try {
            return slot == 0 ? manager().getSubscriberId() : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static TelephonyManager manager() {
        return (TelephonyManager) AppManager.getAppManager().getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
