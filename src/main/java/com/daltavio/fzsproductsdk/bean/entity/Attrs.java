/*
 * Serializable attribute record: attrCode identifies the attribute, attrName labels it, attrValue
 * holds its value as text, and remark is free text. GoodsDetail keeps a list of these.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

/**
 * A named attribute of a product or sku (e.g. minNum, maxNum).
 */
public class Attrs implements Serializable {
    private String attrCode;
    private String attrName;
    /**
     * The value is a String whatever the attribute is, so callers convert numeric values
     * themselves.
     */
    private String attrValue;
    private String remark;

    public String getAttrCode() {
        return attrCode;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = attrCode;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
