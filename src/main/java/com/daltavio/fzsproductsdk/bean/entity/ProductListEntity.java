/*
 * Holds one product and SKU entry, with every value, including price, skuFee and isPromotion,
 * stored as a String with no parsing and no defaults.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class ProductListEntity {


    private String capacity;
    /**
     * A text flag, so any check on it is a string comparison; null means it was never set.
     */
    private String isPromotion;
    /**
     * Kept as text, so arithmetic needs a parse first; it stays null until setPrice is called.
     */
    private String price;
    private String productId;
    private String productTypeId;
    private String skuFee;
    private String skuId;

    public String getCapacity() {
        return capacity;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSkuFee() {
        return skuFee;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSkuFee(String skuFee) {
        this.skuFee = skuFee;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
