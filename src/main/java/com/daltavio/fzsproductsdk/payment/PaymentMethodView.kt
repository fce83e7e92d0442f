/*
 * Shows up to three payment methods inline and offers the full list in a bottom dialog. A method
 * picked in the dialog is moved to the front of the inline list. updateMethods puts the whole list
 * in methods and the first three in visibleMethods, then promotes the choice saved under
 * "userChooseType" and marks one method checked. The inline adapter is built over visibleMethods
 * and the dialog adapter over methods, and each change to these lists is followed by
 * notifyDataSetChanged. Picks made in the dialog are saved to shared preferences and passed on to
 * mItemSelectListener.
 */
package com.daltavio.fzsproductsdk.payment

import app.config.UserSession
import app.pay.sdk.OnItemSelectListener
import app.pay.sdk.PaymentMethod
import app.pay.sdk.PaymentMethodAdapter
import app.pay.sdk.PaymentMethodAdapter2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout
import com.daltavio.fzsproductsdk.bean.entity.PayMethodList
import com.daltavio.fzsproductsdk.util.DialogUtil
import com.daltavio.fzsproductsdk.util.SharedPreferencesUtil

class PaymentMethodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AutoLinearLayout(context, attrs) {
    /**
     * Every method from the last non-empty updateMethods call, in server order; it is shown only
     * in the dialog.
     */
    private val methods = ArrayList<PayMethodList>()
    /**
     * At most three entries from methods; slot 0 may hold a method promoted from the dialog.
     */
    private val visibleMethods = ArrayList<PayMethodList>()
    /**
     * Created when first read, which happens in init, so it exists before updateMethods runs.
     */
    val mAdapter by lazy { PaymentMethodAdapter2(context, visibleMethods, null) }
    val mAllAdapter by lazy { PaymentMethodAdapter(context, methods, null) }
    private lateinit var recyclerView: RecyclerView
    private lateinit var morePayLayout: AutoRelativeLayout
    private lateinit var morePayTip: TextView

    var mItemSelectListener: OnItemSelectListener? = null //默认选择支付方式的监听

    init {
        val view = View.inflate(context, R.layout.sdk_v0, this)
        recyclerView = view.findViewById(R.id.r2)
        morePayLayout = view.findViewById(R.id.L1)
        morePayTip = view.findViewById(R.id.M1)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // The lists are still empty at construction, so the list and the "more" row start hidden
        // until updateMethods fills them.
        setRecyclerVisible(methods.isNotEmpty())//根据数据条数动态显示
        morePayLayout.visibility = if (methods.isNotEmpty() && methods.size > 3) View.VISIBLE else View.GONE
        morePayLayout.setOnClickListener {
            showAllPayDialog()
        }
    }

    private fun hideDialog(dialog: Dialog, view: View) {
        DialogUtil.hideDialog(dialog)
    }

    private fun showAllPayDialog() {
        val dialog = Dialog(context, R.style.o)
        val inflate = LayoutInflater.from(context).inflate(R.layout.sdk_w0, null)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = dialog.window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.m)
        lp.alpha = 9.0f //透明度
        dialog.window!!.attributes = lp
        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val allRecyclerView = inflate.findViewById<RecyclerView>(R.id.l2)
        val ivClose = inflate.findViewById<ImageView>(R.id.o)
        allRecyclerView.layoutManager = LinearLayoutManager(context)
        allRecyclerView.adapter = mAllAdapter
        ivClose.setOnClickListener { hideDialog(dialog, it) }
        // The listener is replaced on every dialog open, so it always closes the dialog that is
        // currently showing.
        mAllAdapter.onItemSelectListener = (object : OnItemSelectListener {
            override fun onItemSelect(o: Any?, integer: Int?) {
                val payMethod = o as PaymentMethod
                DialogUtil.hideDialog(dialog)
                mItemSelectListener?.onItemSelect(payMethod, integer)
                // A pick that is already visible only gets reported and saved, and the inline
                // order stays the same.
                if (!visibleMethods.contains(methods[integer!!])) {
                    // If slot 0 still matches methods[0], nothing has been promoted yet, so the
                    // last slot is dropped and the pick is put in front. Otherwise the earlier
                    // promoted pick is overwritten. Example: with A–E and visible A,B,C, picking E
                    // gives E,A,B, and then picking D gives D,A,B.
                    if (visibleMethods[0].paymentMethodId == methods[0].paymentMethodId) {
                        visibleMethods.removeAt(visibleMethods.size - 1)
                        visibleMethods.add(0, methods[integer])
                    } else {
                        visibleMethods[0] = methods[integer]
                    }
                }
                // This saved id lets updateMethods bring the same method to the front on later
                // loads.
                SharedPreferencesUtil.storeShareValue("userChooseType", payMethod.paymentMethodId)
                mAdapter.notifyDataSetChanged()
            }
        })
        dialog.show()
    }

    /**
     * A null or empty list is ignored, so the previously shown methods stay in place.
     */
    fun updateMethods(list: List<PayMethodList>?, keepChecked: Boolean = true) {
        if (list != null && list.isNotEmpty()) {
            methods.clear()
            visibleMethods.clear()
            methods.addAll(list)
            // The dialog can only be opened when there are more than three methods, because that
            // is the only case where the "more" row is shown.
            if (methods.isNotEmpty() && methods.size > 3) {
                morePayLayout.visibility = View.VISIBLE
                visibleMethods.addAll(methods.subList(0, 3))
            } else {
                if (methods.isNotEmpty()) {
                    visibleMethods.addAll(methods)
                }
                morePayLayout.visibility = View.GONE
            }

            //更多支付方式中选择了支付方式，替换显示首位
            val storeValue = SharedPreferencesUtil.getStoreValue("userChooseType")
            if (!storeValue.isNullOrEmpty()) {
                val temMethods = methods.filter {
                    it.paymentMethodId == storeValue
                }
                if (temMethods.isNotEmpty()) {
                    // If the saved method is already visible, it is only checked and reported.
                    // With three or fewer methods every method is visible, so the else branch only
                    // runs when there are more than three.
                    if (visibleMethods.contains(temMethods[0])) {
                        temMethods[0].isChecked = true
                        mItemSelectListener?.onItemSelect(mAdapter.getSelectedPayment(), -1)
                    } else {
                        // This is the same promotion as a dialog pick: the last inline slot is
                        // dropped and the saved method takes slot 0.
                        visibleMethods.removeAt(visibleMethods.size - 1)
                        visibleMethods.add(0, temMethods[0])
                        temMethods[0].isChecked = true
                    }
                }
            }

            morePayTip.text = UserSession.getInstance().morePayType

            if (methods.isNotEmpty()) {
                methods[indexOfChecked(methods)].isChecked = true
                mItemSelectListener?.onItemSelect(mAdapter.getSelectedPayment(), -1)
            }
            mAdapter.notifyDataSetChanged()
            setRecyclerVisible(methods.isNotEmpty())
        }
    }

    private fun setRecyclerVisible(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null or unlisted flag returns false.
     */
    fun isSupportedType(typeFlag: String?) = arrayOf("CBCPAY", "ABCPAY",
            "BOCPAY", "DIGITAL_RMB", "UMPAY", "OPPO_PAY",
            "HUAWEIPAY", "CBCPAY", "HWPAY").contains(typeFlag)

    /**
     * Returns the first checked index, or 0 when nothing is checked; for an empty list the range
     * is empty and the result is 0.
     */
    private fun indexOfChecked(list: List<PayMethodList>): Int {
        for (index in 0..(list.size - 1)) {
            if (list[index].isChecked) {
                return index
            }
        }
        return 0
    }

    /**
     * Stores the listener, shares it with the inline adapter, and reports the current selection to
     * it straight away.
     */
    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        mItemSelectListener = listener
        mAdapter.onItemSelectListener = mItemSelectListener
        mItemSelectListener?.onItemSelect(mAdapter.getSelectedPayment(), -1)
    }
}
