/*
 * Wraps one GoodsDetail with a result code, a title and a details text.
 */
package com.daltavio.fzsproductsdk.bean.entity;

/**
 * Reply of the product detail calls.
 */
public class GoodsDetailResult {
    private String resultCode;
    private String title;
    private String details;
    private GoodsDetail data;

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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public GoodsDetail getData() {
        return data;
    }

    public void setData(GoodsDetail data) {
        this.data = data;
    }

    /**
     * Success requires the exact code "0000". A code of "0", a null code or "0000 " with a
     * trailing space all give false. data is not checked.
     */
    public boolean isSuccess() {
        return "0000".equals(resultCode);
    }

}
