/*
 * Receives a goods detail result, or the ResponseException raised when loading it fails.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailResult;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface GoodsDetailCallback {
    void getGoodsDetailSuccess(GoodsDetailResult result);
    void getGoodsDetailFail(ResponseException e);
}
