/*
 * Requests one product's details through ApiClient and passes either the GoodsDetailResult or the
 * ResponseException to the GoodsDetailCallback view. Nothing is delivered once the view is
 * detached.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.GoodsDetailCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailResult
import com.daltavio.fzsproductsdk.network.ResponseException
import org.json.JSONObject

/**
 * Description: 商品详情
 */
class GoodsDetailPresenter : BasePresenter<GoodsDetailCallback>() {

    /**
     * 商品详情
     */
    fun queryGoodsDetail(projectCode: String, productId: String?, skuId: String?,
                         schemeNo: String?) {
        // schemeNo goes inside a JSON string and only when it is non-null and non-empty. Otherwise
        // the request carries an empty object, "{}".
        val reqInfo = JSONObject()
        if (schemeNo != null && schemeNo.isNotEmpty()) {
            reqInfo.put("schemeNo", schemeNo)
        }
        // The platform argument is fixed to "android". The empty string and null are passed in
        // their fixed places on every call.
        ApiClient.fetchGoodsDetailWith(projectCode, "android", skuId, productId, userId, "",
                reqInfo.toString(), null, object : ApiObserver<GoodsDetailResult>() {
            override fun onError(e: ResponseException) {
                if (isViewAttached) {
                    view?.getGoodsDetailFail(e)
                }
            }

            override fun onSuccess(it: GoodsDetailResult) {
                if (isViewAttached) {
                    view?.getGoodsDetailSuccess(it)
                }
            }
        })
    }

}
