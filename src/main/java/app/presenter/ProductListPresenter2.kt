/*
 * Loads the life-rights home piece by piece: the page configuration, the promotion products of a
 * scheme, and the product list of each module item. Each request reports to its own view callback,
 * so the view assembles the home from separate answers. The two product-list calls send the same
 * request and differ only in what they hand back with the result.
 */
package app.presenter

import android.content.Context
import app.api.ApiClient
import app.api.ApiConfig
import app.api.ApiObserver
import app.api.callback.HomeDataCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductListBean
import com.daltavio.fzsproductsdk.bean.param.ProductParam
import com.daltavio.fzsproductsdk.bean.param.PromotionParam
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopicAdapter

/**
 * Description: 生活权益首页：页面配置、秒杀商品与各模块商品列表
 */
class ProductListPresenter2(context: Context) : BasePresenter<HomeDataCallback>() {
    var context: Context = context

    fun loadPageConfig(pageInstId: String) {
        ApiClient.fetchPageConfig(pageConfigParam(this, context, pageInstId), object : ApiObserver<PageConfigBean>() {
            override fun onSuccess(t: PageConfigBean) {
                if (isViewAttached) view?.getPageConfigSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getPageConfigError(e)
            }
        })
    }

    fun loadPromotionProducts(schemeNo: String?) {
        // The scheme number and project code go in, and the first field is left null.
        val param = PromotionParam(null, ApiConfig.projectCode, schemeNo)
        ApiClient.fetchPromotionList(param, object : ApiObserver<PromotionProductListBean>() {
            override fun onSuccess(t: PromotionProductListBean) {
                if (isViewAttached) view?.getPromotionProductListSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getPromotionProductListError(e)
            }
        })
    }

    /** The "精选好货" list of module item itemId; the id comes back with it. */
    fun loadJxhcProductList(itemId: String) {
        ApiClient.fetchProductList(productParam(itemId), object : ApiObserver<FzsListResultBean>() {
            override fun onSuccess(t: FzsListResultBean) {
                // The itemId is returned with the list so the view can tell which module the
                // answer is for when several are loading.
                if (isViewAttached) view?.getJXHCProductListSuccess(t, itemId)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getJXHCProductListError(e)
            }
        })
    }

    /** The products of module item itemId, for the topic list adapter that shows them. */
    fun loadProductList(itemId: String, adapter: LifeTopicAdapter) {
        ApiClient.fetchProductList(productParam(itemId), object : ApiObserver<FzsListResultBean>() {
            override fun onSuccess(t: FzsListResultBean) {
                // The adapter is kept by the pending request and passed back with the list, so the
                // view fills the adapter it asked for.
                if (isViewAttached) view?.getProductListSuccess(t, adapter)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getProductListError(e)
            }
        })
    }

    /**
     * Every product list asks with the same fixed first two values. Only the module item id
     * changes.
     */
    private fun productParam(itemId: String) = ProductParam("1", "12", ApiConfig.projectCode, itemId, "android")
}
