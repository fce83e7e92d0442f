/*
 * Drives the shop presenters against the test server from ShopTestBase, each presenter attached to
 * a FakeView for its callback interface. A test calls a presenter, then takes the first element of
 * what next returns for a callback name and asserts on that bean. Flows that need an account first
 * go through login, which sends an SMS code, asks the server for that code and signs in. The tests
 * cover page config to products, goods detail, placing and listing an order, an unknown order, and
 * a refused order with no view.
 */
package app.presenter

import android.os.Looper
import app.api.ApiConfig
import app.api.callback.GoodsDetailCallback
import app.api.callback.LoginCallback
import app.api.callback.OrderDetailCallback
import app.api.callback.OrderListCallback
import app.api.callback.PageConfigCallback
import app.api.callback.PlaceOrderCallback
import app.api.callback.ProductListCallback
import app.config.UserSession
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.Order
import com.daltavio.fzsproductsdk.bean.entity.OrderListResultBean
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.bean.entity.SendSMSEntity
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderParamEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shopserver.ShopTestBase

class ShopPresentersTest : ShopTestBase() {

    @Test
    fun pageConfigThenTheProductsOfItsModule() {
        val page = FakeView(PageConfigCallback::class.java)
        SdkPageConfigPresenter(app).apply { attachView(page.view) }.loadPageConfig("4f8f575f8f20bfa4ec0d85fe53f53b53")
        val config = page.next("getPageConfigSuccess")[0] as PageConfigBean
        // The product query uses the first item id of the first part of the first
        // featuredHotProducts module.
        val module = config.data!!.modules!!.first { it.moduleType == "featuredHotProducts" }
        val itemId = module.moduleParts!![0].moduleItemArray!![0].itemId

        val list = FakeView(ProductListCallback::class.java)
        // Page 1 with size 2 must return exactly these two product ids and report two pages in
        // total.
        ProductListPresenter().apply { attachView(list.view) }.queryProductList(itemId, 1, 2)
        val products = list.next("getProductListSuccess")[0] as FzsListResultBean
        assertEquals(listOf("P1001", "P2001"), products.data!!.map { it.productId })
        assertEquals(2, products.pagination!!.totalPage)
    }

    @Test
    fun goodsDetail() {
        val detail = FakeView(GoodsDetailCallback::class.java)
        GoodsDetailPresenter().apply { attachView(detail.view) }.queryGoodsDetail(ApiConfig.projectCode, "P1001", "jx01", null)
        val goods = (detail.next("getGoodsDetailSuccess")[0] as GoodsDetailResult).data
        assertEquals(listOf("S100150", "S100199"), goods.skus.map { it.skuId })
        assertEquals("maxNum", goods.attrs[1].attrCode)
    }

    @Test
    fun smsLoginThenPlacedOrderIsListedUnpaid() {
        login("13800000001")
        val goods = FakeView(PlaceOrderCallback::class.java)
        // Two of SKU S100150 are ordered for the logged-in phone. The single listed order must
        // then carry the placed order number, the unpaid status and a deal price of 99.0.
        GoodsPresenter<PlaceOrderCallback>(app).apply { attachView(goods.view) }
            .placeOrder(Order("13800000001", ApiConfig.projectCode, null, null, null, 2, "S100150", null), "120")
        val placed = goods.next("placeOrderSuc")[0] as PLaceOrderResultBean

        val orders = FakeView(OrderListCallback::class.java)
        OrderListPresenter().apply { attachView(orders.view) }.loadOrderList("1", "100")
        val order = (orders.next("getOrderListNewSuc")[0] as OrderListResultBean).data!!.single()!!
        assertEquals(placed.data!!.orderNo, order.orderNo)
        assertEquals("TO_BE_PAY", order.statusCode)
        assertEquals(99.0, order.dealPrice!!, 0.001)
    }

    @Test
    fun unknownOrderReachesTheErrorCallback() {
        login("13800000002")
        val detail = FakeView(OrderDetailCallback::class.java)
        OrderDetailPresenter().apply { attachView(detail.view) }.queryOrderDetail("FZS-NONE")
        assertEquals("订单不存在", (detail.next("queryOrderDetailError")[0] as ResponseException).errorTitle)
    }

    @Test
    fun anOrderRefusedAfterItsSheetClosedReachesNoView() {
        val crashes = ArrayList<Throwable>()
        // Errors Rx cannot deliver go into the list instead of crashing, and IO work runs on the
        // calling thread, so the request is done before the looper is idled.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val entity = SubmitOrderParamEntity().apply {
                account = "13800000003"
                order.orderItems = listOf(order.OrderItem().apply { skuId = "S100150" })
            }
            // Logged out, so the shop refuses the order; the presenter has no view any more.
            OrderPresenter().submitOrder(entity, null, true)
            // Idling runs whatever was posted to the main thread. An empty list then shows the
            // refusal was dropped with no undeliverable error.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Resetting keeps these handlers out of later tests.
            RxJavaPlugins.reset()
        }
    }

    private fun login(phone: String) {
        val login = FakeView(LoginCallback::class.java)
        val presenter = LoginPresenter(app).apply { attachView(login.view) }
        // The send must report success before the test asks the server for the code it issued and
        // logs in; the session singleton must then say logged in.
        presenter.sendSmsCode(phone, "16", "276", "", "")
        assertTrue((login.next("validateSendCodeSuc")[0] as SendSMSEntity).isSuccess)
        presenter.login(phone, server.smsCodeFor(phone))
        login.next("onLoginSuccess")
        assertTrue(UserSession.getInstance().isLoggedIn)
    }
}
