/*
 * Receives the outcome of the new order-list request, with a helper that calls the failure handler
 * under a default-argument mask.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.OrderListResultBean;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface OrderListCallback {
    void getOrderListNewSuc(OrderListResultBean result);
    void getOrderListNewFail(ResponseException e);

    /**
     * 带默认参数的调用入口：defaultMask 第 1 位置位时以 null 调用 getOrderListNewFail。
     */
    final class OrderListCallbackDefaults {
        /**
         * A non-null marker throws at once. Otherwise only bit 0 matters: mask 1 or 3 passes null,
         * and mask 0 or 2 passes e unchanged.
         */
        public static void getOrderListNewFailDefault(OrderListCallback self, ResponseException e, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderListNewFail");
            }
            self.getOrderListNewFail((defaultMask & 1) != 0 ? null : e);
        }
    }
}
