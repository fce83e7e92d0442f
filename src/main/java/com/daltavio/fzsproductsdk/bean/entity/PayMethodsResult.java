/*
 * An immutable result wrapper: title, details, resultCode and a list of PayMethodList are fixed in
 * the constructor and only read afterwards.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

public final class PayMethodsResult {
    private final List<PayMethodList> data;

    private final String details;

    private final String resultCode;

    private final String title;

    /**
     * The argument order is title, details, resultCode, data. The list is stored as passed, not
     * copied, so changes made to it through another reference show through getData.
     */
    public PayMethodsResult(String title, String details, String resultCode, List<PayMethodList> data) {
        this.title = title;
        this.details = details;
        this.resultCode = resultCode;
        this.data = data;
    }

    public final List<PayMethodList> getData() {
        return this.data;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getResultCode() {
        return this.resultCode;
    }

    public final String getTitle() {
        return this.title;
    }
}
