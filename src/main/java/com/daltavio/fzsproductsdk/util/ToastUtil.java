/*
 * Shows toast messages through one lazily created singleton that reuses a single centred Toast for
 * every message. Worker threads call showToastInThread, which puts the text under the "Msg" key of
 * a Message for the instance's Handler. The Handler then calls showShortToast on the thread whose
 * Looper it is bound to. The Context is fetched from AppManager each time a toast is created.
 */
package com.daltavio.fzsproductsdk.util;

import app.log.AppLogger;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 吐司消息管理类
 */
public class ToastUtil {
    /**
     * Created on the first show and reused afterwards; its gravity is set only when it is created.
     */
    private Toast mToast;
    private static ToastUtil mInstance;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the instance, so
     * the first GetInstance call must run on a thread with a Looper, normally the main thread, for
     * posted toasts to appear there.
     */
    private Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String showMsg = b.getString("Msg");
            // Messages from both showToastInThread overloads end up as short toasts.
            ToastUtil.this.showShortToast(showMsg);
        }
    };

    public void showToastInThread(int stringId) {
        Message msg = baseHandler.obtainMessage(0);
        Bundle b = new Bundle();
        // The string resource is resolved on the calling thread before posting, so an unknown id
        // throws here rather than on the handler's thread.
        b.putString("Msg", AppManager.getAppManager().getContext().getResources().getString(stringId));
        msg.setData(b);
        baseHandler.sendMessage(msg);
    }

    public void showToastInThread(String msg1) {
        Message msg = baseHandler.obtainMessage(0);
        Bundle b = new Bundle();
        b.putString("Msg", msg1);
        msg.setData(b);
        baseHandler.sendMessage(msg);
    }

    private ToastUtil() {
    }

    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ToastUtil GetInstance() {
        if (mInstance == null) {
            mInstance = new ToastUtil();
        }

        return mInstance;
    }

    public void showLongToast(String msg) {
        // One Toast is reused, so new text replaces the visible message instead of queuing more
        // toasts. Each show method sets the duration it needs.
        if (mToast == null) {
            mToast = Toast.makeText(AppManager.getAppManager().getContext(), msg, Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setDuration(Toast.LENGTH_LONG);
            try {
                mToast.setText(msg);
            } catch (Exception e) {
                AppLogger.error(Log.getStackTraceString(e));
            }
        }
        mToast.show();
    }

    public void showShortToast(String msg) {
        // Returns silently when there is no app manager, no context or no text, and creates no
        // toast.
        if (AppManager.getAppManager() == null || AppManager.getAppManager().getContext() == null
                || msg == null) {
            return;
        }

        if (mToast == null) {
            mToast = Toast.makeText(AppManager.getAppManager().getContext(), msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setDuration(Toast.LENGTH_SHORT);
            try {
                // If replacing the text fails, the error is logged and the toast is still shown
                // with its previous text.
                mToast.setText(msg);
            } catch (Exception e) {
                AppLogger.error(Log.getStackTraceString(e));
            }
        }
        mToast.show();
    }
}
