/*
 * Holds a coupon query result: two lists of CouponItem, a record count and several status strings.
 * Each is read and written through plain getters and setters, with no logic or checks.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

public class ValidCouponEntity {

    /**
     * data and datas are separate fields, and setting one leaves the other untouched. Each getter
     * returns the stored list reference itself, or null if it was never set.
     */
    private List<CouponItem> data;
    private List<CouponItem> datas;
    private String errorCode;
    /**
     * An int, so it reads 0 until set, and nothing here ties it to the size of either list.
     */
    private int recordCount;
    private String result;
    private String resultCode;
    private String resultDesc;
    public List<CouponItem> getData() {
        return data;
    }

    public List<CouponItem> getDatas() {
        return datas;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setData(List<CouponItem> data) {
        this.data = data;
    }

    public void setDatas(List<CouponItem> datas) {
        this.datas = datas;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
