/*
 * Receives order detail, order submission and phone-number attribution results.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.BaseDataResponse;
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity;
import com.daltavio.fzsproductsdk.bean.entity.PhoneAttribution;
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface OrderSubmitCallback {
    void queryOrderDetailSuccess(OrderDetailResultEntity result);
    void queryOrderDetailError(ResponseException e);
    void submitOrderSuc(SubmitOrderResultEntity result);
    /**
     * Submission failure carries no exception, so the cause is not passed on.
     */
    void submitOrderError();

    // 查询号码归属地回调
    void getPhoneAttributionFail(Throwable t);
    /**
     * Attribution failure takes any Throwable, and success gets the whole BaseDataResponse wrapper
     * rather than the bare PhoneAttribution.
     */
    void getPhoneAttributionSuccess(BaseDataResponse<PhoneAttribution> response);
}
