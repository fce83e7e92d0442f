package app.pay.sdk;

/**
 * Plain holder of payment fields. All fields are public, and the setters store null or empty
 * values exactly as given.
 */
public class PayParams {
    public String appid;
    public String nonceStr;
    /**
     * "package" is a Java keyword, so it cannot be a field name; the JSON key "package" is mapped
     * onto packageName instead.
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

    public void setPayStr(String str) {
        payStr = str;
    }

    public void setAppid(String str) {
        appid = str;
    }

    public void setCallbackID(String str) {
        callbackID = str;
    }

    /**
     * Sets nonceStr despite the lowercase "s" in the setter name.
     */
    public void setNoncestr(String str) {
        nonceStr = str;
    }

    /**
     * Sets packageName, which is serialized under the JSON key "package".
     */
    public void setPackageX(String str) {
        packageName = str;
    }

    public void setPartnerid(String str) {
        this.partnerid = str;
    }

    public void setPrepayid(String str) {
        this.prepayid = str;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setTimestamp(String str) {
        this.timestamp = str;
    }
}
