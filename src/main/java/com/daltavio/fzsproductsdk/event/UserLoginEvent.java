/*
 * Carries a login outcome as user info and a success flag, plus the isReLoad and isReflashUserInfo
 * flags, which default to false. Each of the three constructors sets a different subset of fields
 * and leaves the rest at their defaults, so receivers must know which kind of event they were
 * sent. Every field can also be changed through a setter.
 */
package com.daltavio.fzsproductsdk.event;

import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity;

public class UserLoginEvent {
    private FZSUserEntity userInfo;
    private boolean isSUC;
    private boolean isReLoad = false;//是否重新刷新接口
    private boolean isReflashUserInfo = false;


    public UserLoginEvent(FZSUserEntity userInfo, boolean isSUC) {
        this.userInfo = userInfo;
        this.isSUC = isSUC;
    }

    /**
     * Sets only isReflashUserInfo, so userInfo stays null and isSUC stays false, and a receiver
     * that checks isSUC sees a failed login.
     */
    public UserLoginEvent(boolean isReflashUserInfo) {
        this.isReflashUserInfo = isReflashUserInfo;
    }

    /**
     * Same as the two-argument constructor, but also sets isReLoad, which otherwise stays false.
     */
    public UserLoginEvent(FZSUserEntity userInfo, boolean isSUC, boolean isReLoad) {
        this.userInfo = userInfo;
        this.isSUC = isSUC;
        this.isReLoad = isReLoad;
    }

    public FZSUserEntity getUserInfo() {
        return userInfo;
    }

    public boolean isReLoad() {
        return isReLoad;
    }

    public boolean isReflashUserInfo() {
        return isReflashUserInfo;
    }

    public boolean isSUC() {
        return isSUC;
    }

    public void setReLoad(boolean reLoad) {
        isReLoad = reLoad;
    }

    public void setReflashUserInfo(boolean reflashUserInfo) {
        isReflashUserInfo = reflashUserInfo;
    }

    public void setSUC(boolean SUC) {
        this.isSUC = SUC;
    }

    public void setUserInfo(FZSUserEntity userInfo) {
        this.userInfo = userInfo;
    }
}
