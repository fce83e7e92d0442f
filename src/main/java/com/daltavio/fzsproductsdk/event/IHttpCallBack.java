/*
 * Both outcomes receive the requestId, so one implementation can serve several requests.
 */
package com.daltavio.fzsproductsdk.event;

/**
 * @desc网络接口请求回调接口
 */

public interface IHttpCallBack {
    void onSuccess(Object response, int requestId);
    void onError(Throwable e, int requestId);
}
