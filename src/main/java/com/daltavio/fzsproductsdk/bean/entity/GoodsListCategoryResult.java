/*
 * Holds a result code, a title and the list of category tabs. Unlike GoodsDetailResult it has no
 * isSuccess, so callers compare resultCode themselves.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

/**
 * Reply of the categories call.
 */
public class GoodsListCategoryResult {
    private String resultCode;
    private String title;
    /**
     * This is null, not empty, when the reply carries no list.
     */
    private List<GoodsListCategory> data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GoodsListCategory> getData() {
        return data;
    }

    public void setData(List<GoodsListCategory> data) {
        this.data = data;
    }

}
