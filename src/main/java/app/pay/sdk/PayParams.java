/*
 * Holds payment parameters: the method code and pay string that PayManager and
 * OrderPayParamsBuilder use, a callback ID, and app-payment fields set through setters. Only
 * payMethodCode and payStr have getters, and every field is also public.
 */
package app.pay.sdk;

public class PayParams {
    public String appid;
    public String nonceStr;
    /**
     * Gson reads and writes this field under the JSON key "package", which is a Java keyword and
     * cannot be a field name.
     */
    @com.google.gson.annotations.SerializedName("package")
    public String packageName;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String payMethodCode;
    public String payStr;
    public String callbackID;

    public String getPayMethodCode() {
        return payMethodCode;
    }

    public void setPayMethodCode(String code) {
        payMethodCode = code;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCallbackID(String callbackID) {
        this.callbackID = callbackID;
    }

    public void setNoncestr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageX(String packageName) {
        this.packageName = packageName;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
