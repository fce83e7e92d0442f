package com.daltavio.fzsproductsdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.daltavio.fzsproductsdk.base.AppLifecycleCallback;

/**
 * The SDK's hold on the host application: its context, the activity stack kept by the host's
 * AppLifecycleCallback, and the cookies sent with shop requests.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private Application application;
    private AppLifecycleCallback lifecycleCallback;
    private String cookies;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Application application, AppLifecycleCallback lifecycleCallback) {
        this.application = application;
        this.lifecycleCallback = lifecycleCallback;
    }

    /** Analytics start: the stand-in analytics needs nothing from the activity. */
    public void initUmeng(Activity activity) {
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public void addActivity(Activity activity) {
        if (lifecycleCallback != null && !lifecycleCallback.getActivityStack().contains(activity)) {
            lifecycleCallback.getActivityStack().add(activity);
        }
    }

    public void finishActivity(Activity activity) {
        if (lifecycleCallback != null) lifecycleCallback.getActivityStack().remove(activity);
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    public Activity currentActivity() {
        return lifecycleCallback == null ? null : lifecycleCallback.getCurrentActivity();
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }
}
