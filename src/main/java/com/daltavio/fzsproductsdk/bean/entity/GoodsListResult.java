/*
 * Holds a result code, a title, a record count and the products as GoodsDetail entries. No
 * isSuccess helper is provided here.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

/**
 * Reply of the category products call.
 */
public class GoodsListResult {
    private String resultCode;
    private String title;
    /**
     * An int, so a missing count reads 0. It is stored apart from data and not checked against
     * data's size.
     */
    private int recordCount;
    private List<GoodsDetail> data;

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

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<GoodsDetail> getData() {
        return data;
    }

    public void setData(List<GoodsDetail> data) {
        this.data = data;
    }

}
