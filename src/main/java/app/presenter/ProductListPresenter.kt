/*
 * Fetches one page of products for a subject and passes the FzsListResultBean or the
 * ResponseException to the ProductListCallback view. Results are dropped once the view is
 * detached.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.ProductListCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.param.ProductParam
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description:商品列表相关业务处理
 */
class ProductListPresenter : BasePresenter<ProductListCallback>() {

    /**
     * 商品列表
     */
    fun queryProductList(subjectId: String?, currentPage: Int, pageSize: Int) {
        // Page number and size are sent as strings, so page 2 with size 20 becomes "2" and "20".
        // They go together with the fixed project code and "android".
        val params = ProductParam(currentPage.toString(), pageSize.toString(), "YOUR_PROJECT_CODE", subjectId,
                "android")
        ApiClient.fetchProductList(params, object : ApiObserver<FzsListResultBean>() {
            override fun onError(e: ResponseException) {
                if (isViewAttached) {
                    view?.getProductListError(e)
                }
            }

            override fun onSuccess(it: FzsListResultBean) {
                if (isViewAttached) {
                    view?.getProductListSuccess(it)
                }
            }
        })
    }

}
