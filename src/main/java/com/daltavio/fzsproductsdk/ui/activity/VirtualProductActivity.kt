/*
 * Hosts a ProductHomeFragment built from the intent extras and turns a tap on the recharge button
 * into an order placed through GoodsPresenter. Before ordering it checks, in this order: sign-in,
 * a chosen sku, a non-empty account, and, for phone accounts, the number's format. It stops at the
 * first failure with a toast or the login flow. A successful reply with an order number notifies
 * the fragment and opens OrderDetailActivity. The other PlaceOrderCallback methods are left empty.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.content.Intent
import android.widget.ScrollView
import app.api.callback.PlaceOrderCallback
import app.config.UserSession
import app.presenter.GoodsPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseActivity
import com.daltavio.fzsproductsdk.bean.entity.CheckProductBean
import com.daltavio.fzsproductsdk.bean.entity.MultiGoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.Order
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean
import com.daltavio.fzsproductsdk.bean.entity.PlaceordSendMsgResultBean
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.ui.fragment.ProductHomeFragment
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.ToastUtil

/**
 * The virtual-product (recharge) page: header banner, the category tabs and account input of
 * ProductHomeFragment, and the recharge button that places the order for the chosen SKU.
 * Extras: categoryId (parent of the tabs), navId, skuId, menberPrivilege.
 */
class VirtualProductActivity : BaseActivity<PlaceOrderCallback, GoodsPresenter<PlaceOrderCallback>>(), PlaceOrderCallback {

    /**
     * Read by setScrollToPosition. It stays 0 until something outside this class assigns it, and
     * scrolling to 0 keeps the banner in view.
     */
    var headerBannerHeight: Int = 0
    var tabLayoutHeight: Int = 0
    /**
     * Set once in initVariables and passed with every order, so it records when the page opened,
     * not when the order was made.
     */
    private var pageLoadTime = ""
    /**
     * Assigned in initData, which runs during onCreate, before any tap or back press can reach the
     * methods that read it.
     */
    private lateinit var homeFragment: ProductHomeFragment

    override fun layoutId(): Int = R.layout.virtual_product

    override fun createPresenter() = GoodsPresenter<PlaceOrderCallback>(this)

    override fun initVariables() {
        pageLoadTime = System.currentTimeMillis().toString()
    }

    override fun initView() {
        val banner = findViewById<CommonBanner>(R.id.header_banner)
        // The banner's size is only known after layout, so the listener is registered on the view
        // tree's global layout, with the banner and this activity passed in.
        banner.viewTreeObserver.addOnGlobalLayoutListener(BannerAfterMeasuredListener(banner, this))
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.btn_recharge).setOnClickListener { recharge() }
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        // Missing extras become "" or false rather than null.
        homeFragment = ProductHomeFragment.newInstance(intent.getStringExtra("categoryId") ?: "",
                intent.getStringExtra("navId") ?: "", intent.getStringExtra("skuId") ?: "",
                intent.getBooleanExtra(NavExtendParameterUtil.MEMBER_PRIVILEGE, false), false, false, false)
        // commitNow adds the fragment synchronously, so it is attached by the time onCreate
        // returns.
        supportFragmentManager.beginTransaction().add(R.id.virtual_content, homeFragment).commitNow()
    }

    /** Scrolls the banner away so the account input sits at the top above the keyboard. */
    fun setScrollToPosition() {
        findViewById<ScrollView>(R.id.virtual_scroll).smoothScrollTo(0, headerBannerHeight)
    }

    private fun recharge() {
        // Sign-in is checked first. A signed-out user is sent to login, and none of the input
        // checks run.
        if (!UserSession.getInstance().isLoggedIn) {
            LoginManager.getInstance().goThirdLogin()
            return
        }
        val sku = homeFragment.getCurSku()
        // The account is trimmed before the checks, so an account of only spaces counts as empty.
        val number = homeFragment.number.trim()
        // Only the first failing branch acts. A missing sku shows its toast even when the account
        // is also empty.
        when {
            sku == null -> ToastUtil.GetInstance().showShortToast("请选择充值面额")
            number.isEmpty() -> ToastUtil.GetInstance().showShortToast("请输入充值账号")
            "phoneNum" == homeFragment.getAccountType() && !NumberUtils.patternPhoneNumber(number) ->
                ToastUtil.GetInstance().showShortToast("请输入正确的手机号码")
            else -> mPresenter.placeOrder(Order(number, mPresenter.channelId, null, mPresenter.staffCode,
                    mPresenter.userId, homeFragment.getAmount(), sku.skuId, null), pageLoadTime)
        }
    }

    override fun placeOrderSuc(result: PLaceOrderResultBean) {
        val orderNo = result.data?.orderNo
        // A null data, a null orderNo and "" all count as failure. The reply's title is shown, or
        // the fallback text when the title is null.
        if (orderNo.isNullOrEmpty()) {
            ToastUtil.GetInstance().showShortToast(result.title ?: "下单失败")
            return
        }
        // The fragment is notified before the order detail page opens.
        homeFragment.onOrderCommitSuc()
        startActivity(Intent(this, OrderDetailActivity::class.java).putExtra("orderNo", orderNo))
    }

    override fun placeOrderFail(e: ResponseException) {
        // Falls back to the fixed text when the exception has no title.
        ToastUtil.GetInstance().showShortToast(e.errorTitle ?: "下单失败")
    }

    override fun onBackPressed() {
        // The fragment gets the back press first, and the page closes only when the fragment
        // returns false.
        if (!homeFragment.onBackPressed()) super.onBackPressed()
    }

    /**
     * This page handles only the place-order results, so the remaining callback methods do
     * nothing.
     */
    override fun getMultiProductDetailResult(result: MultiGoodsDetailResult) {}
    override fun checkProductSuccess(result: CheckProductBean, productnum: String) {}
    override fun checkProductError(e: ResponseException) {}
    override fun SendSMSSuc(result: PlaceordSendMsgResultBean, time: String) {}
    override fun SendSMSFail() {}
    override fun submitOrderSuc(result: SubmitOrderResultEntity?) {}
    override fun submitOrderError() {}
    override fun onSuccess(result: Any, type: Int) {}
    override fun onNodata(message: String?, type: Int) {}
    override fun onError(code: Int, exception: ResponseException?) {}
}
