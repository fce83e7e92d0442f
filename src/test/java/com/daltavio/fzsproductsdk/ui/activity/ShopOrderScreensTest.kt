/*
 * Robolectric tests of ordering: login through LoginPresenter, the goods detail of P1001, and sku,
 * quantity and pay method in the order sheet. They also cover paying, listing and repaying the
 * order, the my-center page and some edge cases. Most tests call login, then openDetail, then
 * openOrderSheet, each with its own phone number. Dialogs are found by fragment tag, and started
 * screens through shadowOf(...).nextStartedActivity.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.UserSession
import app.pay.order.OrderPayParamsBuilder
import app.pay.sdk.PayManager
import app.api.callback.LoginCallback
import app.presenter.LoginPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.bean.entity.FZSUserEntity
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.ui.fragment.MyCenterFragment
import com.daltavio.fzsproductsdk.ui.widget.CommonDialog
import com.daltavio.fzsproductsdk.ui.fragment.RepayDialogFragmentNew
import com.daltavio.fzsproductsdk.ui.fragment.TravelDetailsWebviewFragment
import com.daltavio.fzsproductsdk.ui.widget.FzsDetailSubmitOrderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import shopserver.ShopTestBase
import shopserver.touch

class ShopOrderScreensTest : ShopTestBase() {

    /**
     * Logs in with no screen. A presenter is attached to a FakeView for LoginCallback, requests a
     * code, then logs in with the code the server issued for the phone. view.next is given
     * validateSendCodeSuc after the request and onLoginSuccess after the login.
     */
    private fun login(phone: String) {
        val view = FakeView(LoginCallback::class.java)
        val presenter = LoginPresenter(app).apply { attachView(view.view) }
        presenter.sendSmsCode(phone, "16", "276", "", "")
        view.next("validateSendCodeSuc")
        presenter.login(phone, server.smsCodeFor(phone))
        view.next("onLoginSuccess")
    }

    /**
     * Returns the controller rather than the activity so a test can drive its lifecycle, as
     * pause().resume() does below. It waits until goodsDetail is loaded.
     */
    private fun openDetail(): ActivityController<FzsGoodsDetailActivity> {
        val intent = Intent(app, FzsGoodsDetailActivity::class.java).putExtra("productId", "P1001")
        val controller = Robolectric.buildActivity(FzsGoodsDetailActivity::class.java, intent).setup()
        waitFor { controller.get().goodsDetail != null }
        return controller
    }

    /** Taps the buy text on the detail and returns the order sheet once its pay methods are shown. */
    private fun openOrderSheet(detail: FzsGoodsDetailActivity): View {
        // The buy text must be visible. Idling runs the show transaction, so the dialog's view
        // exists when it is looked up by tag.
        assertTrue(detail.binding.textView2.isShown)
        detail.binding.textView2.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("FzsDetailSubmitOrderDialog") as FzsDetailSubmitOrderDialog
        return sheet.requireView()
    }

    @Test
    fun switchingTheSkuInTheOrderSheetRepricesTheDetail() {
        login("13800000011")
        val detail = openDetail().get()
        assertEquals("¥49.5", detail.binding.textView5.text.toString())
        val html = detail.supportFragmentManager.fragments.filterIsInstance<TravelDetailsWebviewFragment>().single()
        // The detail page registers its own fragment as the JavaScript interface named android.
        assertEquals(html, shadowOf(html.binding!!.goodsWebView).getJavascriptInterface("android"))
        val sheet = openOrderSheet(detail)
        // Picking row 1 of rv_submit_sku reprices both the detail and the sheet from ¥49.5 to
        // ¥98.8.
        row(sheet.findViewById(R.id.rv_submit_sku), 1).performClick()
        assertEquals("¥98.8", detail.binding.textView5.text.toString())
        assertEquals("¥98.8", sheet.findViewById<TextView>(R.id.tv_submit_price).text.toString())
    }

    @Test
    fun buyingLoggedOutAsksTheHostToLogIn() {
        var asked = 0
        // The listener counts calls; with no login, one click on relativeLayout2 must call it
        // exactly once.
        LoginManager.getInstance().setNeedLoginListener { asked++ }
        openDetail().get().binding.relativeLayout2.performClick()
        assertEquals(1, asked)
    }

    @Test
    fun twoUnitsAreOrderedByWeChatThenListedUnpaidWithTheirAccountAndRepaidByAlipay() {
        login("13800000012")
        val controller = openDetail()
        val sheet = openOrderSheet(controller.get())
        // One increase makes two units; at ¥49.5 each, that is the ¥ 99 the order detail shows
        // later.
        sheet.findViewById<View>(R.id.btn_increase).performClick()
        row(sheet.findViewById(R.id.r2), 0).performClick() // 微信
        sheet.findViewById<View>(R.id.btn_submit_order).performClick()
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals("微信支付", shadowOf(controller.get()).nextStartedActivity.getStringExtra("title"))

        controller.pause().resume() // back from the pay page: the stand-in has not been paid
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        // Resuming after the pay page starts PayResultActivity. The default of true given to
        // getBooleanExtra means a missing extra would fail the false check.
        val result = shadowOf(controller.get()).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        assertEquals(false, result.getBooleanExtra("isPaySuc", true))

        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_order_list)
        waitFor { rows.adapter!!.itemCount == 1 }
        // Clicking the only row opens OrderDetailActivity, and that same intent builds the
        // activity below.
        row(rows, 0).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, open.component!!.className)

        val order = Robolectric.buildActivity(OrderDetailActivity::class.java, open).setup().get()
        // Both the repay button and the price text fill in from the order reply, so the wait needs
        // both.
        waitFor { order.binding.repayBtn.visibility == View.VISIBLE && order.binding.orderPriceTextView2.text.isNotEmpty() }
        assertEquals("¥ 99", order.binding.orderPriceTextView2.text.toString())
        // The order's account is the phone this test logged in with.
        assertEquals("13800000012", order.binding.prodImeiValueTextView.text.toString())
        order.binding.repayBtn.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val repay = (order.supportFragmentManager.findFragmentByTag("RepayDialogFragmentNew") as RepayDialogFragmentNew).requireView()
        val methods = repay.findViewById<RecyclerView>(R.id.r2)
        // The repay dialog offers two methods; row 1 is picked, and the new pay page's title is
        // checked.
        waitFor { methods.adapter!!.itemCount == 2 }
        row(methods, 1).performClick() // 支付宝
        repay.findViewById<View>(R.id.btn_repay).performClick()
        waitFor { shadowOf(order).peekNextStartedActivity() != null }
        assertEquals("支付宝支付", shadowOf(order).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun quantityStopsAtTheDetailsMaximum() {
        login("13800000013")
        val sheet = openOrderSheet(openDetail().get())
        // Six increases from one unit would reach 7, but the amount stops at 5, so the total is 5
        // × 49.5 = 247.5.
        repeat(6) { sheet.findViewById<View>(R.id.btn_increase).performClick() }
        assertEquals("5", sheet.findViewById<EditText>(R.id.et_amount).text.toString())
        assertEquals("¥247.5", sheet.findViewById<TextView>(R.id.tv_submit_price).text.toString())
    }

    @Test
    fun anEmptyAccountIsRefused() {
        login("13800000014")
        val sheet = openOrderSheet(openDetail().get())
        // Clearing the account and submitting gives the enter-account toast, and the submit button
        // stays enabled.
        sheet.findViewById<EditText>(R.id.et_number_input).setText("")
        sheet.findViewById<View>(R.id.btn_submit_order).performClick()
        assertEquals("请输入充值账号", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.findViewById<View>(R.id.btn_submit_order).isEnabled)
    }

    @Test
    fun aSessionWhoseReplyHasNoUserInfoOpensTheOrderSheetWithAnEmptyAccount() {
        // This session holds only an auth token and no user info; the sheet must still open, with
        // the account empty.
        val entity = FZSUserEntity().apply { valueObject = FZSUserEntity.ValueObjectEntity().apply { authToken = "T1" } }
        UserSession.getInstance().login(entity, false)
        val sheet = openOrderSheet(openDetail().get())
        assertEquals("", sheet.findViewById<EditText>(R.id.et_number_input).text.toString())
    }

    @Test
    fun anOrderForAMethodWithoutAPayFlowHereSaysThePaymentFailed() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val order = SubmitOrderResultEntity.DatasBean().apply { payMethodCode = "DIGITAL_RMB"; payStr = "P" }
        // The failure toast is checked straight after pay returns, with no wait, so for
        // DIGITAL_RMB it is shown at once.
        PayManager.getInstance().pay(host, OrderPayParamsBuilder.INSTANCE.buildPayParams(order, "O1"))
        assertEquals("很抱歉，支付失败！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myCenterMasksThePhoneOpensMyOrdersAndLogsOutOnConfirm() {
        login("13800000015")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val center = MyCenterFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, center).commitNow()
        val view = center.requireView()
        // 13800000015 keeps its first three and last four digits: 138****0015.
        assertEquals("138****0015", view.findViewById<TextView>(R.id.user_name_text).text.toString())
        view.findViewById<View>(R.id.order_list_view).performClick()
        assertEquals(OrderListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        view.findViewById<View>(R.id.logout_view).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The logout confirmation is a child of the center fragment under loginCommonDialog.
        // tvRight confirms, and the session is over with no wait.
        val confirm = center.childFragmentManager.findFragmentByTag("loginCommonDialog") as CommonDialog
        confirm.requireView().findViewById<View>(R.id.tvRight).performClick()
        assertFalse(UserSession.getInstance().isLoggedIn)
    }

    @Test
    fun theDetailsChatRowSaysSoAndOpensTheChat() {
        val detail = openDetail().get()
        // Finds the single view in the window whose text is 在线客服. The scroll brings linearLayout6
        // on screen so the touch reaches the label.
        val label = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "在线客服", View.FIND_VIEWS_WITH_TEXT) }.single()
        detail.binding.scrollView.scrollTo(0, detail.binding.linearLayout6.top)
        touch(label)
        // Only the start of the chat intent's data address is checked.
        assertTrue(shadowOf(detail).nextStartedActivity.dataString!!.startsWith("https://webchat.7moor.com/"))
    }

    @Test
    fun aTouchOnTheOrderListsBackArrowClosesIt() {
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        // The arrow is touched rather than clicked directly, and the activity must be finishing
        // afterwards.
        touch(list.findViewById(R.id.title_bar_back_btn3))
        assertTrue(list.isFinishing)
    }
}
