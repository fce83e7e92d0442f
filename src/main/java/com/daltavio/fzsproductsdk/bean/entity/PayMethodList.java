/*
 * Describes one payment method, its list of PaySubMethodList entries and a selection flag. At both
 * levels the id getter falls back to the code when the stored id is null or empty, so a code alone
 * is enough to identify an entry. Both classes implement Serializable.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;
import java.util.List;

public class PayMethodList implements Serializable{
    private List<PaySubMethodList> paySubMethodList;

    /**
     * Code, id and name start as "" rather than null, so their getters return "" when never set,
     * though a setter can still store null.
     */
    private String paymentMethodCode = "";

    private String paymentMethodId = "";

    private String paymentMethodName = "";

    /**
     * A selection flag, false by default; it is not tied to any field of the method data.
     */
    private boolean isChecked;

    public List<PaySubMethodList> getPaySubMethodList() {
        return paySubMethodList;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    /**
     * Returns the id when it has text and the code otherwise. With id "" and code "A1" it returns
     * "A1"; with id "B2" it returns "B2" whatever the code is. If both were set to null, the
     * result is null.
     */
    public String getPaymentMethodId() {
        if(this.paymentMethodId != null && !this.paymentMethodId.isEmpty()) {
            return this.paymentMethodId;
        } else {
            return paymentMethodCode;
        }
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPaySubMethodList(List<PaySubMethodList> paySubMethodList) {
        this.paySubMethodList = paySubMethodList;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public static class PaySubMethodList implements Serializable{
        private String paymentMethodLogo = "";

        private String paymentSubMethodCode = "";

        private String paymentSubMethodId = "";

        private String paymentSubMethodName = "";

        /**
         * Unlike the fields above, remark and remarkColor have no "" default and read null until
         * set.
         */
        private String remark;

        private String remarkColor;

        public String getPaymentMethodLogo() {
            return paymentMethodLogo;
        }

        public String getPaymentSubMethodCode() {
            return paymentSubMethodCode;
        }

        /**
         * Same fallback as getPaymentMethodId: a null or empty sub-method id yields
         * paymentSubMethodCode instead.
         */
        public String getPaymentSubMethodId() {
            if(this.paymentSubMethodId != null && !this.paymentSubMethodId.isEmpty()) {
                return this.paymentSubMethodId;
            } else {
                return paymentSubMethodCode;
            }
        }

        public String getPaymentSubMethodName() {
            return paymentSubMethodName;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemarkColor() {
            return remarkColor;
        }

        public void setPaymentMethodLogo(String paymentMethodLogo) {
            this.paymentMethodLogo = paymentMethodLogo;
        }

        public void setPaymentSubMethodCode(String paymentSubMethodCode) {
            this.paymentSubMethodCode = paymentSubMethodCode;
        }

        public void setPaymentSubMethodId(String paymentSubMethodId) {
            this.paymentSubMethodId = paymentSubMethodId;
        }

        public void setPaymentSubMethodName(String paymentSubMethodName) {
            this.paymentSubMethodName = paymentSubMethodName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRemarkColor(String remarkColor) {
            this.remarkColor = remarkColor;
        }
    }
}
