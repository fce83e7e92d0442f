package app.sdk.core.mvp.view

import app.api.callback.PlaceOrderCallback
import com.daltavio.fzsproductsdk.bean.entity.UmCheckResultBean
import com.daltavio.fzsproductsdk.bean.entity.ValidCouponEntity

/**
 * The recharge home screen: the ordering callbacks plus its loading states, rewards, coupons and
 * member check.
 */
interface IProductHomeView : PlaceOrderCallback {
    fun showProgress()
    fun showNetworkError()
    fun showNomalError()
    fun showContent()
    fun getRewordSuc(record: Any, curPage: Int, type: Int)
    fun getCouponFailV2(throwable: Throwable, count: Int?)
    fun getCouponSuccessV2(t: ValidCouponEntity, couponMapKey: String, curCount: Int?)
    fun checkUmUserFail(throwable: Throwable)
    fun checkUmUserSuc(result: UmCheckResultBean?)
}
