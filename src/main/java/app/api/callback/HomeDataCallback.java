/*
 * Receives results for four home-page loads: product list, page config, promotion list and a
 * second product list, each paired with an error handler taking a ResponseException.
 */
package app.api.callback;

import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean;
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean;
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductListBean;
import com.daltavio.fzsproductsdk.network.ResponseException;
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopicAdapter;

public interface HomeDataCallback {
    /**
     * The success call hands over a LifeTopicAdapter together with the list.
     */
    void getProductListSuccess(FzsListResultBean result, LifeTopicAdapter lifeTopicAdapter);
    void getProductListError(ResponseException e);
    void getPageConfigSuccess(PageConfigBean result);
    void getPageConfigError(ResponseException e);
    void getPromotionProductListSuccess(PromotionProductListBean result);
    void getPromotionProductListError(ResponseException e);

    /**
     * Carries a dataValue string next to the list; its error handler has no such extra.
     */
    void getJXHCProductListSuccess(FzsListResultBean result,String dataValue);
    void getJXHCProductListError(ResponseException e);
}
