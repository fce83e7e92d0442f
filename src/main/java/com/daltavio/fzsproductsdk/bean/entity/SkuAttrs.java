/*
 * Serializable holder for one sku attribute: a code, a display name and an array of values.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

public class SkuAttrs implements Serializable {
    /**
     * Both strings start empty, so their getters give non-null until a setter stores null.
     */
    private String sukuAttrCode = "";
    private String skuAttrName = "";

    /**
     * Null until set; the getter returns this same array, so a caller's edits show here.
     */
    private String[] skuAttrValues;

    public String getSkuAttrName() {
        return skuAttrName;
    }

    public String[] getSkuAttrValues() {
        return skuAttrValues;
    }

    public String getSukuAttrCode() {
        return sukuAttrCode;
    }

    public void setSkuAttrName(String skuAttrName) {
        this.skuAttrName = skuAttrName;
    }

    public void setSkuAttrValues(String[] skuAttrValues) {
        this.skuAttrValues = skuAttrValues;
    }

    public void setSukuAttrCode(String sukuAttrCode) {
        this.sukuAttrCode = sukuAttrCode;
    }


}
