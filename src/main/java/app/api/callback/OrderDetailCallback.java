/*
 * Receives an order detail result bean, or the ResponseException raised if the query fails.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultBean;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface OrderDetailCallback {
    void queryOrderDetailSuccess(OrderDetailResultBean result);
    void queryOrderDetailError(ResponseException e);
}
