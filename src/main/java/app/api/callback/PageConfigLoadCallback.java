/*
 * Declares the same two page-config handlers as PageConfigCallback, under a separate interface
 * type.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean;
import com.daltavio.fzsproductsdk.network.ResponseException;

/**
 * 接口回调
 */
public interface PageConfigLoadCallback {
    void getPageConfigSuccess(PageConfigBean result);
    void getPageConfigError(ResponseException e);
}
