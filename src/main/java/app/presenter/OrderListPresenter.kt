/*
 * Fetches one page of the user's order list with the auth token and project code, and passes it to
 * the attached view. The caller tracks which page comes next.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiConfig
import app.api.ApiObserver
import app.api.callback.OrderListCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.OrderListResultBean
import com.daltavio.fzsproductsdk.bean.param.OrderListNewParam
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description: 我的订单列表
 */
class OrderListPresenter : BasePresenter<OrderListCallback>() {

    /** One page of the signed-in user's orders, newest first; no time or status filter. */
    fun loadOrderList(page: String, number: String) {
        // page and number are passed through as strings, unchecked. The constructor takes the page
        // size before the page number.
        val param = OrderListNewParam("", "", number, page, ApiConfig.projectCode)
        ApiClient.fetchOrderListNew(param, authToken, object : ApiObserver<OrderListResultBean>() {
            override fun onSuccess(t: OrderListResultBean) {
                if (isViewAttached) view?.getOrderListNewSuc(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getOrderListNewFail(e)
            }
        })
    }
}
