/*
 * Shows one product's SKUs in a three-column grid and keeps public fields describing that product.
 * loadData asks the presenter for the goods list of the category code. onSuccess takes the first
 * goods entry and copies its name, sale name, detail and attr-driven settings into the fields. It
 * then builds one of the two adapters, chosen by the isNineView argument, sets curSku from that
 * adapter's curIndex and posts a GoodsDetailsEvent. typing and updateSaveMoneyStatus forward to
 * whichever adapter exists, so before the first successful load they only record the phone or do
 * nothing.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.callback.PlaceOrderCallback
import app.presenter.GoodsPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseKotllinFragment
import com.daltavio.fzsproductsdk.bean.entity.CheckProductBean
import com.daltavio.fzsproductsdk.bean.entity.CouponItem
import com.daltavio.fzsproductsdk.bean.entity.GameListResult
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.GoodsListResult
import com.daltavio.fzsproductsdk.bean.entity.MultiGoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean
import com.daltavio.fzsproductsdk.bean.entity.PlaceordSendMsgResultBean
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.event.GoodsDetailsEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.NewProductHomeDetailsAdapter
import com.daltavio.fzsproductsdk.ui.adapter.ProductHomeDetailsAdapter
import org.greenrobot.eventbus.EventBus

/**
 * One category tab of the recharge page: its product's SKU grid (the nine-grid adapter when asked
 * for, else the new one), the chosen SKU and the product's account settings read from its attrs.
 */
class ProductHomeDetailsFragment : BaseKotllinFragment<PlaceOrderCallback, GoodsPresenter<PlaceOrderCallback>>(), PlaceOrderCallback {

    companion object {
        /**
         * Argument keys: newInstance writes the bundle with them, and initVariables, loadData and
         * onSuccess read it back with the same keys.
         */
        private const val CATEGORY_CODE = "categoryCode"
        private const val NAV_ID = "recommendNavId"
        private const val SKU_ID = "defaultSkuId"
        private const val NUM = "defaultNum"
        private const val MEMBER = "menberPrivilege"
        private const val NINE = "isNineView"
        private const val SAVE_MONEY = "isSaveMoney"
        private const val LIFE_MEMBER = "isLifeMember"
        /**
         * Passed as the type argument of loadGoodsList.
         */
        private const val GOODS_LIST = 13

        /**
         * Packs all eight values into the arguments bundle, which the system keeps when it
         * recreates the fragment; nothing is read back until initVariables.
         */
        fun newInstance(categoryCode: String, recommendNavId: String, defaultSkuId: String, defaultNum: String,
                        menberPrivilege: Boolean, isNineView: Boolean, isSaveMoney: Boolean, isLifeMember: Boolean): ProductHomeDetailsFragment {
            val fragment = ProductHomeDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString(CATEGORY_CODE, categoryCode)
                putString(NAV_ID, recommendNavId)
                putString(SKU_ID, defaultSkuId)
                putString(NUM, defaultNum)
                putBoolean(MEMBER, menberPrivilege)
                putBoolean(NINE, isNineView)
                putBoolean(SAVE_MONEY, isSaveMoney)
                putBoolean(LIFE_MEMBER, isLifeMember)
            }
            return fragment
        }
    }

    /**
     * True only after onSuccess has built an adapter; a no-data or error response sets it back to
     * false.
     */
    private var isLoaded = false
    private var skuList: RecyclerView? = null
    private var nineAdapter: ProductHomeDetailsAdapter? = null
    private var newAdapter: NewProductHomeDetailsAdapter? = null
    /**
     * The account typed so far; it is handed to the adapter when the adapter is built, so input
     * typed before the list arrives is kept.
     */
    private var phone = ""

    var isHaveCoupon = false
    /**
     * Reset to productMinNum on every successful load, e.g. a minNum attr of "2" makes it 2.
     */
    var amount = 1
    var productContent = ""
    var preAward = ""
    var jumpLink = ""
    var typeCode = "mobile"
    var accountHint = ""
    var accountType = "phoneNum"
    var productInfo: String? = null
    var productTitle: String? = null
    var gameAreaDescribe: String? = null
    var gameServer: String? = null
    var paymentCouponDiscountDescribe: String? = null
    var couponDiscountDescribe: String? = null
    /**
     * Defaults used when the goods carry no minNum or maxNum attr, or one that is not an integer;
     * a failed parse keeps the value already there, e.g. "abc" leaves 10 as the maximum.
     */
    var productMinNum = 1
    var productMaxNum = 10
    var gameAreaSelectServerSec = 0
    var gameAreaSelectServerFir = 0
    var paymentCouponDiscount = 0.0
    var couponDiscount = 0.0
    var paymentCoupon: CouponItem? = null
    var coupon: CouponItem? = null
    var curSku: Skus? = null
    var curGoodsDetail: GoodsDetail? = null
    var curGameAreaList: List<GameListResult.DatasBean.GameAreaBean.AreaListBean>? = null

    override fun createViewLayoutId(): Int = R.layout.product_home_details

    override fun createPresenter(): GoodsPresenter<PlaceOrderCallback> = GoodsPresenter(requireContext())

    override fun initVariables() {
        // The phone starts from the string passed as defaultNum, or empty when that is absent.
        phone = arguments?.getString(NUM) ?: ""
    }

    override fun initViews(view: View) {
        skuList = view.findViewById(R.id.rv_product_sku)
        // Three SKUs per row.
        skuList?.layoutManager = GridLayoutManager(context, 3)
    }

    override fun loadData() {
        // A null category code is passed on as is when the fragment has no arguments.
        mPresenter?.loadGoodsList(arguments?.getString(CATEGORY_CODE), GOODS_LIST)
    }

    fun getIsLoaded(): Boolean = isLoaded

    /** The SKU at index was tapped in the grid. */
    fun refreshView(index: Int) {
        // getOrNull turns an out-of-range index, such as -1 or one past the end, into a null
        // curSku instead of throwing.
        curSku = curGoodsDetail?.skus?.getOrNull(index)
    }

    /**
     * Stores the account so an adapter built later starts with it, then updates whichever adapter
     * already exists.
     */
    fun typing(phone: String) {
        this.phone = phone
        nineAdapter?.undateNum(phone)
        newAdapter?.undateNum(phone)
    }

    fun updateSaveMoneyStatus(isChecked: Boolean, isMemberCheck: Boolean) {
        nineAdapter?.updateSaveMoneyStatus(isChecked, isMemberCheck)
        newAdapter?.updateSaveMoneyStatus(isChecked, isMemberCheck)
    }

    /** Coupons come with the goods list, so they are re-read by reloading it. */
    fun reloadCoupon() {
        loadData()
    }

    /**
     * Value of the first attr whose code matches; null when no goods are loaded, the goods have no
     * attrs, or none matches.
     */
    private fun attr(code: String): String? = curGoodsDetail?.attrs?.firstOrNull { it.attrCode == code }?.attrValue

    override fun onSuccess(result: Any, type: Int) {
        // A result of another class, a null data list or an empty one all end in onNodata, which
        // clears isLoaded and leaves the earlier fields untouched.
        val goods = (result as? GoodsListResult)?.data?.firstOrNull() ?: return onNodata("商品列表没数据", type)
        curGoodsDetail = goods
        productTitle = goods.productName
        productInfo = goods.saleName
        productContent = goods.productDetail ?: ""
        // Each attr overrides its field only when present, so a later load without the attr keeps
        // the earlier goods' setting.
        productMinNum = attr("minNum")?.toIntOrNull() ?: productMinNum
        productMaxNum = attr("maxNum")?.toIntOrNull() ?: productMaxNum
        accountType = attr("accountType") ?: accountType
        accountHint = attr("accountHint") ?: accountHint
        typeCode = attr("typeCode") ?: typeCode
        amount = productMinNum
        // A null SKU list becomes an empty one, so the adapter always gets a list.
        val skus = goods.skus ?: mutableListOf()
        val member = arguments?.getBoolean(MEMBER) ?: false
        val skuId = arguments?.getString(SKU_ID) ?: ""
        // The argument never changes for this fragment, so only one adapter kind is ever built;
        // the other stays null and the forwarding calls skip it.
        if (arguments?.getBoolean(NINE) == true) {
            nineAdapter = ProductHomeDetailsAdapter(this, skus, member, phone, skuId).also {
                it.setList(skus)
                skuList?.adapter = it
                // curSku follows the adapter's starting index; the adapter receives the
                // defaultSkuId argument along with the list.
                refreshView(it.curIndex)
            }
        } else {
            newAdapter = NewProductHomeDetailsAdapter(this, skus, member, phone, skuId).also {
                it.setList(skus)
                skuList?.adapter = it
                refreshView(it.curIndex)
            }
        }
        // Applied after the adapter exists, since before that the forward has no target.
        updateSaveMoneyStatus(arguments?.getBoolean(SAVE_MONEY) ?: false, arguments?.getBoolean(LIFE_MEMBER) ?: false)
        isLoaded = true
        // Posted only on success and after every field above is set, so the fields already
        // describe the posted goods.
        EventBus.getDefault().post(GoodsDetailsEvent(goods, 0))
    }

    override fun onNodata(message: String?, type: Int) {
        isLoaded = false
    }

    override fun onError(code: Int, exception: ResponseException?) {
        isLoaded = false
    }

    override fun getMultiProductDetailResult(result: MultiGoodsDetailResult) {}
    override fun placeOrderSuc(result: PLaceOrderResultBean) {}
    override fun placeOrderFail(e: ResponseException) {}
    override fun checkProductSuccess(result: CheckProductBean, productnum: String) {}
    override fun checkProductError(e: ResponseException) {}
    override fun SendSMSSuc(result: PlaceordSendMsgResultBean, time: String) {}
    override fun SendSMSFail() {}
    override fun submitOrderSuc(result: SubmitOrderResultEntity?) {}
    override fun submitOrderError() {}
}
