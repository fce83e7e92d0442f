package com.daltavio.fzsproductsdk.network;

/**
 * A failed request as the views see it: a short title and a description of what went wrong.
 */
public class ResponseException extends Exception {
    private final String errorTitle;
    private final String errorDes;

    public ResponseException(String errorTitle, String errorDes, Throwable cause) {
        super(errorDes, cause);
        this.errorTitle = errorTitle;
        this.errorDes = errorDes;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorDes() {
        return errorDes;
    }
}
