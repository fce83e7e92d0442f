/*
 * Serves a pending order's pay screen with three separate requests: its pay methods, its details
 * and a repay submission. Each result goes to its own view callback, so the view must match up the
 * answers, which can arrive in any order.
 */
package app.presenter

import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.PayMethodsCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity
import com.daltavio.fzsproductsdk.bean.entity.PayMethodsResult
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.bean.param.RepayOrderParamEntity
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description: 待支付订单的支付方式、订单详情与二次支付
 */
class PayMethodsPresenter : BasePresenter<PayMethodsCallback>() {

    fun getPayMethodsNew(orderNo: String?) {
        // This is the only request of the three that sends no auth token; it sends just the order
        // number.
        ApiClient.fetchPayMethods(orderNo, object : ApiObserver<PayMethodsResult>() {
            override fun onSuccess(t: PayMethodsResult) {
                if (isViewAttached) view?.getPayMethodsNewSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getPayMethodsNewError(e)
            }
        })
    }

    fun queryOrderDetail(orderNo: String?) {
        ApiClient.fetchOrderDetail(orderNo, authToken, object : ApiObserver<OrderDetailResultEntity>() {
            override fun onSuccess(t: OrderDetailResultEntity) {
                if (isViewAttached) view?.queryOrderDetailSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.queryOrderDetailError(e)
            }
        })
    }

    /**
     * The caller builds the whole repay request. Only the auth token is added here.
     */
    fun submitRepayOrder(param: RepayOrderParamEntity) {
        ApiClient.submitRepayOrder(param, authToken, object : ApiObserver<SubmitOrderResultEntity>() {
            override fun onSuccess(t: SubmitOrderResultEntity) {
                if (isViewAttached) view?.submitRepayOrderSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.submitRepayOrderError(e)
            }
        })
    }
}
