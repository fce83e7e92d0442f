/*
 * Holds a reward reply: a success flag, an error code and message as text, and one DatasBean with
 * a commission amount and a show value. All accessors store or return fields unchanged.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class RewardResultBean {

    private DatasBean datas;
    private String errorCode;
    private String errorMessage;
    private boolean success;

    public DatasBean getDatas() {
        return datas;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DatasBean {

        private String commissionAmount; // 赏金金额
        /**
         * Kept as a String, so callers test the text. Boolean.parseBoolean turns null, or any text
         * other than a case-insensitive true, into false.
         */
        private String show; // 是否展现，true为展现，false为不展现

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public String getShow() {
            return show;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setShow(String show) {
            this.show = show;
        }
    }
}
