/*
 * Receives a product list result, or the ResponseException raised when loading it fails.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface ProductListCallback {
    void getProductListSuccess(FzsListResultBean result);
    void getProductListError(ResponseException e);
}
