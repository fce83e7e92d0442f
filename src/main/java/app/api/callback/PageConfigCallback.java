/*
 * Receives a page config result, or the ResponseException raised while loading it.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean;
import com.daltavio.fzsproductsdk.network.ResponseException;

public interface PageConfigCallback {
    void getPageConfigSuccess(PageConfigBean result);
    void getPageConfigError(ResponseException e);
}
