/*
 * Holds a weak reference to its view so the presenter does not keep a destroyed activity or
 * fragment alive, with attach, detach and lookup built around it. Helper getters read fields of
 * the logged-in user from UserSession and fall back to fixed defaults when the session chain is
 * incomplete.
 */
package com.daltavio.fzsproductsdk.base;

import app.config.UserSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> {


    /**
     * 持有的View的弱引用，在detachView时清除
     */
    public Reference<V> mViewRef;

    public String getUserId() {
        String fOperUserId = "161260";
        try {
            // Any failure along the chain, such as a null link, is swallowed and the default
            // literal above is returned. The + "" turns the value into text, so a null value
            // becomes "null".
            fOperUserId = UserSession.getInstance().getUserEntity().getValueObject().getUserInfo().getUser().getFOperUserId() + "";
        } catch (Throwable throwable) {
        }
        return fOperUserId;
    }

    public String getChannelId() {
        String channelId = "FZS_FZSAPP_TG";
        try {
            channelId = UserSession.getInstance().getUserEntity().getValueObject().getUserInfo().getUser().getChannelId() + "";
        } catch (Throwable ignored) {
        }
        return channelId;
    }


    public String getStaffCode() {
        String staffCode = "";
        try {
            // Without + "", a null staff code is returned as null rather than as the empty
            // default.
            staffCode = UserSession.getInstance().getUserEntity().getValueObject().getUserInfo().getUser().getStaffCode();
        } catch (Exception ex) {
        }
        return staffCode;
    }

    public String getAuthToken() {
        String authToken = "";
        // Each link is null-checked instead of caught, so an incomplete session yields the empty
        // string.
        if (UserSession.getInstance().getUserEntity() != null &&
            UserSession.getInstance().getUserEntity().getValueObject() != null &&
            UserSession.getInstance().getUserEntity().getValueObject().getAuthToken() != null) {

            authToken = UserSession.getInstance().getUserEntity().getValueObject().getAuthToken();
        }
        return authToken;
    }

    /**
     * 绑定View
     *
     * @param view BaseView
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }


    /**
     * 断开View
     */
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }


    /**
     * 获得当前绑定的View
     *
     * @return View (Activity/Fragment)
     */
    public V getView() {
        // Returns null both after detachView and once the view has been garbage collected, so
        // callers must check the result before using it.
        return mViewRef == null ? null : mViewRef.get();
    }


    /**
     * 判断是否与View建立连接
     *
     * @return 是否连接
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }


}
