/*
 * Plain fields for one category tab: its code, name, tag, operator flag and count.
 */
package com.daltavio.fzsproductsdk.bean.entity;

/**
 * One recharge category tab; isOperator "1" marks carrier-priced goods.
 */
public class GoodsListCategory {
    private String categoryCode;
    private String categoryName;
    private String tag;
    /**
     * Kept as a String, so any test on it must compare text rather than read a boolean.
     */
    private String isOperator;
    /**
     * Primitive int, so a count missing from the reply reads 0.
     */
    private int count;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIsOperator() {
        return isOperator;
    }

    public void setIsOperator(String isOperator) {
        this.isOperator = isOperator;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
