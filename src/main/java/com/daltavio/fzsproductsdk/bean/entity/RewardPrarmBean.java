/*
 * Builds a reward query body: a client id and a list of SKU entries, each naming a SKU, an entity
 * type code and a sale price. All accessors store or return a field directly.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

public class RewardPrarmBean {

    private String clientId;
    private List<SkuListBean> skuList;

    public String getClientId() {
        return clientId;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public static class SkuListBean {

        private String skuId;
        private String entityTypeCode;
        private double salePrice;

        public String getEntityTypeCode() {
            return entityTypeCode;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setEntityTypeCode(String entityTypeCode) {
            this.entityTypeCode = entityTypeCode;
        }

        /**
         * Takes a boxed Double but stores a primitive, so passing null throws NullPointerException
         * on unboxing. An unset price reads 0.0.
         */
        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
