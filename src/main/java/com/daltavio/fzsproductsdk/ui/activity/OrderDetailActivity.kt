/*
 * Shows one order's details. initVariables takes the order number from the launching intent's
 * "orderNo" extra, initData shows the progress view and asks the presenter to query that order,
 * and the presenter answers through queryOrderDetailSuccess or queryOrderDetailError. A successful
 * answer is stored in mCurDetail, which the repay and copy buttons read later, so both act on the
 * order last loaded, or on null before that. The loadStatus overlay covers the content, and three
 * helpers switch it between progress, error and hidden. The activity is also Parcelable and
 * carries only mOrderNo through the parcel.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import app.binding.OrderDetailBinding
import app.api.ApiConfig
import app.api.callback.OrderDetailCallback
import app.presenter.OrderDetailPresenter
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseBindingActivity
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultBean
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.fragment.RepayDialogFragmentNew
import com.daltavio.fzsproductsdk.util.StringUtils
import com.daltavio.fzsproductsdk.util.UIUtils

class OrderDetailActivity() : BaseBindingActivity<OrderDetailCallback, OrderDetailPresenter, OrderDetailBinding>(), OrderDetailCallback, Parcelable, RepayDialogFragmentNew.RepayOrderSuccessCallBack {

    /**
     * Order number to query, set from the intent in initVariables or from a parcel in the Parcel
     * constructor; null or empty makes initData show a warning page instead of querying.
     */
    private var mOrderNo: String? = null

    /**
     * Data of the last accepted query; it stays null until queryOrderDetailSuccess stores a
     * response, so the button handlers use safe calls and pass null fields on as null.
     */
    private var mCurDetail: OrderDetailResultBean.Data? = null

    /**
     * Reads back only the string that writeToParcel wrote; fields must be read in the same order
     * they were written.
     */
    constructor(parcel: Parcel) : this() {
        mOrderNo = parcel.readString()
    }

    override fun createPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter();
    }

    override fun initBinding(): OrderDetailBinding {
        return OrderDetailBinding.inflate(layoutInflater)
    }


    private fun showContent() {
        binding.loadStatus.statusRoot.visibility = View.GONE
    }

    /**
     * The progress layout is hidden and the image is chosen by isWarning: the empty-state icon for
     * warnings, the error icon otherwise. Only desc stays visible, because the title view is
     * hidden right after it is set. The retry button is hidden, and retrying goes through the
     * clickable error layout instead.
     */
    private fun showErrorPage(isWarning: Boolean, title: String?, desc: String?) {
        binding.loadStatus.statusRoot.visibility = View.VISIBLE
        binding.loadStatus.prLayout.visibility = View.GONE
        binding.loadStatus.foundErrorLayout.visibility = View.VISIBLE
        binding.loadStatus.foundImage.setImageResource(if(isWarning) R.mipmap.ic_status_empty else  R.mipmap.ic_status_error)
        binding.loadStatus.foundTitle.setText(title)
        binding.loadStatus.foundMsg.setVisibility(View.VISIBLE)
        binding.loadStatus.foundTitle.setVisibility(View.GONE)
        binding.loadStatus.foundMsg.setText(desc);
        binding.loadStatus.retryBtn.setVisibility(View.GONE);
    }

    /**
     * Does not touch statusRoot, so it relies on the overlay already being visible, as it is on
     * the first load and on retries started from the error layout.
     */
    private fun showProgress() {
        binding.loadStatus.prLayout.setVisibility(View.VISIBLE)
        binding.loadStatus.foundErrorLayout.setVisibility(View.GONE);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun initData() {
        // A request is made only with a non-empty order number; otherwise a warning page is shown.
        if(mOrderNo != null && !mOrderNo.isNullOrEmpty()){
            showProgress()
            mPresenter.queryOrderDetail(mOrderNo!!)
        } else {
            showErrorPage(true, "参数错误", "orderNo不能为空")
        }
    }

    override fun initListener() {
        binding.repayBtn.setOnClickListener {
            // The dialog gets the loaded order's number and its price formatted by
            // StringUtils.PriceDouble; a null dealPrice passes null rather than a formatted zero.
            var repayDialogFragment: RepayDialogFragmentNew = RepayDialogFragmentNew.newInstance(mCurDetail?.orderNo, mCurDetail?.dealPrice?.let { it1 -> StringUtils.PriceDouble(it1) }, "-")
            repayDialogFragment.setRepayOrderSuccessCallBack(this)
            // commitAllowingStateLoss lets the dialog be added even after the activity state was
            // saved, where a plain commit would throw.
            supportFragmentManager?.beginTransaction()?.add(repayDialogFragment, "RepayDialogFragmentNew")?.commitAllowingStateLoss()
        }
        binding.titleBar.titleBarBackBtn2.setOnClickListener() { finish() }
        // Tapping the error page reruns the whole load, starting with the progress view.
        binding.loadStatus.foundErrorLayout.setOnClickListener() { initData() }
        // swallows clicks so they don't reach the views below
        binding.contentLayout.setOnClickListener() {
        }
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        binding.copyBtn.setOnClickListener{
            // The order number is read at tap time, so before a successful load the clip holds
            // null.
            val clip = ClipData.newPlainText("Label", mCurDetail?.orderNo)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show()
        }
    }


    override fun initVariables() {
        if (intent.hasExtra("orderNo")) {
            mOrderNo = intent.getStringExtra("orderNo")
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding.titleBar.titleTextView.setText("订单详情")
    }


    override fun onRepayOrderSuccess(orderNo: String?, price: String?, extra: String?) {
    }

    override fun queryOrderDetailError(e1: ResponseException?) {
        showErrorPage(false, e1?.errorTitle, e1?.errorDes)
    }

    override fun queryOrderDetailSuccess(entity: OrderDetailResultBean) {
        // Only a non-null data field together with result code "0000" counts as success; any other
        // code, even with data, shows the no-data warning page.
        if(entity != null && entity.data != null && entity.resultCode.equals("0000")){
            mCurDetail = entity?.data
            showContent()
            binding.orderStatusTv.setText(mCurDetail?.statusName)
            // A null status compares unequal here, so the repay button is hidden.
            if(mCurDetail?.statusCode.equals("TO_BE_PAY")){
                binding.repayBtn.visibility = View.VISIBLE;
            }else{
                binding.repayBtn.visibility = View.GONE;
            }
            // Glide loads the picture URL made absolute by ApiConfig.toAbsoluteUrl, shows a colour
            // while loading and falls back to the default product image on failure.
            Glide.with(this)
                    .load(ApiConfig.toAbsoluteUrl(mCurDetail?.picUrls))
                    .placeholder(R.color.img_placeholder)
                    .error(R.mipmap.ic_product_default)
                    .into(binding.prodImg)
            binding.prodImeiTextView.setText(mCurDetail?.productName)
            var target: String = "";
            // Only the first trade's target is shown; no trades or a null target leave the field
            // empty.
            if(mCurDetail?.trades?.firstOrNull()?.target != null){
                target = "" + mCurDetail?.trades?.firstOrNull()?.target
            }
            binding.prodImeiValueTextView.setText(target)
            binding.prodColorTextView.setText(mCurDetail?.skuName)
            // A null dealPrice is shown as the formatting of 0.0.
            var dealPrice = mCurDetail?.dealPrice ?: 0.0;
            var priceStr: String = "实付: " + StringUtils.PriceDouble(dealPrice);
            binding.prodPriceTextView2.setText(UIUtils.getColorString(this, priceStr, StringUtils.PriceDouble(dealPrice), R.color.price_highlight));
            binding.orderCustomerNameTextView.setText(mCurDetail?.orderNo)
            binding.orderPriceTextView.setText(mCurDetail?.createTime.toString())

            binding.orderPriceTextView2.setText("¥ " + StringUtils.PriceDouble(mCurDetail?.dealPrice ?: 0.0))
        }else{
            showErrorPage(true, getString(R.string.no_data_title), getString(R.string.no_data_desc))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mOrderNo)
    }

    /**
     * Parcelable requires the creator to be named CREATOR; createFromParcel rebuilds an instance
     * through the Parcel constructor, and newArray returns an all-null array of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailActivity> {
        override fun createFromParcel(parcel: Parcel): OrderDetailActivity {
            return OrderDetailActivity(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailActivity?> {
            return arrayOfNulls(size)
        }
    }
}
