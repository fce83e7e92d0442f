/*
 * Shows up to three payment methods as checkable rows and tracks which one the user picked. Each
 * row resolves its method id through SupportPaymentMethod.findByName to get a display name, logo
 * and sub-method code. A row hides itself when no match is found. Tapping a row marks only that
 * row as checked in the shared list, redraws all rows and stores the chosen id in shared
 * preferences. It then reports the selection to the optional listener.
 */
package app.pay.sdk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PayMethodList
import com.daltavio.fzsproductsdk.payment.SupportPaymentMethod
import com.daltavio.fzsproductsdk.util.SharedPreferencesUtil

/**
 * 付款方式适配器
 */
open class PaymentMethodAdapter2(
    var mContext: Context,
    val mData: MutableList<PayMethodList>,
    var mType: Int?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemSelectListener: OnItemSelectListener? = null


    /**
     * Every row gets the same view type, mType or 0 when it is null; onCreateViewHolder ignores it
     * and always inflates one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mType ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentViewHolder) {
            bindItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return PaymentViewHolder(inflater.inflate(R.layout.S, parent, false))
    }

    fun bindItem(holder: PaymentViewHolder, position: Int) {
        if (mData.size > position) {
            holder.itemView.visibility = View.VISIBLE
            val method = mData[position].paymentMethodId
            var methodBean = SupportPaymentMethod.findByName(method)
            holder.tvPaymentMethod.text = methodBean?.payMethodName
            // Unknown methods still take one of the counted slots, but their row collapses to
            // GONE.
            if(methodBean == null){
                holder.itemView.visibility = View.GONE
            }else{
                holder.itemView.visibility = View.VISIBLE
            }
            val temp = mData[position].paySubMethodList
            var tempbean: PayMethodList.PaySubMethodList? = null
            // The icon and description are only set when a sub-method matches the resolved sub
            // code; otherwise the icon is cleared and the description is hidden.
            for (o in temp) {
                // When methodBean is null, the comparison is against null, so only a sub-method
                // with a null id would match.
                if (o.paymentSubMethodId == methodBean?.payMethodSubCode) {
                    tempbean = o
                    break
                }
            }
            if (tempbean != null) {
                if (methodBean != null) {
                    holder.ivPaymentIcon.setBackgroundResource(methodBean.logoRes)
                }

                if (tempbean.remark.isNullOrEmpty()) {
                    holder.tvPaymentMethodDesc.visibility = View.GONE
                } else {
                    holder.tvPaymentMethodDesc.visibility = View.VISIBLE
                    holder.tvPaymentMethodDesc.text = tempbean.remark
                }
            } else {
                // Resetting to 0 clears any logo left from the previous use of a recycled holder.
                holder.ivPaymentIcon.setBackgroundResource(0)
                holder.tvPaymentMethodDesc.visibility = View.GONE
            }



            holder.cbIsCheck.isChecked = mData[position].isChecked
            holder.itemView.setOnClickListener {
                // Example: with three rows and position 1 tapped, the isChecked flags become
                // false, true, false.
                for (i in mData.indices) {
                    mData[i].isChecked = i == position
                }
                notifyDataSetChanged()
                SharedPreferencesUtil.storeShareValue("userChooseType", mData[position].paymentMethodId)
                // The listener receives a selection computed after the flags were updated, so it
                // reflects this tap.
                onItemSelectListener?.onItemSelect(getSelectedPayment(), position)
            }

        }
    }

    fun getSelectedPayment(): PaymentMethod {
        var result = PaymentMethod()
        if (mData.isEmpty()) {
            return result
        }
        // When no row is checked, the first row serves as the default selection.
        var temp = mData.firstOrNull {
            it.isChecked
        } ?: mData[0]
        var tempBean = SupportPaymentMethod.findByName(temp.paymentMethodId)
        // An id unknown to SupportPaymentMethod yields an empty PaymentMethod with neither id set.
        if(tempBean != null){
            result.paymentSubMethodId = tempBean.payMethodSubCode
            result.paymentMethodId = temp.paymentMethodId
        }

        return result
    }


    override fun getItemCount(): Int {
        // Longer lists are cut short in display; for example, five methods show only the first
        // three. The click handler and getSelectedPayment still scan all of them.
        return if (mData.size > 3) {
            3
        } else {
            mData.size
        }
    }


    /**
     * Looks up the icon, name, description and checkbox views once per holder, then passes the row
     * to AutoUtils.autoSize.
     */
    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPaymentIcon: ImageView
        var tvPaymentMethod: TextView
        var tvPaymentMethodDesc: TextView
        var cbIsCheck: CheckBox

        init {
            ivPaymentIcon = itemView.findViewById(R.id.w0)
            tvPaymentMethod = itemView.findViewById(R.id.J3)
            tvPaymentMethodDesc = itemView.findViewById(R.id.K3)
            cbIsCheck = itemView.findViewById(R.id.v)
            AutoUtils.autoSize(itemView)
        }
    }

    companion object
}
