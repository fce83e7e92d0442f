/*
 * Uses errorCode and result rather than the resultCode and title of the goods replies. It also has
 * a record count, and datas holds the list of navigation nodes.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

/**
 * Reply of the navigation tree call.
 */
public class NaviBarListEntity {
    private String errorCode;
    private String result;
    /**
     * Reads 0 when absent. It is stored apart from datas and not checked against its size.
     */
    private int recordCount;
    private List<NavChildsEntity> datas;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<NavChildsEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<NavChildsEntity> datas) {
        this.datas = datas;
    }

}
