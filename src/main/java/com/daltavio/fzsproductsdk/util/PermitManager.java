/*
 * Keeps one shared manager that checks and requests runtime permissions through AndPermission.
 * Each getInstance call with a non-null context repoints it. Checks then use that context's
 * application context, while requests use the context itself, held weakly, which must be an
 * Activity. A caller should therefore pass its Activity to getInstance just before
 * allowContactsPermission or allowCameraPermission.
 */
package com.daltavio.fzsproductsdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

/**
 * Runtime permissions the SDK screens ask for (contacts, camera, phone state), through AndPermission.
 */
public class PermitManager {
    private static PermitManager instance;
    private Context context;
    /**
     * Held weakly so the shared instance does not keep an activity alive after it finishes.
     */
    private WeakReference<Context> askContext;

    private PermitManager(Context context) {
        use(context);
    }

    private void use(Context context) {
        this.askContext = new WeakReference<>(context);
        // The application context outlives any screen, so permission checks still have a context
        // after the asking activity is gone.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The shared manager, now working with the given context (an Activity when asking). */
    public static synchronized PermitManager getInstance(Context context) {
        if (instance == null) {
            instance = new PermitManager(context);
        } else if (context != null) {
            instance.use(context);
        }
        return instance;
    }

    public boolean HasContactsPermission() {
        return AndPermission.hasPermission(context, Manifest.permission.READ_CONTACTS);
    }

    public boolean hasPhoneStatePermission() {
        return AndPermission.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public void allowContactsPermission(int requestCode, PermissionListener listener) {
        ask(requestCode, listener, Manifest.permission.READ_CONTACTS);
    }

    public void allowCameraPermission(int requestCode, PermissionListener listener) {
        ask(requestCode, listener, Manifest.permission.CAMERA);
    }

    private void ask(int requestCode, PermissionListener listener, String permission) {
        // askContext must hold an Activity at this point, or the cast throws ClassCastException.
        AndPermission.with((Activity) askContext.get()).requestCode(requestCode).permission(permission).callback(listener).start();
    }
}
