package com.daltavio.fzsproductsdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its callback weakly, so a queued message keeps no presenter or
 * screen alive.
 */
public class WeakHandler {
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            Handler.Callback cb = ref.get();
            return cb != null && cb.handleMessage(msg);
        });
        this.callback = callback;
    }

    /** The caller's callback is often a lambda nothing else holds; it lives as long as this. */
    private final Handler.Callback callback;

    public boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
