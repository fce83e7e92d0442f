/*
 * Shows a product detail page and starts an order from it. Intent extras are read into fields,
 * then the presenter queries the goods detail, and the result comes back through
 * getGoodsDetailSuccess or getGoodsDetailFail. On success a SKU is chosen, setSkuData fills tags,
 * banner, titles and prices, getProductAttrs derives the order quantity bounds, and a web detail
 * fragment is loaded. goodsDetail, currentSku, currentSkuId and the quantity bounds are shared
 * state that the three purchase buttons read to build the order dialog. Scroll and pull-to-refresh
 * listeners fade the title bar, and EventBus delivers login events that trigger a reload.
 */
package com.daltavio.fzsproductsdk.ui.activity

import app.api.ApiConfig
import app.api.callback.GoodsDetailCallback
import app.binding.ProductDetailBinding
import app.config.UserSession
import app.log.AppLogger
import app.presenter.GoodsDetailPresenter
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseBindingActivity
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity
import com.daltavio.fzsproductsdk.bean.entity.Constants
import com.daltavio.fzsproductsdk.bean.entity.CouponItem
import com.daltavio.fzsproductsdk.bean.entity.FzsCouponEntity
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderParam
import com.daltavio.fzsproductsdk.event.FzsDetailContactSelectedEvent
import com.daltavio.fzsproductsdk.event.UserLoginEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.ui.fragment.TravelDetailsWebviewFragment
import com.daltavio.fzsproductsdk.ui.widget.ACProgress.ACProgressFlower
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner
import com.daltavio.fzsproductsdk.ui.widget.FzsDetailSubmitOrderDialog
import com.daltavio.fzsproductsdk.util.CallLogAndContactManager
import com.daltavio.fzsproductsdk.util.DateUtils
import com.daltavio.fzsproductsdk.util.DisplayUtils
import com.daltavio.fzsproductsdk.util.GsonUtils
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.StringUtils
import com.daltavio.fzsproductsdk.util.ToastUtil

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * Acts as its own GoodsDetailCallback, so the presenter reports query results straight back into
 * this activity.
 */
class FzsGoodsDetailActivity :
    BaseBindingActivity<GoodsDetailCallback, GoodsDetailPresenter, ProductDetailBinding>(),
    GoodsDetailCallback {
    /**
     * Product to query; when it is null or empty, initDataNoProgress shows the load error instead
     * of calling the presenter.
     */
    private var productId: String? = null
    private var isFromTravel = false
    private var businessCode: String? = null
    private var schemeNo: String? = null
    /**
     * When true, the buy button text shows the price in honey with an exchange label, and the
     * coupon option is turned off in the order dialog.
     */
    private var isHoneyGood = false
    private var isFromBoxGoods = false
    private var promotionBoxSkusList: List<Skus>? = null
    private var promotionSkusList: List<Skus>? = null
    /**
     * Starts as the skuId extra and may name a SKU the server does not return;
     * getGoodsDetailSuccess then falls back to the first SKU.
     */
    private var currentSkuId: String? = null
    private var currentSku: Skus? = null
    private var shareContent: String? = null

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque; for
     * example, 540 px gives alpha 127.
     */
    private var maxDistance = 1080//滑动超过该距离后标题栏完全不透明


    /**
     * Readable from outside but written only inside the class, in getGoodsDetailSuccess.
     */
    var goodsDetail: GoodsDetail? = null
        private set
    private var couponItem: CouponItem? = null
    /**
     * Nothing in this class assigns it after initialization, so the logged-in price paths subtract
     * 0.0 from the selling price.
     */
    private var couponDiscount = 0.0
    /**
     * Selling price minus discount, clamped to zero, as last computed by updateTvConfirm.
     */
    private var resultPrice = 0.0
    private var countDownTime: Long = 0
    private var boxSSID: String? = null
    private var promotionSkus: String? = null
    private var sharePicUrl: String? = null
    /**
     * Reused across SKU switches and cleared only when new images are found, so a SKU without
     * images keeps the previous banner.
     */
    private var bannerItemEntityList = ArrayList<BannerItemEntity>()
    /**
     * Either banner or banner2, chosen in initView from isFromTravel; stays null until initView
     * runs.
     */
    private var mCurBenner: CommonBanner? = null
    private var mDistance = 0
    private var mainLoadingHUD: ACProgressFlower? = null

    private var categoryId: String? = null
    private var submitOrderDialog: FzsDetailSubmitOrderDialog? = null

    /**
     * Coupon position handed to the order dialog; -1 means none selected, and it is reset to -1 on
     * each logged-in setSkuData.
     */
    private var mSelectedCouponPos = -1

    /**
     * Order quantity bounds that getProductAttrs derives and each purchase button passes to the
     * order dialog.
     */
    private var mMaxNumber = 1
    private var mMinNumber = 1
    private var authCodes: String? = null


    private var boxPackageExpDate: String? = null

    private var nowMonthKnot: String? = null
    private var defaultCouponData: FzsCouponEntity? = null
    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter()
    }

    /**
     * Runs the given transaction steps and commits with commitAllowingStateLoss, so a commit after
     * the state is saved does not throw, though the change may be lost if the activity is
     * restored.
     */
    inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        beginTransaction().func().commitAllowingStateLoss()
    }

    override fun initBinding(): ProductDetailBinding {
        return ProductDetailBinding.inflate(layoutInflater)
    }

    private fun finishRefresh() {
        // Ends the pull-to-refresh animation after a 500 ms delay; it is called on both success
        // and failure so the header never stays spinning.
        binding.refreshLayout.finishRefresh(500)
    }

    /**
     * Reads the maxNum and minNum product attributes into the quantity bounds. A value that is
     * missing, not a number, or at most 1 becomes 1; for example, maxNum "5" and minNum "0" give
     * max 5 and min 1. If only minNum exists, max is set to 10, and if neither exists, both are 1.
     */
    private fun getProductAttrs() {
        var skuMaxNum =
            if (goodsDetail != null && goodsDetail!!.attrs != null && goodsDetail!!.attrs.isNotEmpty()) goodsDetail!!.attrs.find { it.attrCode == "maxNum" }
            else null

        var skuMinNum =
            if (goodsDetail != null && goodsDetail!!.attrs != null && goodsDetail!!.attrs.isNotEmpty()) goodsDetail!!.attrs.find { it.attrCode == "minNum" }
            else null
        if (skuMaxNum != null && skuMinNum != null) {
            // A null attrValue fails the !! check and a non-numeric one fails toInt; both land in
            // the catch and fall back to 1.
            try {
                mMaxNumber = if (skuMaxNum?.attrValue!!.toInt() > 1) skuMaxNum?.attrValue!!.toInt()
                else 1
            } catch (e: Exception) {
                mMaxNumber = 1
                AppLogger.info("maxNum is null or not number")
            }
            try {
                mMinNumber = if (skuMinNum?.attrValue!!.toInt() > 1) skuMinNum?.attrValue!!.toInt()
                else 1
            } catch (e: Exception) {
                mMinNumber = 1
                AppLogger.info("maxNum is null or not number")
            }
        } else if (skuMaxNum != null) {
            try {
                mMaxNumber = if (skuMaxNum?.attrValue!!.toInt() > 1) skuMaxNum?.attrValue!!.toInt()
                else 1
            } catch (e: Exception) {
                mMaxNumber = 1
                AppLogger.info("maxNum is null or not number")
            }
            mMinNumber = 1
        } else if (skuMinNum != null) {
            try {
                mMinNumber = if (skuMinNum?.attrValue!!.toInt() > 1) skuMinNum?.attrValue!!.toInt()
                else 1
            } catch (e: Exception) {
                mMinNumber = 1
                AppLogger.info("maxNum is null or not number")
            }
            // With no maxNum attribute, the upper bound defaults to 10 so that a minimum above 1
            // still leaves room.
            mMaxNumber = 10
        } else {
            mMaxNumber = 1
            mMinNumber = 1
        }

    }

    private fun hideLoading() {
        mainLoadingHUD?.dismiss()
    }

    /**
     * Starts the detail query without touching the overlay; the first argument is a fixed code
     * passed through as it stands.
     */
    private fun initDataNoProgress() {
        if (productId.isNullOrEmpty()) {
            hideLoading()
            showNomalError()
            return
        }
        mPresenter.queryGoodsDetail(
            "FZS_FZSAPP_TG",
            productId,
            categoryId,
            schemeNo
        )
    }

    /**
     * Builds the progress dialog lazily once and reuses it; each call reattaches the key listener
     * before showing.
     */
    private fun showLoading() {
        if (mainLoadingHUD == null) {
            mainLoadingHUD =
                ACProgressFlower.Builder(this)
                    .direction(100)
                    .themeColor(Color.WHITE)
                    .textSize(AutoUtils.getPercentWidthSize(45))
                    .petalThickness(AutoUtils.getPercentWidthSize(9))
                    .textMarginTop(AutoUtils.getPercentWidthSize(40))
                    .text("正在请求..")
                    .fadeColor(Color.DKGRAY).build();
        }
        // Back dismisses only the dialog and consumes the key, so the activity is not finished
        // while loading.
        mainLoadingHUD?.setOnKeyListener { dialog, keyCode, event ->
            var flag = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                flag = true
            }
            flag
        }
        mainLoadingHUD?.show()
    }

    /**
     * Error overlay with a retry button; the button's click handler calls initData again.
     */
    private fun showNetworkError() {
        binding.header.root.visibility = View.VISIBLE
        binding.header.progressView.visibility = View.GONE
        binding.header.errorView.visibility = View.VISIBLE

        // 设置错误视图内容
        binding.header.errorIcon.setImageResource(R.mipmap.ic_network_error)
        binding.header.errorTitle.text = getString(R.string.network_error_title)
        binding.header.errorMessage.text = getString(R.string.network_error_hint)
        binding.header.retryButton.visibility = View.VISIBLE
    }

    /**
     * Does not change the retry button, so its visibility carries over from an earlier network
     * error.
     */
    private fun showNomalError() {
        binding.header.root.visibility = View.VISIBLE
        binding.header.progressView.visibility = View.GONE
        binding.header.errorView.visibility = View.VISIBLE

        // 设置错误视图内容
        binding.header.errorIcon.setImageResource(R.mipmap.ic_load_error)
        binding.header.errorTitle.text = getString(R.string.load_error_title)
        binding.header.errorMessage.text = getString(R.string.load_error_hint)
    }

    private fun showProgress() {
        binding.header.root.visibility = View.VISIBLE
        binding.header.progressView.visibility = View.VISIBLE
        binding.header.errorView.visibility = View.GONE
    }

    private fun showContent() {
        // Hiding the header root removes the progress and error overlay together.
        binding.header.root.visibility = View.GONE
    }

    /**
     * Sets the title bar's background alpha from 0 to 255. Only the value 255 switches to the
     * opaque back icon, shows the title and gives the status bar a white background; any lower
     * value, even 254, uses the transparent styling.
     */
    private fun setTitleBarAlpha(alpha: Int) {
        if (binding.relativeLayout4.background != null) {
            val bg = binding.relativeLayout4.background
            // mutate() keeps the alpha change from spreading to other views that share the same
            // drawable state.
            bg?.mutate()?.alpha = alpha
        }
        if (alpha == 255) {
            binding.imageView2.setImageResource(R.mipmap.ic_title_back_opaque)
            binding.textView13.visibility = View.VISIBLE
            // The status bar color is changed only when it already has a background.
            if (binding.statusBar.background != null) {
                binding.statusBar.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            if (binding.statusBar.background != null) {
                binding.statusBar.setBackgroundColor(Color.parseColor("#EDF0F5"))
            }
            binding.imageView2.setImageResource(R.mipmap.ic_title_back_transparent)
            binding.textView13.visibility = View.GONE
        }
    }


    /**
     * Computes the price shown to a logged-out user from the default coupon passed in through the
     * intent. For Cash and Random coupons the discount is amountMax. For Discount coupons,
     * amountMin is read as a rate out of 10: a price of 200 with amountMin "8" gives 200 × (10 −
     * 8) / 10 = 40 off. Any other mode takes 0 off.
     */
    private fun updateNoLoginCouponUI(entity: FzsCouponEntity? = null) {
        if (entity != null) {
            var temp: Double = 0.0
            when (entity.couponMode) {
                "Cash" -> {
                    temp = StringUtils.StringToDouble(entity.amountMax)
                }
                "Random" -> {
                    //变为确定金额
                    temp = StringUtils.StringToDouble(entity.amountMax)
                }
                "Discount" -> {
                    //变为折扣
                    temp =
                        (currentSku?.sellingPrice ?: 0.0) * (10 - StringUtils.StringToDouble(entity.amountMin)) / 10
                }
            }
            updateTvConfirm(temp)
            updateTvFzsPrize(temp)
        } else {
            // Without a default coupon, the discount is couponDiscount.
            updateTvConfirm(couponDiscount)
            updateTvFzsPrize(couponDiscount)
        }

    }

    /**
     * Chooses between the plain buy button and the commission layout, then writes the discounted
     * price into the buy button. The commission layout appears only when promotionSkusList
     * contains the current SKU id. resultPrice is updated on every call, whichever layout is
     * shown.
     */
    private fun updateTvConfirm(temp: Double) {
        // No promotion list, including one whose JSON failed to parse in initVariables, means the
        // plain purchase bar is used.
        if (promotionSkusList.isNullOrEmpty()) {
            binding.linearLayout5.visibility = View.GONE
            binding.linearLayout3.visibility = View.GONE
            binding.textView2.visibility = View.VISIBLE
            binding.linearLayout2.setBackgroundResource(R.drawable.bg_purchase_bar)
            binding.relativeLayout1.visibility = View.GONE
        } else {
            val info =
                promotionSkusList?.find { item ->
                    item.skuId == currentSkuId
                }
            if (info != null) {
                binding.textView2.visibility = View.GONE
                binding.linearLayout5.visibility = View.VISIBLE
                binding.linearLayout3.visibility = View.VISIBLE

                if (info.commission.isNullOrEmpty()) {
                    binding.textView1.text =
                        "预估佣金 ¥${StringUtils.trimZero(info.commission)}"
                    binding.textView10.text =
                        "¥${temp}"
                } else {
                    binding.textView1.text =
                        "预估佣金 ¥${StringUtils.trimZero(info.commission)}"
                    binding.textView10.text =
                        "¥${StringUtils.trimZero(info.commission.toDouble() + temp)}"
                }
            } else {
                binding.linearLayout5.visibility = View.GONE
                binding.linearLayout3.visibility = View.GONE
                binding.textView2.visibility = View.VISIBLE
            }

        }
        // A discount larger than the price is clamped: a price of 30 with 40 off gives −10, which
        // is shown as 0.
        resultPrice = (currentSku?.sellingPrice ?: 0.00) - temp
        if (resultPrice < 0) resultPrice = 0.0
        var content =
            if (isHoneyGood) "${StringUtils.trimZero(resultPrice)}蜂蜜 立即兑换" else "¥" + StringUtils.trimZero(
                resultPrice
            ) + " 立即购买";

        // Colors everything except the last four characters. For "¥88 立即购买" (8 characters), the
        // span covers 0 to 4, so "¥88 " is red and the four-character label keeps its default
        // color.
        val spannableString = SpannableString(content);
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#fd1315")),
            0,
            content.length - 4,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        binding.textView2.text = spannableString;
    }

    /**
     * Writes the discounted price and the struck-through reference price. A "discount already
     * applied" label is shown only for box goods whose SKU has skuDiscFee. If currentSku has no
     * selling price, the price text is cleared but the reference price may still be shown.
     */
    private fun updateTvFzsPrize(temp: Double) {
        if (currentSku?.sellingPrice != null) {
            if (isFromBoxGoods && currentSku?.skuDiscFee.isNullOrEmpty().not()) {
                binding.textView3.visibility = View.VISIBLE
                binding.textView3.text = "已优惠${StringUtils.trimZero(currentSku?.skuDiscFee)}元"
            } else {
                binding.textView3.visibility = View.GONE
            }
            // Clamped to zero the same way as resultPrice in updateTvConfirm.
            var prizePrice = currentSku!!.sellingPrice - temp
            prizePrice = if (prizePrice < 0) 0.0 else prizePrice
            binding.textView5.text = NumberUtils.changTVsize("¥" + StringUtils.trimZero(prizePrice))
            // While imageView3 is hidden, the reference price is hidden when it would show nothing
            // new. With imageView3 visible, it is shown whenever marketPrice is set.
            if (binding.imageView3.visibility == View.GONE) {

                // Hidden only when the selling price equals the market price and getMarkingPrice
                // also resolves to that same trimmed market price; for example, 99 = 99 with no
                // ReferencePrice attribute means no strike-through.
                if (currentSku!!.sellingPrice == currentSku!!.marketPrice && StringUtils.trimZero(
                        currentSku!!.marketPrice
                    ) == getMarkingPrice(currentSku!!)
                ) {
                    binding.textView6.visibility = View.GONE
                } else if (currentSku?.marketPrice != null) {
                    binding.textView6.visibility = View.VISIBLE
                    binding.textView6.text =
                        "¥" + StringUtils.trimZero(getMarkingPrice(currentSku!!))
                    binding.textView6.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                } else {
                    binding.textView6.visibility = View.GONE
                }
            } else {
                if (currentSku?.marketPrice != null) {
                    binding.textView6.visibility = View.VISIBLE
                    binding.textView6.text =
                        "¥" + StringUtils.trimZero(getMarkingPrice(currentSku!!))
                    binding.textView6.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                } else {
                    binding.textView6.visibility = View.GONE
                }
            }

        } else {
            binding.textView5.text = ""
            if (currentSku?.marketPrice != null) {
                binding.textView6.visibility = View.VISIBLE
                binding.textView6.text = "¥" + StringUtils.trimZero(getMarkingPrice(currentSku!!))
                binding.textView6.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                binding.textView6.visibility = View.GONE
            }
        }
    }


    /**
     * Returns the price to strike through. A ReferencePrice SKU attribute wins when it is a
     * non-empty String. A value of any other type is ignored and the trimmed marketPrice is used.
     * An empty result becomes "".
     */
    fun getMarkingPrice(sku: Skus): String {
        var result: String? = null
        if (sku.getSkuAttrGroup().containsKey("ReferencePrice")) {
            val referencePrice: Any? = sku.getSkuAttrGroup().get("ReferencePrice")
            if (referencePrice is String) {
                result = referencePrice
            }
            if (result.isNullOrEmpty()) {
                result = StringUtils.trimZero(sku.marketPrice)
            }
        } else {
            result =StringUtils.trimZero(sku.marketPrice)
        }
        return if (result.isNullOrEmpty()) "" else result
    }

    /**
     * A failed query hides both loading indicators and shows the retryable network error.
     */
    override fun getGoodsDetailFail(throwable: ResponseException) {
        hideLoading()
        finishRefresh()
        showNetworkError()
    }

    /**
     * A null data field shows the load error. Otherwise the overlay is hidden first, and then an
     * empty SKU list puts the load error back on top. Once data is valid, a SKU is chosen, the
     * page is filled and the detail fragment is replaced.
     */
    override fun getGoodsDetailSuccess(goodsDetailResult: GoodsDetailResult) {
        finishRefresh()
        if (goodsDetailResult.data != null) {
            showContent();
        } else {
            hideLoading()
            showNomalError()
            return;
        }

        hideLoading();
        goodsDetail = goodsDetailResult.data;

        if (goodsDetailResult.data.skus == null || goodsDetailResult.data.skus.isEmpty()) {
            showNomalError()
            return;
        }

        // No requested SKU means the first one. A requested id that is not among the returned SKUs
        // also falls back to the first one, and currentSkuId is updated to match.
        if (currentSkuId.isNullOrEmpty()) {
            currentSku = goodsDetailResult.data.skus[0];
            currentSkuId = currentSku?.skuId
        } else {
            currentSku = goodsDetailResult.data.skus.find { it.skuId == currentSkuId }
            if (currentSku == null) {
                currentSku = goodsDetailResult.data.skus[0]
                currentSkuId = currentSku?.skuId
            }
        }

        // goodsDetail must be set before setSkuData, which reads it for tags, titles and images.
        // getProductAttrs then reads its attrs for the quantity bounds.
        goodsDetail = goodsDetailResult.data;
        setSkuData(currentSku);
        getProductAttrs();

        val mTravelDetailsWebviewFragment = TravelDetailsWebviewFragment.newInstance(
            goodsDetailResult.data.productDetail, "details", ""
        )
        // Every successful load, including a pull-to-refresh, replaces the container's detail
        // fragment with a new one.
        supportFragmentManager.inTransaction {
            replace(R.id.fragmentFzsDetail, mTravelDetailsWebviewFragment)
        }

    }


    /**
     * The first load shows the inline progress overlay; pull-to-refresh and login reloads call
     * initDataNoProgress directly instead.
     */
    override fun initData() {
        showProgress()
        this.initDataNoProgress()
    }

    override fun initListener() {
        binding.header.retryButton.setOnClickListener {
            initData()
        }
        // The back icon closes the page.
        binding.imageView2.setOnClickListener { finish() }
        // Opens a fixed web chat page through ACTION_VIEW, so the system picks whatever app
        // handles the URL.
        binding.linearLayout6.setOnClickListener {
            var intent = Intent(this, WebViewActivity::class.java);
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://APP&urlTitle="
                )
            );
            startActivity(intent);
        }
        // First of three purchase entry points that build the same order request. A logged-out tap
        // starts third-party login instead. A tap before the detail has loaded does nothing.
        binding.relativeLayout2.setOnClickListener {

            // 首先检查是否登录
            if (UserSession.getInstance().isLoggedIn()) {
                if (goodsDetail != null && currentSku != null) {
                    // currentSku comes from goodsDetail.skus, so the shadow name and picture set
                    // here travel with that same object in the skus list given to the dialog.
                    currentSku!!.setShadowProductName(goodsDetail!!.getProductName());
                    if (currentSku!!.pics != null && currentSku!!.pics.size != 0) {
                        currentSku!!.setShadowProductPic(currentSku!!.pics[0]);
                    }
                    val skusTemp: List<Skus> = goodsDetail!!.skus;
                    val numberTemp = 1;
                    val payMethodList = goodsDetail?.payMethodList;

                    val goodsPromotionInfo = goodsDetail?.attrs;
                    // The coupon option is offered only for ordinary goods: not travel, box or
                    // honey items.
                    val singleChecking = !isFromTravel && !isFromBoxGoods && !isHoneyGood;
                    val maxOrderNum = mMaxNumber
                    val minOrderNum = mMinNumber

                    val submitOrderParam = SubmitOrderParam(
                        amount = numberTemp,
                        maxNum = maxOrderNum,
                        minNum = minOrderNum,
                        paymentList = payMethodList,
                        skus = skusTemp,
                        schemeNo = schemeNo,
                        isShowCoupon = singleChecking,
                        attrs = goodsPromotionInfo,
                        currentSkuId = currentSku!!.skuId,
                        productPic = goodsDetail?.productPic,
                        boxSSID = boxSSID,
                        businessCode = businessCode,
                    );

                    // Each tap creates a new dialog and keeps it in submitOrderDialog, so onResume
                    // forwards to the most recent one.
                    submitOrderDialog = FzsDetailSubmitOrderDialog.newInstance(
                        submitOrderParam,
                        couponItem, mSelectedCouponPos, isHoneyGood
                    )
                    supportFragmentManager.beginTransaction()
                        .add(submitOrderDialog!!, "FzsDetailSubmitOrderDialog")
                        .commitAllowingStateLoss()
                }
            } else {
                LoginManager.getInstance().goThirdLogin()
            }

        }
        // Same order flow as relativeLayout2, reached from the commission layout.
        binding.linearLayout3.setOnClickListener {

            // 首先检查是否登录
            if (UserSession.getInstance().isLoggedIn()) {
                if (goodsDetail != null && currentSku != null) {
                    currentSku!!.setShadowProductName(goodsDetail!!.getProductName());
                    if (currentSku!!.pics != null && currentSku!!.pics.size != 0) {
                        currentSku!!.setShadowProductPic(currentSku!!.pics[0]);
                    }
                    val skusTemp: List<Skus> = goodsDetail!!.skus;
                    var numberTemp = 1;
                    var payMethodList = goodsDetail?.payMethodList;

                    val goodsPromotionInfo = goodsDetail?.attrs;
                    val singleChecking = !isFromTravel && !isFromBoxGoods && !isHoneyGood;
                    val maxOrderNum = mMaxNumber
                    val minOrderNum = mMinNumber

                    val submitOrderParam = SubmitOrderParam(
                        amount = numberTemp,
                        maxNum = maxOrderNum,
                        minNum = minOrderNum,
                        paymentList = payMethodList,
                        skus = skusTemp,
                        schemeNo = schemeNo,
                        isShowCoupon = singleChecking,
                        attrs = goodsPromotionInfo,
                        currentSkuId = currentSku!!.skuId,
                        productPic = goodsDetail?.productPic,
                        boxSSID = boxSSID,
                        businessCode = businessCode,
                    );

                    submitOrderDialog = FzsDetailSubmitOrderDialog.newInstance(
                        submitOrderParam,
                        couponItem, mSelectedCouponPos, isHoneyGood
                    )
                    supportFragmentManager.beginTransaction()
                        .add(submitOrderDialog!!, "FzsDetailSubmitOrderDialog")
                        .commitAllowingStateLoss()
                }
            } else {
                LoginManager.getInstance().goThirdLogin()
            }

        }
        // Same order flow again, reached from the plain buy button.
        binding.textView2.setOnClickListener {
            // 首先检查是否登录
            if (UserSession.getInstance().isLoggedIn()) {
                if (goodsDetail != null && currentSku != null) {
                    currentSku!!.setShadowProductName(goodsDetail!!.getProductName());
                    if (currentSku!!.pics != null && currentSku!!.pics.size != 0) {
                        currentSku!!.setShadowProductPic(currentSku!!.pics[0]);
                    }
                    val skusTemp: List<Skus> = goodsDetail!!.skus;
                    var numberTemp = 1;
                    var payMethodList = goodsDetail?.payMethodList;

                    val goodsPromotionInfo = goodsDetail?.attrs;
                    val singleChecking = !isFromTravel && !isFromBoxGoods && !isHoneyGood;
                    val maxOrderNum = mMaxNumber
                    val minOrderNum = mMinNumber

                    val submitOrderParam = SubmitOrderParam(
                        amount = numberTemp,
                        maxNum = maxOrderNum,
                        minNum = minOrderNum,
                        paymentList = payMethodList,
                        skus = skusTemp,
                        schemeNo = schemeNo,
                        isShowCoupon = singleChecking,
                        attrs = goodsPromotionInfo,
                        currentSkuId = currentSku!!.skuId,
                        productPic = goodsDetail?.productPic,
                        boxSSID = boxSSID,
                        businessCode = businessCode,
                    );

                    submitOrderDialog = FzsDetailSubmitOrderDialog.newInstance(
                        submitOrderParam,
                        couponItem, mSelectedCouponPos, isHoneyGood
                    )
                    supportFragmentManager.beginTransaction()
                        .add(submitOrderDialog!!, "FzsDetailSubmitOrderDialog")
                        .commitAllowingStateLoss()
                }
            } else {
                LoginManager.getInstance().goThirdLogin()
            }
        }
    }

    /**
     * Copies the launch extras into fields before any query runs.
     */
    override fun initVariables() {
        productId = intent.getStringExtra("productId");
        currentSkuId = intent.getStringExtra("skuId");
        authCodes = intent.getStringExtra("authCodes");
        categoryId = intent.getStringExtra("categoryId");
        isFromTravel = intent.getBooleanExtra("isFromTravel", false);
        isHoneyGood = intent.getBooleanExtra("isHoney", false);
        // The extra is read twice; the cast fails if it holds a different Serializable type.
        if (intent.getSerializableExtra("defaultCouponData") != null) {
            defaultCouponData =
                intent.getSerializableExtra("defaultCouponData") as FzsCouponEntity;
        }
        promotionSkus = intent.getStringExtra("promotionSkus");
        var promotionBoxSkus: String? = intent.getStringExtra("promotionBoxSkus");
        // Share picture and text are read only when promotion SKUs are present. A JSON parse
        // failure is swallowed and leaves the list null, which updateTvConfirm treats as no
        // promotion.
        if (!promotionSkus.isNullOrEmpty()) {
            try {
                sharePicUrl = intent.getStringExtra("sharePicUrl");
                shareContent = intent.getStringExtra("shareContent");
                promotionSkusList =
                    GsonUtils.fromJsonToList<Skus>(promotionSkus, Skus::class.java)
            } catch (e: Exception) {

            }
        }
        // promotionBoxSkusList is filled here, but the other methods in this class never read it.
        if (!promotionBoxSkus.isNullOrEmpty()) {
            try {
                promotionBoxSkusList = GsonUtils.fromJsonToList(
                    promotionBoxSkus,
                    Skus::class.java
                );
            } catch (e: Exception) {

            }
        }
        isFromBoxGoods = intent.getBooleanExtra("isBoxGood", false)
        boxSSID = intent.getStringExtra("boxSSID")
        businessCode = intent.getStringExtra("businessCode")
        schemeNo = intent.getStringExtra("schemeNo")
        countDownTime = intent.getLongExtra("countDownTime", 0)
        boxPackageExpDate = intent.getStringExtra("boxPackageExpDate")
        nowMonthKnot = intent.getStringExtra("nowMonthKnot")

    }

    override fun initView() {
        // Makes the status bar translucent so the page draws behind it, with the title bar
        // starting fully transparent.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Registration is needed for the UserLoginEvent subscriber; onDestroy undoes it.
        EventBus.getDefault().register(this);

        setTitleBarAlpha(0);
        //设置滑动监听
        binding.scrollView.setScrollViewListener { scrollView, x, y, oldX, oldY ->
            mDistance = DisplayUtils.dp2px(this@FzsGoodsDetailActivity, y)
            AppLogger.error("mDistance", mDistance);
            // The scroll offset y goes through dp2px and is mapped linearly onto alpha. With
            // maxDistance 1080, an offset of 270 px gives 270 / 1080 × 255 = 63.75, which toInt
            // truncates to 63. Anything past 1080 is fully opaque.
            if (mDistance <= 0) {

                setTitleBarAlpha(0);
            } else if (1 <= mDistance && mDistance <= maxDistance) {
                setTitleBarAlpha((mDistance * 1.0f / maxDistance * 255).toInt());

            } else {
                setTitleBarAlpha(255);
            }
        };
        // Travel items use banner2 and hide frameLayout; all other items use banner.
        if (isFromTravel) {
            mCurBenner = binding.banner2;
            binding.banner2.visibility = View.VISIBLE
            binding.banner.visibility = View.GONE
            binding.frameLayout.visibility = View.GONE
        } else {
            mCurBenner = binding.banner;
            binding.banner2.visibility = View.GONE
            binding.banner.visibility = View.VISIBLE
            binding.frameLayout.visibility = View.VISIBLE

            // Validity text for box goods. A non-empty nowMonthKnot takes precedence: "expired"
            // hides the block, and any other value is read as yyyy-MM-dd and shown as the day it
            // expires at midnight.
            if (isFromBoxGoods) {
                if (!nowMonthKnot.isNullOrEmpty()) {
                    if ("expired" == nowMonthKnot) {
                        binding.textView15.visibility = View.GONE
                        binding.relativeLayout3.visibility = View.GONE
                    } else {
                        binding.textView15.visibility = View.GONE
                        binding.relativeLayout3.visibility = View.VISIBLE
                        binding.textView14.text = "立即生效，${
                            DateUtils.getStringByFormat(
                                nowMonthKnot,
                                "yyyy-MM-dd",
                                "yyyy年MM月dd日"
                            )
                        }24点失效"
                    }
                } else {
                    // Without nowMonthKnot, the text comes from boxPackageExpDate. If that is
                    // "expired", or the current time is past 23:59:59 on that date, the package
                    // takes effect immediately. Otherwise it takes effect the day after that date.
                    if (!boxPackageExpDate.isNullOrEmpty()) {
                        binding.textView15.visibility = View.GONE

                        binding.relativeLayout3.visibility = View.GONE
                        if ("expired" == boxPackageExpDate
                            || System.currentTimeMillis() > DateUtils.getLongTime(
                                "$boxPackageExpDate 23:59:59",
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        ) {
                            binding.textView14.text = "立即生效"
                        } else {
                            binding.textView14.text = "${
                                DateUtils.getStringByFormat(
                                    DateUtils.getAfterOfTheDay(boxPackageExpDate),
                                    "yyyy-MM-dd",
                                    "yyyy年MM月dd日"
                                )
                            }生效"
                        }
                    }
                }


            } else {

                binding.textView15.visibility = View.GONE

                binding.relativeLayout3.visibility = View.GONE
            }
        }

        //刷新的监听
        binding.refreshLayout.setEnableRefresh(true)
        // Dragging the refresh header resets the scroll distance and makes the title bar
        // transparent again, since the page is back at the top.
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                mDistance = 0
                setTitleBarAlpha(0)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reloads without the overlay; finishRefresh in both result callbacks ends
                // the animation.
                initDataNoProgress();
            }
        })
        ChipsLayoutManager.newBuilder(this).setMaxViewsInRow(1).setScrollingEnabled(false).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the contact picker result. An empty or null contact list shows a toast saying
        // the contact has no phone number. Otherwise the contacts are posted on EventBus for
        // whichever subscriber handles the selection.
        if (requestCode == Constants.FZS_DETAIL_CONTACT_REQUEST_CODE && resultCode == RESULT_OK) {
            var contacts = CallLogAndContactManager.chooseContactActivityForResult(
                this,
                resultCode, data
            );
            if (contacts == null || contacts.size == 0) {
                ToastUtil.GetInstance().showShortToast(
                    "联系人没有手机号码"
                );
            } else {
                EventBus.getDefault().post(
                    FzsDetailContactSelectedEvent(
                        contacts
                    )
                );
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Checked first because unregistering an object that is not registered makes EventBus log
        // a warning.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserLoginEvent) {
        // Reloads with the HUD only after a successful login, when a user entity exists and the
        // event asks for a reload.
        if (event.isSUC && UserSession.getInstance().getUserEntity() != null) {
            if (event.isReLoad()) {
                showLoading();
                initDataNoProgress();
            }
        }
    }

    /**
     * Public hook that reloads the detail with the HUD after an order is committed.
     */
    fun onOrderCommitSuc() {
        showLoading();
        initDataNoProgress();
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the most recently created order dialog, if any.
        submitOrderDialog?.resume()
    }

    /**
     * Applies a SKU to the page and makes it current. Tag image and brand tag come from the
     * product when showDimension is "product", and from the SKU otherwise. A null SKU returns
     * after the tags, with the rest of the page left as it was. The method ends by recomputing
     * prices, resetting the coupon for logged-in users or applying the default coupon for
     * logged-out users.
     */
    fun setSkuData(currentSku: Skus?) {
        this.currentSku = currentSku;
        currentSkuId = currentSku?.skuId;

        // Only the first active tag is shown, as an image.
        if (goodsDetail?.showDimension == "product") {
            if (goodsDetail?.activeTags != null && !goodsDetail?.activeTags!!.isEmpty()) {
                binding.imageView5.visibility = View.VISIBLE
                Glide.with(this).load(
                    ApiConfig.toAbsoluteUrl(
                        goodsDetail!!.activeTags[0]
                    )
                ).into(binding.imageView5);

            } else {
                binding.imageView5.visibility = View.GONE
            }

            if (goodsDetail?.brandTag.isNullOrEmpty()) {
                binding.textView9.visibility = View.GONE
            } else {
                binding.textView9.visibility = View.VISIBLE
                binding.textView9.text = goodsDetail?.brandTag.toString()

            }
        } else {
            if (currentSku?.activeTags != null && !currentSku?.activeTags!!.isEmpty()) {
                binding.imageView5.visibility = View.VISIBLE
                Glide.with(this).load(
                    ApiConfig.toAbsoluteUrl(
                        currentSku.activeTags[0]
                    )
                ).into(binding.imageView5);
            } else {
                binding.imageView5.visibility = View.GONE
            }

            if (currentSku?.brandTag.isNullOrEmpty()) {
                binding.textView9.visibility = View.GONE
            } else {
                binding.textView9.visibility = View.VISIBLE
                binding.textView9.text = currentSku?.brandTag
            }
        }

        if (currentSku == null) {
            return
        }
        // SKU pictures take priority, and the product picture is used as a one-image fallback. If
        // neither exists, the list is not cleared and the banner keeps its previous images.
        if (currentSku.pics != null && currentSku.pics.isNotEmpty()) {
            bannerItemEntityList.clear();
            for (s in currentSku.pics) {
                val bannerItemEntity = BannerItemEntity()
                bannerItemEntity.setImgUrl(
                    ApiConfig.toAbsoluteUrl(
                        s
                    )
                );
                bannerItemEntityList.add(bannerItemEntity);
            }
        } else if (goodsDetail?.productPic.isNullOrEmpty().not()) {
            bannerItemEntityList.clear();
            val bannerItemEntity = BannerItemEntity()
            bannerItemEntity.setImgUrl(
                ApiConfig.toAbsoluteUrl(goodsDetail?.productPic)
            );
            bannerItemEntityList.add(bannerItemEntity);
        }

        // Auto-scroll and the indicator are turned on only when there is more than one image.
        if (!bannerItemEntityList.isEmpty()) {
            if (bannerItemEntityList.size == 1) {
                mCurBenner?.setAutoScrollEnable(false);
                mCurBenner?.setIndicatorShow(false);
            } else if (bannerItemEntityList.size > 1) {
                mCurBenner?.setAutoScrollEnable(true);
                mCurBenner?.setIndicatorShow(true);
            }
            // Box goods drop the first image when there are several: with 3 pictures, the banner
            // shows pictures 2 and 3. With a single picture, it is shown as is.
            if (isFromBoxGoods && bannerItemEntityList.size > 1) {
                mCurBenner?.setSource(bannerItemEntityList.subList(1, bannerItemEntityList.size))
                    ?.startScroll();
            } else {
                mCurBenner?.setSource(bannerItemEntityList)
                    ?.startScroll();
            }

            mCurBenner?.setOnBannerItemClickListener { item ->
                try {
                    val index = bannerItemEntityList.indexOf(item);
                    var list = bannerItemEntityList.map {
                        it.imgUrl!!
                    }.toCollection(ArrayList());

                } catch (e: Exception) {
                    AppLogger.error(Log.getStackTraceString(e));
                }

            }
        }
        // The brand name line is hidden when the SKU has no brand name.
        if (!currentSku.getBrandName().isNullOrEmpty()) {
            binding.textView4.text =
                currentSku.getBrandName();
            binding.textView4.visibility = View.VISIBLE
        } else {
            binding.textView4.visibility = View.GONE
        }
        // The SKU tag wins over detailsTag; the label is hidden only when both are empty.
        if (!currentSku.tag.isNullOrEmpty()) {
            binding.textView12.text =
                currentSku.tag.toString();
            binding.textView12.visibility = View.VISIBLE
        } else {
            if (!currentSku.detailsTag.isNullOrEmpty()) {
                binding.textView12.visibility = View.VISIBLE
                binding.textView12.text =
                    currentSku.detailsTag;
            } else {
                binding.textView12.visibility = View.GONE
            }

        }
        // Title rules: ordinary goods use saleName, or product name plus SKU name, with the
        // productExplain attribute as subtitle. Travel goods use just the SKU name with no
        // subtitle. Box goods use product name plus SKU name, with detailsTag as subtitle.
        if (goodsDetail != null && !isFromTravel && !isFromBoxGoods) {
            if (!goodsDetail!!.saleName.isNullOrEmpty()) {
                binding.textView7.text =
                    goodsDetail!!.saleName.toString();
            } else {
                binding.textView7.text =
                    goodsDetail!!.productName + currentSku.skuName;
            }

            if (!goodsDetail!!.attrs.isNullOrEmpty()) {
                val attrs =
                    goodsDetail!!.attrs.find { it.attrCode == "productExplain" };
                if (attrs != null) {
                    if (attrs.attrValue.isNullOrEmpty()) {
                        binding.textView8.visibility = View.GONE
                    } else {
                        binding.textView8.visibility = View.VISIBLE
                        binding.textView8.text =
                            attrs.getAttrValue();
                    }
                } else {
                    binding.textView8.visibility = View.GONE
                }
            } else {
                binding.textView8.visibility = View.GONE
            }
            binding.imageView4.visibility = View.GONE
        } else if (!isFromBoxGoods) {
            // Travel goods hide the description image and the subtitle.
            binding.imageView4.visibility = View.GONE
            binding.textView8.visibility = View.GONE
            binding.textView7.text =
                currentSku.skuName.toString()
        } else {
            // This branch is reached only for box goods; goodsDetail is non-null here because
            // setSkuData is called only after getGoodsDetailSuccess has stored it.
            binding.textView7.text =
                goodsDetail!!.productName + currentSku.skuName
            if (!currentSku.detailsTag.isNullOrEmpty()) {
                binding.textView8.visibility = View.VISIBLE
                binding.textView8.text =
                    currentSku.detailsTag;
            } else {
                binding.textView8.visibility = View.GONE
            }


            // The description image is loaded only for box goods that have both a productDesc
            // image and a package expiry date.
            if (currentSku.productDesc.isNullOrEmpty().not()) {
                if (boxPackageExpDate.isNullOrEmpty().not()) {
                    binding.imageView4.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(ApiConfig.toAbsoluteUrl(currentSku.productDesc))
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder)
                        .into(binding.imageView4)
                } else {
                    binding.imageView4.visibility = View.GONE
                }
            } else {
                binding.imageView4.visibility = View.GONE
            }


        }
        // Logged-in users start each SKU with no coupon selected and the couponDiscount amount.
        // Logged-out users see the price after the default coupon.
        if (UserSession.getInstance().isLoggedIn())
        {
            //优惠券
            couponItem = null;
            mSelectedCouponPos = -1;
            updateTvConfirm(couponDiscount);
            updateTvFzsPrize(couponDiscount);
        } else {
            updateNoLoginCouponUI(defaultCouponData);
        }
        // The SKU name is also written to textView11, whichever branch filled the main title.
        binding.textView11.text = currentSku.skuName;
    }
}
