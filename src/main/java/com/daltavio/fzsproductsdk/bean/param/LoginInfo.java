/*
 * Stores one login's credentials, tokens and flags for later reads. The strings start as empty
 * strings and the three flags as false, so a fresh instance returns no nulls. The setters accept
 * any value, including null, and check nothing.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class LoginInfo {
    private String userName = "";
    private String passWord = "";
    /**
     * These are Boolean wrappers, not boolean. Once a flag is set to null, isAutoLogin, isRegister
     * or isSNSLogin returns null, and unboxing that result into a boolean throws
     * NullPointerException.
     */
    private Boolean isAutoLogin = false;
     private String accessToken = "";
    private String reToken = "";
    private String uniqueId = "";
    private Boolean isRegister = false;
    private Boolean isSNSLogin = false;
    private String loginOrigin = "";

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getLoginOrigin() {
        return loginOrigin;
    }

    public final String getPassWord() {
        return passWord;
    }

    public final String getReToken() {
        return reToken;
    }

    public final String getUniqueId() {
        return uniqueId;
    }

    public final String getUserName() {
        return userName;
    }

    /**
     * Returns the field itself. Its matching setter is named setAutoLogin, without the "is".
     */
    public final Boolean isAutoLogin() {
        return isAutoLogin;
    }

    public final Boolean isRegister() {
        return isRegister;
    }

    public final Boolean isSNSLogin() {
        return isSNSLogin;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setAutoLogin(Boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public final void setLoginOrigin(String loginOrigin) {
        this.loginOrigin = loginOrigin;
    }

    public final void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public final void setReToken(String reToken) {
        this.reToken = reToken;
    }

    public final void setRegister(Boolean register) {
        isRegister = register;
    }

    public final void setSNSLogin(Boolean SNSLogin) {
        isSNSLogin = SNSLogin;
    }

    public final void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
