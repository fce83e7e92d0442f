/*
 * Outcome of a send-code request: a success flag, plus a code and a message for callers to branch
 * on.
 */
package com.daltavio.fzsproductsdk.bean.entity;

/**
 * Reply of the send-SMS-code call; codes "2" and "9" ask for the word captcha.
 */
public class SendSMSEntity {
    /**
     * Primitive boolean, so it reads false when absent. The code and message are what tell one
     * failure from another.
     */
    private boolean success;
    private String code;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
