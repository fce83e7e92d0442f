/*
 * Holds an order number and a PayInfo for a repay request, through plain getters and setters.
 * PayInfo carries an app id, payment method codes and return URLs. Compared with
 * OrderRepayParamEntity, this class has no token field, and its payment part also carries an
 * appId.
 */
package com.daltavio.fzsproductsdk.bean.param;

public class RepayOrderParamEntity {

    private String orderNo;
    private PayInfo pay;

    public String getOrderNo() {
        return orderNo;
    }

    public PayInfo getPay() {
        return pay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPay(PayInfo pay) {
        this.pay = pay;
    }

    /**
     * PayInfo is an inner class, not a static one, so creating it needs an enclosing instance, for
     * example entity.new PayInfo(). Each PayInfo also holds a reference to that outer object.
     */
    public class PayInfo {

        private String appId;
        private String payMethodCode;
        private String payMethodSubCode;
        private String payReturnUrl;
        private String unpayReturnUrl;

        public String getAppId() {
            return appId;
        }

        public String getPayMethodCode() {
            return payMethodCode;
        }

        public String getPayMethodSubCode() {
            return payMethodSubCode;
        }

        public String getPayReturnUrl() {
            return payReturnUrl;
        }

        public String getUnpayReturnUrl() {
            return unpayReturnUrl;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPayMethodCode(String payMethodCode) {
            this.payMethodCode = payMethodCode;
        }

        public void setPayMethodSubCode(String payMethodSubCode) {
            this.payMethodSubCode = payMethodSubCode;
        }

        public void setPayReturnUrl(String payReturnUrl) {
            this.payReturnUrl = payReturnUrl;
        }

        public void setUnpayReturnUrl(String unpayReturnUrl) {
            this.unpayReturnUrl = unpayReturnUrl;
        }
    }
}
