/*
 * Takes an order number, an optional price and an extra string from its arguments and loads the
 * pay methods for that order into a PaymentMethodView. When no price was given, it reads the deal
 * price from the order detail. Tapping the button checks that a method is chosen, disables itself
 * and submits a repay request. Success hands the returned data to PayManager, tells the registered
 * callback and closes the sheet; any failure re-enables the button and shows a toast.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.callback.PayMethodsCallback
import app.pay.order.OrderPayParamsBuilder
import app.pay.sdk.OnItemSelectListener
import app.pay.sdk.PayManager
import app.pay.sdk.PaymentMethod
import app.presenter.PayMethodsPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseV4DialogFragment
import com.daltavio.fzsproductsdk.bean.entity.OrderDetailResultEntity
import com.daltavio.fzsproductsdk.bean.entity.PayMethodsResult
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.bean.param.RepayOrderParamEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.payment.PaymentMethodView
import com.daltavio.fzsproductsdk.util.StringUtils
import com.daltavio.fzsproductsdk.util.ToastUtil

/**
 * Pays an unpaid order again: loads the order's pay methods, applies for a second pay with the
 * chosen one and hands the result to PayManager.
 */
class RepayDialogFragmentNew : BaseV4DialogFragment<PayMethodsCallback, PayMethodsPresenter>(), PayMethodsCallback {

    /**
     * Told after payment has been handed to PayManager, with the order number, the shown price and
     * the extra string given to newInstance.
     */
    interface RepayOrderSuccessCallBack {
        fun onRepayOrderSuccess(orderNo: String?, price: String?, extra: String?)
    }

    private var orderNo: String? = null
    private var price: String? = null
    private var extra: String? = null
    /**
     * The method last chosen in the view; stays null until the user taps one.
     */
    private var payment: PaymentMethod? = null
    private var callBack: RepayOrderSuccessCallBack? = null
    private var tvPrice: TextView? = null
    private var btnRepay: View? = null
    /**
     * Assigned in initViews; getPayMethodsNewSuccess writes into it, so that result must not
     * arrive before initViews has run.
     */
    private lateinit var paymentView: PaymentMethodView

    companion object {
        /**
         * The arguments survive recreation of the dialog; initVariables copies them back into the
         * fields.
         */
        fun newInstance(orderNo: String?, price: String?, extra: String): RepayDialogFragmentNew {
            val dialog = RepayDialogFragmentNew()
            dialog.arguments = Bundle().apply {
                putString("orderNo", orderNo)
                putString("price", price)
                putString("extra", extra)
            }
            return dialog
        }
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setRepayOrderSuccessCallBack(callBack: RepayOrderSuccessCallBack) {
        this.callBack = callBack
    }

    override fun createViewLayoutId(): Int = R.layout.dialog_repay

    override fun createPresenter(): PayMethodsPresenter = PayMethodsPresenter()

    override fun initVariables() {
        orderNo = arguments?.getString("orderNo")
        price = arguments?.getString("price")
        extra = arguments?.getString("extra")
    }

    override fun initViews(view: View) {
        tvPrice = view.findViewById(R.id.tv_repay_price)
        btnRepay = view.findViewById(R.id.btn_repay)
        paymentView = view.findViewById(R.id.repay_payment_view)
        view.findViewById<View>(R.id.iv_repay_close).setOnClickListener { dismissAllowingStateLoss() }
        paymentView.setOnItemSelectListener(object : OnItemSelectListener {
            override fun onItemSelect(data: Any?, index: Int?) {
                // The selected item is cast to PaymentMethod; a null item clears the choice.
                payment = data as PaymentMethod?
            }
        })
        btnRepay?.setOnClickListener { repay() }
        // Shows the caller's price at once; an empty one leaves the label blank until the order
        // detail arrives.
        showPrice()
    }

    /** Shown as a bottom sheet: the screen's width, at its bottom. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun loadData() {
        mPresenter.getPayMethodsNew(orderNo)
        // Without a price from the caller, the order itself gives it.
        if (price.isNullOrEmpty()) {
            mPresenter.queryOrderDetail(orderNo)
        }
    }

    private fun showPrice() {
        // E.g. "12.5" shows as "¥12.5"; null or empty shows nothing.
        tvPrice?.text = if (price.isNullOrEmpty()) "" else "¥" + price
    }

    private fun repay() {
        val method = payment
        // True both when no method is chosen and when the chosen one has a null or empty id.
        if (method?.paymentMethodId.isNullOrEmpty()) {
            ToastUtil.GetInstance().showShortToast("请选择支付方式")
            return
        }
        val param = RepayOrderParamEntity()
        param.orderNo = orderNo
        val pay = param.PayInfo()
        pay.payMethodCode = method?.paymentMethodId
        pay.payMethodSubCode = method?.paymentSubMethodId
        param.pay = pay
        // Disabled so a second tap cannot send another request; both submit callbacks turn it back
        // on.
        btnRepay?.isEnabled = false
        mPresenter.submitRepayOrder(param)
    }

    override fun getPayMethodsNewSuccess(result: PayMethodsResult?) {
        paymentView.updateMethods(result?.data)
    }

    override fun getPayMethodsNewError(e: ResponseException?) {
        ToastUtil.GetInstance().showShortToast(e?.errorTitle)
    }

    override fun queryOrderDetailSuccess(result: OrderDetailResultEntity?) {
        result?.data?.let {
            // The formatted deal price fills the missing one, so the callback reports it too.
            price = StringUtils.PriceDouble(it.dealPrice)
            showPrice()
        }
    }

    override fun queryOrderDetailError(e: ResponseException?) {
        ToastUtil.GetInstance().showShortToast(e?.errorTitle)
    }

    override fun submitRepayOrderSuccess(result: SubmitOrderResultEntity?) {
        btnRepay?.isEnabled = true
        val data = result?.data
        // A reply without data counts as a failure; its title is shown, or a fixed text when the
        // title is null.
        if (data == null) {
            ToastUtil.GetInstance().showShortToast(result?.title ?: "支付失败")
            return
        }
        // Payment starts before the callback and the dismissal, using this dialog's order number.
        PayManager.getInstance().pay(requireActivity(), OrderPayParamsBuilder.INSTANCE.buildPayParams(data, orderNo))
        callBack?.onRepayOrderSuccess(orderNo, price, extra)
        dismissAllowingStateLoss()
    }

    override fun submitRepayOrderError(e: Throwable?) {
        btnRepay?.isEnabled = true
        // Only a ResponseException carries a title; any other error shows the fixed text.
        ToastUtil.GetInstance().showShortToast((e as? ResponseException)?.errorTitle ?: "支付失败")
    }
}
