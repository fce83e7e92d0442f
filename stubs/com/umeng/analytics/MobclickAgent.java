package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

/**
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common). The served 9.5.6 lacks
 * userProfileMobile, and the real agent reports to Umeng's servers: here events and profile calls
 * are accepted and dropped.
 */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void userProfileMobile(String mobile) {
    }

    public static void onProfileSignOff() {
    }
}
