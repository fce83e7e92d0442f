/*
 * Carries four strings for an automatic login body: deviceId, reToken, sign and userName, through
 * bare getters and setters. Nothing here computes or checks sign; it is stored exactly as passed.
 */
package com.daltavio.fzsproductsdk.bean.param;

public class AutoLoginBodyEntity {
    private String deviceId;
    private String reToken;
    private String sign;
    private String userName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getReToken() {
        return reToken;
    }

    public String getSign() {
        return sign;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setReToken(String reToken) {
        this.reToken = reToken;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
