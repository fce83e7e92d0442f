/*
 * Receives each step of placing an order: detail for several goods, product check, SMS send, order
 * placement and submission, plus generic handlers keyed by an int type.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.CheckProductBean;
import com.daltavio.fzsproductsdk.bean.entity.MultiGoodsDetailResult;
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean;
import com.daltavio.fzsproductsdk.bean.entity.PlaceordSendMsgResultBean;
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface PlaceOrderCallback {
    void getMultiProductDetailResult(MultiGoodsDetailResult result);
    void placeOrderSuc(PLaceOrderResultBean result);
    void placeOrderFail(ResponseException e);
    /**
     * The product number string travels together with the check result.
     */
    void checkProductSuccess(CheckProductBean result,String productnum);
    void checkProductError(ResponseException e);
    /**
     * The success call adds a time string, while SendSMSFail, like submitOrderError, carries no
     * exception.
     */
    void SendSMSSuc(PlaceordSendMsgResultBean result,String time);
    void SendSMSFail();
    void submitOrderSuc(SubmitOrderResultEntity result);
    void submitOrderError();

    /**
     * These three take a type code, so one implementation can tell which request answered.
     */
    void onSuccess(Object result, int type);
    void onNodata(String message, int type);
    void onError(int code, ResponseException exception);
}
