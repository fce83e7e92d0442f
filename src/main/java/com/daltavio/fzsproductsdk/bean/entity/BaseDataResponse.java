/*
 * Generic response envelope that carries a payload of type T together with an error code, error
 * message, record count and success flag, every one of them nullable.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import androidx.annotation.Nullable;

/**
 * The class and its methods are final, so it cannot be subclassed and its accessors cannot be
 * overridden.
 */
public final class BaseDataResponse<T> {

    @Nullable
    private T datas;
    @Nullable
    private String errorCode;
    @Nullable
    private String errorMessage;
    /**
     * recordCount and success are boxed, so a missing value stays null instead of 0 or false;
     * unboxing a null one throws NullPointerException.
     */
    @Nullable
    private Integer recordCount;
    @Nullable
    private Boolean success;

    @Nullable
    public final T getDatas() {
        return this.datas;
    }

    public final void setDatas(@Nullable T datas) {
        this.datas = datas;
    }

    @Nullable
    public final String getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(@Nullable String errorCode) {
        this.errorCode = errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final Integer getRecordCount() {
        return this.recordCount;
    }

    public final void setRecordCount(@Nullable Integer recordCount) {
        this.recordCount = recordCount;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(@Nullable Boolean success) {
        this.success = success;
    }

}
