/*
 * Holds a captcha type, a point JSON string and a token. All three fields are final and set only
 * by the constructor, so an instance never changes after it is built.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class CaptchaCheckParam {
    private final String captchaType;
    private final String pointJson;
    private final String token;

    public CaptchaCheckParam(String captchaType, String pointJson, String token) {
        this.captchaType = captchaType;
        this.pointJson = pointJson;
        this.token = token;
    }

    public final String getCaptchaType() {
        return captchaType;
    }

    public final String getPointJson() {
        return pointJson;
    }

    public final String getToken() {
        return token;
    }

}
