/*
 * Fetches one order's details by order number, sending the signed-in user's auth token, and hands
 * the result or error to the attached view. It keeps nothing, so each call is a new request.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.OrderDetailCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultBean
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description: 订单详情
 */
class OrderDetailPresenter : BasePresenter<OrderDetailCallback>() {

    fun queryOrderDetail(orderNo: String) {
        ApiClient.fetchOrderDetailBean(orderNo, authToken, object : ApiObserver<OrderDetailResultBean>() {
            override fun onSuccess(t: OrderDetailResultBean) {
                if (isViewAttached) view?.queryOrderDetailSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.queryOrderDetailError(e)
            }
        })
    }
}
