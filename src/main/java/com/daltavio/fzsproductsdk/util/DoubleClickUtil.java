/*
 * Reports a click as too fast when it comes within 1000 ms of the previous call, with the time
 * kept in a static field shared through INSTANCE.
 */
package com.daltavio.fzsproductsdk.util;

/**
 * 防止按钮快速点击
 */
public final class DoubleClickUtil {
    public static final DoubleClickUtil INSTANCE = new DoubleClickUtil();

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0L;

    private DoubleClickUtil() {

    }

    public final boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = false;
        if (curClickTime - lastClickTime <= (long) MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated even for rejected clicks, so calls at 0, 900 and 1800 ms after a first click all
        // count as fast.
        lastClickTime = curClickTime;
        return flag;
    }
}
