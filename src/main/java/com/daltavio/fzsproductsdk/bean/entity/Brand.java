/*
 * Serializable pair of a brand's id and display name. Both are strings and stay null until set.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;

/**
 * A product brand.
 */
public class Brand implements Serializable {
    /**
     * The id is kept as text, so compare it with equals.
     */
    private String brandId;
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

}
