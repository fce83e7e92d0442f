/*
 * Reads a SubmitOrderParam and an optional coupon from its arguments, clamps the starting quantity
 * into the param's bounds and picks the starting SKU. initViews wires a horizontal SKU list, an
 * AmountView, the account input and a PaymentMethodView, and each SKU or quantity change
 * recomputes the shown total. submit checks the inputs and sends one order item plus the coupon.
 * Success posts a CommitOrderEvent, remembers the order number and starts payment; a later resume
 * queries that order before opening PayResultActivity. From loadData until onDestroyView the
 * dialog is registered on EventBus to receive picked contacts.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.callback.OrderSubmitCallback
import app.config.UserSession
import app.pay.order.OrderPayParamsBuilder
import app.pay.sdk.OnItemSelectListener
import app.pay.sdk.PayManager
import app.pay.sdk.PaymentMethod
import app.presenter.OrderPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseV4DialogFragment
import com.daltavio.fzsproductsdk.bean.entity.BaseDataResponse
import com.daltavio.fzsproductsdk.bean.entity.Constants
import com.daltavio.fzsproductsdk.bean.entity.CouponItem
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity
import com.daltavio.fzsproductsdk.bean.entity.PhoneAttribution
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderParam
import com.daltavio.fzsproductsdk.bean.param.SubmitOrderParamEntity
import com.daltavio.fzsproductsdk.event.CommitOrderEvent
import com.daltavio.fzsproductsdk.event.FzsDetailContactSelectedEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.payment.PaymentMethodView
import com.daltavio.fzsproductsdk.ui.activity.FzsGoodsDetailActivity
import com.daltavio.fzsproductsdk.ui.activity.PayResultActivity
import com.daltavio.fzsproductsdk.ui.adapter.FzsSelectSkuItemAdapter
import com.daltavio.fzsproductsdk.util.CallLogAndContactManager
import com.daltavio.fzsproductsdk.util.StringUtils
import com.daltavio.fzsproductsdk.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The order sheet of the goods detail: choose a SKU and a quantity within the detail's bounds,
 * enter the account, choose a pay method and submit. The placed order is handed to PayManager;
 * when the detail screen resumes from the pay page, the order is queried and PayResultActivity
 * shows whether it was paid.
 */
class FzsDetailSubmitOrderDialog : BaseV4DialogFragment<OrderSubmitCallback, OrderPresenter>(), OrderSubmitCallback {

    /** Remembers the contact number picked in the single-choice list. */
    class ChoiceOnClickListener : DialogInterface.OnClickListener {
        /**
         * Starts at 0 to match the item that setSingleChoiceItems preselects, so pressing OK
         * without tapping keeps the first number.
         */
        var which = 0

        override fun onClick(dialog: DialogInterface?, which: Int) {
            this.which = which
        }
    }

    /**
     * Holds the account: filled from the bound mobile, from a picked contact, or by typing.
     */
    var etNumberInput: TextView? = null
    private var tvSkuName: TextView? = null
    private var tvPrice: TextView? = null
    private var tvPhoneArea: TextView? = null
    private var btnSubmit: View? = null
    private lateinit var param: SubmitOrderParam
    private var couponItem: CouponItem? = null
    private var curSku: Skus? = null
    private var amount = 1
    private var payment: PaymentMethod? = null
    /**
     * Number of the order sent to payment; non-null only between submitOrderSuc and the order
     * detail that answers resume.
     */
    private var payingOrderNo: String? = null
    /**
     * Created on first use in initViews, with the context at that time.
     */
    private val skuAdapter by lazy { FzsSelectSkuItemAdapter(context) }

    companion object {
        fun newInstance(param: SubmitOrderParam, couponItem: CouponItem?, pos: Int, isHoney: Boolean): FzsDetailSubmitOrderDialog {
            val dialog = FzsDetailSubmitOrderDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("param", param)
                putSerializable("couponItem", couponItem)
                putInt("couponPos", pos)
                putBoolean("isHoney", isHoney)
            }
            return dialog
        }
    }

    override fun createViewLayoutId(): Int = R.layout.dialog_fzs_submit_order

    override fun createPresenter(): OrderPresenter = OrderPresenter()

    override fun initVariables() {
        param = requireArguments().getSerializable("param") as SubmitOrderParam
        // Null when newInstance was given no coupon.
        couponItem = requireArguments().getSerializable("couponItem") as CouponItem?
        amount = param.amount.coerceIn(param.minNum ?: 1, maxOf(param.maxNum ?: 1, param.minNum ?: 1))
        // Falls back to the first SKU when the id is not found, and to null for an empty list.
        curSku = param.skus.find { it.skuId == param.currentSkuId } ?: param.skus.firstOrNull()
    }

    override fun initViews(view: View) {
        tvSkuName = view.findViewById(R.id.tv_submit_sku_name)
        tvPrice = view.findViewById(R.id.tv_submit_price)
        tvPhoneArea = view.findViewById(R.id.tv_phone_area)
        etNumberInput = view.findViewById(R.id.et_number_input)
        btnSubmit = view.findViewById(R.id.btn_submit_order)
        view.findViewById<View>(R.id.iv_submit_close).setOnClickListener { dismissAllowingStateLoss() }

        val rvSku = view.findViewById<RecyclerView>(R.id.rv_submit_sku)
        rvSku.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvSku.adapter = skuAdapter
        // A SKU chosen here becomes the detail screen's SKU too, so its price follows.
        skuAdapter.setOnItemSkuSelectedListener {
            selectSku(it)
            (activity as? FzsGoodsDetailActivity)?.setSkuData(it)
        }

        val amountView = view.findViewById<AmountView>(R.id.submit_amount_view)
        // The min and storage values set the bounds the view allows; null bounds become 1.
        amountView.setIsPhysicalGoods(false)
        amountView.setGoods_min_num(param.minNum ?: 1)
        amountView.setGoods_storage(param.maxNum ?: 1)
        amountView.setOnAmountChangeListener { _, value ->
            amount = value
            showPrice()
        }
        // Set after the listener, so the clamped starting amount is shown.
        amountView.setGoodsAmount(amount)

        // Prefilled with the bound mobile number, or empty when none is bound.
        etNumberInput?.text = UserSession.getInstance().getBindMobile() ?: ""
        etNumberInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the old area first; only a length of exactly 11 queries a new
                // one, so a twelfth character leaves the area blank.
                tvPhoneArea?.text = ""
                if (s != null && s.length == 11) {
                    mPresenter.queryPhoneAttribution(s.toString())
                }
            }
        })
        view.findViewById<View>(R.id.tv_choose_contact).setOnClickListener {
            CallLogAndContactManager.chooseContact(requireActivity(), Constants.FZS_DETAIL_CONTACT_REQUEST_CODE)
        }

        val paymentView = view.findViewById<PaymentMethodView>(R.id.submit_payment_view)
        // The methods come with the param, so no request is needed here.
        paymentView.updateMethods(param.paymentList)
        paymentView.setOnItemSelectListener(object : OnItemSelectListener {
            override fun onItemSelect(data: Any?, index: Int?) {
                // A null item clears the choice, which submit then rejects.
                payment = data as PaymentMethod?
            }
        })
        btnSubmit?.setOnClickListener { submit() }
        // Marks the starting SKU and shows its name and total.
        selectSku(curSku)
    }

    /** Shown as a bottom sheet: the screen's width, at its bottom. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun loadData() {
        // Registered here and unregistered in onDestroyView, so onContactSelected only fires in
        // between.
        EventBus.getDefault().register(this)
    }

    private fun selectSku(sku: Skus?) {
        curSku = sku
        // Compared by identity, so only the exact object passed is checked; a null SKU unchecks
        // all.
        param.skus.forEach { it.isChecked = it === sku }
        skuAdapter.setData(param.skus)
        tvSkuName?.text = sku?.skuName
        showPrice()
    }

    /** The price of the chosen quantity less the coupon, never below zero. */
    private fun totalPrice(): Double {
        val discount = couponItem?.discountFee?.toDoubleOrNull() ?: 0.0
        // E.g. price 30.0, amount 2 and discountFee "10" give 50.0. A discount of "100" gives 0.0,
        // and a fee that is not a number counts as 0.
        return maxOf((curSku?.sellingPrice ?: 0.0) * amount - discount, 0.0)
    }

    private fun showPrice() {
        tvPrice?.text = "¥" + StringUtils.PriceDouble(totalPrice())
    }

    private fun submit() {
        // Surrounding spaces are removed, so an account of only spaces counts as empty.
        val account = etNumberInput?.text?.toString()?.trim()
        val sku = curSku
        // Checks run in order and only the first failure is shown: account, then SKU, then pay
        // method.
        when {
            account.isNullOrEmpty() -> ToastUtil.GetInstance().showShortToast("请输入充值账号")
            sku == null -> ToastUtil.GetInstance().showShortToast("请选择商品规格")
            payment?.paymentMethodId.isNullOrEmpty() -> ToastUtil.GetInstance().showShortToast("请选择支付方式")
            else -> {
                val entity = SubmitOrderParamEntity()
                entity.account = account
                val order = entity.Order()
                order.payMethodCode = payment?.paymentMethodId
                order.payMethodSubCode = payment?.paymentSubMethodId
                val item = order.OrderItem()
                item.skuId = sku.skuId
                item.num = amount
                // A single order item holds the chosen SKU and quantity.
                order.orderItems = listOf(item)
                entity.order = order
                // The coupon is sent only when one was given to newInstance.
                couponItem?.let {
                    val coupon = entity.Coupon()
                    coupon.couponNo = it.couponNo
                    coupon.couponType = it.couponType
                    entity.coupons = listOf(coupon)
                }
                // Stays disabled until one of the submit callbacks arrives, so a second tap cannot
                // place a second order.
                btnSubmit?.isEnabled = false
                // Sends the session's auth token with the order.
                mPresenter.submitOrder(entity, UserSession.getInstance().authToken, true)
            }
        }
    }

    override fun submitOrderSuc(result: SubmitOrderResultEntity?) {
        btnSubmit?.isEnabled = true
        val data = result?.data
        if (data == null) {
            ToastUtil.GetInstance().showShortToast(result?.title ?: "下单失败")
            return
        }
        // Posted before payment starts, so listeners learn of the order even if payment is left
        // unfinished.
        EventBus.getDefault().post(CommitOrderEvent(true))
        // Remembered so resume can later ask whether this order was paid.
        payingOrderNo = data.orderNo
        val payParams = OrderPayParamsBuilder.INSTANCE.buildPayParams(data, data.orderNo)
        PayManager.getInstance().pay(requireActivity(), payParams)
    }

    override fun submitOrderError() {
        btnSubmit?.isEnabled = true
        ToastUtil.GetInstance().showShortToast("下单失败，请稍后重试")
    }

    /** Called when the detail screen resumes: after the pay page, the order tells if it was paid. */
    fun resume() {
        // Does nothing unless an order is waiting, so ordinary resumes send no request.
        payingOrderNo?.let { mPresenter.queryOrderDetail(it) }
    }

    override fun queryOrderDetailSuccess(result: OrderDetailResultEntity?) {
        // A reply without data keeps payingOrderNo, so the next resume asks again.
        val order = result?.data ?: return
        // Cleared first, so a later resume does not open the result screen a second time.
        payingOrderNo = null
        val intent = Intent(requireActivity(), PayResultActivity::class.java)
        // Any status other than TO_BE_PAY counts as paid.
        intent.putExtra("isPaySuc", order.statusCode != "TO_BE_PAY")
        intent.putExtra("price", StringUtils.PriceDouble(order.dealPrice))
        startActivity(intent)
        (activity as? FzsGoodsDetailActivity)?.onOrderCommitSuc()
        dismissAllowingStateLoss()
    }

    override fun queryOrderDetailError(e: ResponseException?) {
        ToastUtil.GetInstance().showShortToast(e?.errorTitle)
    }

    override fun getPhoneAttributionSuccess(response: BaseDataResponse<PhoneAttribution>?) {
        val area = response?.datas ?: return
        tvPhoneArea?.text = area.area + " " + area.operator
    }

    override fun getPhoneAttributionFail(t: Throwable?) {
        // A failed lookup leaves the label blank.
        tvPhoneArea?.text = ""
    }

    /** One number goes straight into the input; several are offered in a single-choice list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactSelected(event: FzsDetailContactSelectedEvent) {
        val numbers = event.contacts.map { it.contactNumber }.toTypedArray()
        if (numbers.size == 1) {
            etNumberInput?.text = numbers[0]
            return
        }
        val choice = ChoiceOnClickListener()
        // Gets the numbers, the choice listener holding the last tapped index, and this dialog; it
        // runs when OK is pressed.
        val onChosen = PhoneNumberChoiceListener(numbers, choice, this)
        AlertDialog.Builder(requireActivity())
            .setSingleChoiceItems(numbers, 0, choice)
            .setPositiveButton("确定") { dialog, which -> onChosen(dialog, which) }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in loadData; without it this fragment would stay registered
        // after its view is gone.
        EventBus.getDefault().unregister(this)
    }
}
