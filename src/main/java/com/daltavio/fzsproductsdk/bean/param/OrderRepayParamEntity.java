/*
 * Bundles a token, an order number and a Payment for a repay request. The Payment holds the
 * payment method codes and two return URLs. Payment is a static nested bean, so it can be built on
 * its own and attached with setPay.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class OrderRepayParamEntity {
    private String token;
    private String orderNo;
    /**
     * Null until setPay is called. The outer object keeps the passed reference, so changes made
     * later through the Payment's setters are visible through getPay.
     */
    private Payment pay;

    public final String getOrderNo() {
        return orderNo;
    }

    public final Payment getPay() {
        return pay;
    }

    public final String getToken() {
        return token;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setPay(Payment pay) {
        this.pay = pay;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * payReturnUrl and unpayReturnUrl are two separate fields. The class does not choose between
     * them or check that they are URLs.
     */
    public static final class Payment {
        private String payReturnUrl;
        private String unpayReturnUrl;
        private String payMethodCode;
        private String payMethodSubCode;

        public final String getPayMethodCode() {
            return payMethodCode;
        }

        public final String getPayMethodSubCode() {
            return payMethodSubCode;
        }

        public final String getPayReturnUrl() {
            return payReturnUrl;
        }

        public final String getUnpayReturnUrl() {
            return unpayReturnUrl;
        }

        public final void setPayMethodCode(String payMethodCode) {
            this.payMethodCode = payMethodCode;
        }

        public final void setPayMethodSubCode(String payMethodSubCode) {
            this.payMethodSubCode = payMethodSubCode;
        }

        public final void setPayReturnUrl(String payReturnUrl) {
            this.payReturnUrl = payReturnUrl;
        }

        public final void setUnpayReturnUrl(String unpayReturnUrl) {
            this.unpayReturnUrl = unpayReturnUrl;
        }
    }
}
