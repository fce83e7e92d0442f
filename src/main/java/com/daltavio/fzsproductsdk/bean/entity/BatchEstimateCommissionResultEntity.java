/*
 * Response to a batch commission estimate, shaped like the sample in the comment below: an error
 * code and message typed Object, a success flag, and a datas object. The datas object holds the
 * highest commission amount, a display string and a list of per-SKU commission rows. Each row
 * keeps its amounts as Strings and its members as a list of string maps. The class is its own
 * envelope and does not use BaseDataResponse.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;
import java.util.Map;

public class BatchEstimateCommissionResultEntity {

    /**
     * datas : {"commissionList":[{"commissionAmount":null,"entityTypeCode":"(126567,'测试架构商品-1903133','0.00',)","memberList":[{"memCode":"10000","memName":""}],"salePrice":"0.00","show":"测试架构商品-1903133佣金：-","skuId":"126567"}],"highestCommissionAmount":"123456","show":"坚持谁，谁发声，佣金赢取惊喜多，最高有123456元"}
     * errorCode : null
     * errorMessage : null
     * success : true
     */

    private DatasBean datas;
    /**
     * Object, not String, so a null code and a non-string code both fit; callers must check the
     * type before casting.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Primitive boolean, so an absent value reads as false rather than null, unlike
     * BaseDataResponse.getSuccess.
     */
    private boolean success;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DatasBean {
        /**
         * commissionList : [{"commissionAmount":null,"entityTypeCode":"(126567,'测试架构商品-1903133','0.00',)","memberList":[{"memCode":"10000","memName":""}],"salePrice":"0.00","show":"测试架构商品-1903133佣金：-","skuId":"126567"}]
         * highestCommissionAmount : 123456
         * show : 坚持谁，谁发声，佣金赢取惊喜多，最高有123456元
         */

        private String highestCommissionAmount;
        /**
         * show is kept as a ready-made String; nothing here derives it from
         * highestCommissionAmount.
         */
        private String show;
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<CommissionListBean> commissionList;

        public String getHighestCommissionAmount() {
            return highestCommissionAmount;
        }

        public void setHighestCommissionAmount(String highestCommissionAmount) {
            this.highestCommissionAmount = highestCommissionAmount;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public List<CommissionListBean> getCommissionList() {
            return commissionList;
        }

        public void setCommissionList(List<CommissionListBean> commissionList) {
            this.commissionList = commissionList;
        }

        /**
         * One SKU's commission row. Amounts and price are Strings such as "0.00", so arithmetic
         * needs parsing first, and commissionAmount can be null, as in the sample.
         */
        public static class CommissionListBean {
            /**
             * commissionAmount : null
             * entityTypeCode : (126567,'测试架构商品-1903133','0.00',)
             * memberList : [{"memCode":"10000","memName":""}]
             * salePrice : 0.00
             * show : 测试架构商品-1903133佣金：-
             * skuId : 126567
             */

            private String commissionAmount;
            /**
             * Kept as one opaque String; the class does not split it.
             */
            private String entityTypeCode;
            private String salePrice;
            private String show;
            private String skuId;
            /**
             * Each member is a map of String to String. In the sample the keys are memCode and
             * memName, but the type does not enforce any set of keys.
             */
            private List<Map<String, String>> memberList;

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public String getEntityTypeCode() {
                return entityTypeCode;
            }

            public void setEntityTypeCode(String entityTypeCode) {
                this.entityTypeCode = entityTypeCode;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public List<Map<String, String>> getMemberList() {
                return memberList;
            }

            public void setMemberList(List<Map<String, String>> memberList) {
                this.memberList = memberList;
            }


        }
    }
}
