/*
 * Wraps a reward response: an outer code and message, plus a DataBean holding gold and growth
 * values as strings with its own code and message.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class SkuRewardResult {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; its code and message are
     * separate from the outer pair, so a result can be checked at two levels.
     */
    public static class DataBean {

        /**
         * Values stay strings here; any arithmetic on them needs parsing by the caller.
         */
        private String goldValue;
        private String growthValue;
        private String code;
        private String message;

        public String getGoldValue() {
            return goldValue;
        }

        public String getGrowthValue() {
            return growthValue;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setGoldValue(String goldValue) {
            this.goldValue = goldValue;
        }

        public void setGrowthValue(String growthValue) {
            this.growthValue = growthValue;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
