/*
 * Carries the fields for a request to send an SMS validation code: phonenum, modelid, templateid,
 * key, channel and client ids, a nonce, a sign, a timestamp and a validCode. The constructor fills
 * all ten, and each can be replaced later with its setter. Nothing here creates the nonce or
 * timestamp or computes sign; they are stored exactly as passed.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class SendSMSValiParam {
    private String phonenum;
    private String modelid;
    private String templateid;
    private String key;
    private String channelId;
    private String clientId;
    private String nonce;
    private String sign;
    private String timestamp;
    private String validCode;

    /**
     * Ten String parameters in a row, so a swapped pair, such as nonce and sign, compiles and is
     * stored in the wrong fields. The required order is phonenum, modelid, templateid, key,
     * channelId, clientId, nonce, sign, timestamp, validCode.
     */
    public SendSMSValiParam(String phonenum, String modelid, String templateid, String key, String channelId, String clientId, String nonce, String sign, String timestamp, String validCode) {
        this.phonenum = phonenum;
        this.modelid = modelid;
        this.templateid = templateid;
        this.key = key;
        this.channelId = channelId;
        this.clientId = clientId;
        this.nonce = nonce;
        this.sign = sign;
        this.timestamp = timestamp;
        this.validCode = validCode;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getKey() {
        return key;
    }

    public final String getModelid() {
        return modelid;
    }

    public final String getNonce() {
        return nonce;
    }

    public final String getPhonenum() {
        return phonenum;
    }

    public final String getSign() {
        return sign;
    }

    public final String getTemplateid() {
        return templateid;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getValidCode() {
        return validCode;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public final void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public final void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setValidCode(String validCode) {
        this.validCode = validCode;
    }

}
