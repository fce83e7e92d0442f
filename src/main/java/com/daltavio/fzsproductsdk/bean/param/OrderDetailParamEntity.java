/*
 * Holds an order id and a ver string for an order detail request. Both start null and change only
 * through their setters.
 */
package com.daltavio.fzsproductsdk.bean.param;

public class OrderDetailParamEntity {
    private String orderId;
    private String ver;

    public String getOrderId() {
        return orderId;
    }

    public String getVer() {
        return ver;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
