/*
 * Request body for a batch commission estimate: a client id and a list of SKU entries, each with
 * an entity type code, a sale price and a SKU id, as the sample in the field comment shows.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

public class BatchEstimateCommissionParamEntity {


    /**
     * clientId :
     * skuList : [{"entityTypeCode":"","salePrice":0,"skuId":""}]
     */

    private String clientId;
    /**
     * The element type is RewardPrarmBean.SkuListBean, not the SkuListBean nested below, so a list
     * of that nested class cannot be assigned here.
     */
    private List<RewardPrarmBean.SkuListBean> skuList;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<RewardPrarmBean.SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<RewardPrarmBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public static class SkuListBean {
        /**
         * entityTypeCode :
         * salePrice : 0
         * skuId :
         */

        private String entityTypeCode;
        private double salePrice;
        private String skuId;

        public String getEntityTypeCode() {
            return entityTypeCode;
        }

        public void setEntityTypeCode(String entityTypeCode) {
            this.entityTypeCode = entityTypeCode;
        }

        public double getSalePrice() {
            return salePrice;
        }

        /**
         * Takes a boxed Double and unboxes it into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
