/*
 * Lists the logged-in user's orders. start opens the screen only when UserSession reports a login.
 * initData then shows progress and asks the presenter for the list with the arguments "1" and
 * "100", and the presenter answers through getOrderListNewSuc or getOrderListNewFail.
 * Pull-to-refresh repeats the same request, and both answers stop the refresh animation. A
 * non-empty result replaces skuLists and the adapter data, while an empty or failed one shows the
 * status overlay. Adapter callbacks open a repay dialog for an item, or OrderDetailActivity with
 * the item's order number.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiConfig
import app.api.callback.OrderListCallback
import app.presenter.OrderListPresenter
import app.config.UserSession
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseActivity
import com.daltavio.fzsproductsdk.bean.entity.OrderListResultBean
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.OrderListAdapter
import com.daltavio.fzsproductsdk.ui.fragment.RepayDialogFragmentNew
import com.daltavio.fzsproductsdk.util.AesUtilJava
import com.daltavio.fzsproductsdk.util.StringUtils
import com.daltavio.fzsproductsdk.util.ToastUtil

class OrderListActivity() : BaseActivity<OrderListCallback, OrderListPresenter>(), OrderListCallback {

    // Views of R.layout.activity_order_list, looked up when used.
    private val status_root get() = findViewById<View>(R.id.status_root)
    private val pr_layout get() = findViewById<View>(R.id.pr_layout)
    private val found_error_layout get() = findViewById<View>(R.id.found_error_layout)
    private val found_image get() = findViewById<ImageView>(R.id.found_image)
    private val found_title get() = findViewById<TextView>(R.id.found_title)
    private val found_msg get() = findViewById<TextView>(R.id.found_msg)
    private val retry_btn get() = findViewById<View>(R.id.retry_btn)
    private val refresh_layout get() = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
    private val title_bar_back_btn3 get() = findViewById<View>(R.id.title_bar_back_btn3)
    private val rv_order_list get() = findViewById<RecyclerView>(R.id.rv_order_list)
    private val title_text_view3 get() = findViewById<TextView>(R.id.title_text_view3)

    /**
     * Holds the last non-empty result; it is cleared and refilled on each such load, while an
     * empty result leaves it and the adapter unchanged.
     */
    private val skuLists = mutableListOf<OrderListResultBean.Data>()

    /**
     * Created on first access and attached to the RecyclerView in initView.
     */
    private val orderAdapter by lazy {
        OrderListAdapter(this)
    }


    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter();
    }


    override fun layoutId(): Int {
        return R.layout.activity_order_list
    }

    // Views are null-checked, so each step is skipped when its view is not found.
    private fun showContent() {
        if(status_root != null){
            status_root.visibility = View.GONE
        }
    }

    /**
     * The title view is hidden right after it is set, so only desc is visible. Retrying is done by
     * tapping the error layout, not the hidden retry button.
     */
    private fun showErrorPage(isWarning: Boolean, title: String?, desc: String?) {
        if(status_root != null){
            status_root.visibility = View.VISIBLE
        }
        if(pr_layout != null){
            pr_layout.visibility = View.GONE
        }

        if (found_error_layout != null) {
            found_error_layout.setVisibility(View.VISIBLE)
            found_image.setImageResource(if(isWarning) R.mipmap.ic_status_empty else  R.mipmap.ic_status_error)
            found_title.setText(title)
            found_msg.setVisibility(View.VISIBLE)
            found_title.setVisibility(View.GONE)
            found_msg.setText(desc);
            retry_btn.setVisibility(View.GONE);
        }
    }

    private fun showProgress() {
        if(pr_layout != null){
            pr_layout.setVisibility(View.VISIBLE)
        }
        if(found_error_layout != null){
            found_error_layout.setVisibility(View.GONE)
        }
    }


    /**
     * Sends the same request as initData but skips showProgress, relying on the
     * SwipeRefreshLayout's own indicator.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        mPresenter.loadOrderList("1", "100")
    }



    override fun getOrderListNewFail(e1: ResponseException?) {
        // The refresh indicator is stopped first so it does not keep spinning over the error page.
        refresh_layout.setRefreshing(false);
        showErrorPage(false, e1?.errorTitle, e1?.errorDes)
    }

    override fun getOrderListNewSuc(result: OrderListResultBean) {
        refresh_layout.setRefreshing(false)
        // Null entries are dropped before the emptiness check, so a list holding only nulls shows
        // the empty page.
        val data = result.data?.filterNotNull()
        if(data != null && !data.isEmpty()){
            showContent()
            skuLists.clear()
            skuLists.addAll(data)
            orderAdapter.setData(data)
        }else{
            // The error layout's click handler checks this same message text to tell the empty
            // page apart from a failure.
            showErrorPage(true, getString(R.string.no_data_title), "暂无订单")
        }
    }

    override fun initData() {
        showProgress()
        mPresenter.loadOrderList("1", "100")
    }

    override fun initListener() {



        title_bar_back_btn3.setOnClickListener() { finish() }
        if(found_error_layout != null){
            found_error_layout.setOnClickListener() {
                // Retries only after failures: while the empty-orders message is shown, a tap does
                // nothing.
                if(found_msg?.text != "暂无订单"){
                    initData();
                }
            }
        }
        refresh_layout.setOnRefreshListener(mRefreshListener)
        orderAdapter.setOnItemRepayListener {
            AesUtilJava.decrypt(it?.target, ApiConfig.appSecret, ApiConfig.appKey)
            // The dialog gets the item's order number and formatted price; a null item or price
            // passes null.
            val repayDialogFragment: RepayDialogFragmentNew = RepayDialogFragmentNew.newInstance(it?.orderNo, it?.dealPrice?.let { it1 -> StringUtils.PriceDouble(it1) }, "-")
            supportFragmentManager?.beginTransaction()?.add(repayDialogFragment, "RepayDialogFragmentNew")?.commitAllowingStateLoss()
        }
        orderAdapter.setOnItemClickListener {
            // Only the order number is passed; OrderDetailActivity reads it from the "orderNo"
            // extra and loads the rest itself.
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("orderNo", it?.orderNo)
            startActivity(intent)
        }
    }


    override fun initVariables() {
    }

    override fun initView() {
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        rv_order_list?.layoutManager = LinearLayoutManager(this)
        rv_order_list?.adapter = orderAdapter
        title_text_view3.setText("我的订单")
    }

    companion object {
        fun start(context: Context) {
            // When no user is logged in, only a toast is shown and no activity starts.
            if(UserSession.getInstance().isLoggedIn){
                context.startActivity(Intent(context, OrderListActivity::class.java))
            }else{
                ToastUtil.GetInstance().showShortToast("用户未登录，请先登录")
            }
        }

    }


}
