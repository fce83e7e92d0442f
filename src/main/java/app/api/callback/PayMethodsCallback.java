/*
 * Receives payment-method, order-detail and repay-order results as three pairs of success and
 * error handlers.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.PayMethodsResult;
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface PayMethodsCallback {
    void getPayMethodsNewSuccess(PayMethodsResult result);
    void getPayMethodsNewError(ResponseException e);

    void queryOrderDetailSuccess(OrderDetailResultEntity result);
    void queryOrderDetailError(ResponseException e);

    void submitRepayOrderSuccess(SubmitOrderResultEntity result);
    /**
     * Unlike the other error handlers here, it takes any Throwable rather than a
     * ResponseException.
     */
    void submitRepayOrderError(Throwable e);
}
