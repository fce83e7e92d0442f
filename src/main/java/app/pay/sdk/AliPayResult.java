/*
 * Parses the status code once, in the constructor, so getResultStatus only returns the stored
 * value.
 */
package app.pay.sdk;

/**
 * The result text an Alipay payment returns, "resultStatus={9000};result={...};memo={...}": its
 * status code.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(String raw) {
        // A null string, or one with no resultStatus part, leaves the status null.
        if (raw == null) return;
        for (String part : raw.split(";")) {
            if (part.startsWith("resultStatus=")) {
                String v = part.substring("resultStatus=".length());
                // "resultStatus={9000}" gives "9000". An unbraced value is kept as it is, and a
                // later resultStatus part replaces an earlier one.
                resultStatus = v.startsWith("{") && v.endsWith("}") ? v.substring(1, v.length() - 1) : v;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
