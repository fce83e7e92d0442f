/*
 * Gathers the filters and paging for an order list query: business type, product type, skuId,
 * status, time range, login user, offset and page size, plus the client version id and ver. Every
 * field is a String that starts null and has a plain getter and setter with no checks. The caller
 * chooses which filters to fill.
 */
package com.daltavio.fzsproductsdk.bean.param;

public final class OrderListParamEntity {
    private String orderBusinessType;
    private String clientVersionId;
    private String endTime;
    /**
     * pageSize and offset are strings, not numbers, so callers convert them, for example with
     * String.valueOf(20). Nothing here parses them or checks that they are non-negative.
     */
    private String pageSize;
    private String loginUserId;
    private String offset;
    private String productType;
    private String skuId;
    /**
     * startTime and endTime are independent strings. The class does not parse them or check that
     * the start comes before the end.
     */
    private String startTime;
    private String statusCode;
    private String ver;

    public final String getClientVersionId() {
        return clientVersionId;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getLoginUserId() {
        return loginUserId;
    }

    public final String getOffset() {
        return offset;
    }

    public final String getOrderBusinessType() {
        return orderBusinessType;
    }

    public final String getPageSize() {
        return pageSize;
    }

    public final String getProductType() {
        return productType;
    }

    public final String getSkuId() {
        return skuId;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final String getVer() {
        return ver;
    }

    public final void setClientVersionId(String clientVersionId) {
        this.clientVersionId = clientVersionId;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public final void setOffset(String offset) {
        this.offset = offset;
    }

    public final void setOrderBusinessType(String orderBusinessType) {
        this.orderBusinessType = orderBusinessType;
    }

    public final void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public final void setProductType(String productType) {
        this.productType = productType;
    }

    public final void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final void setVer(String ver) {
        this.ver = ver;
    }
}
