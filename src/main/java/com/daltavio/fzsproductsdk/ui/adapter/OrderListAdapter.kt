/*
 * Lists orders, each row showing product and sku name, order number, status, creation time, a
 * highlighted paid amount and a product picture. A repay button appears only for orders awaiting
 * payment. Callers register two lambdas, one for row clicks and one for the repay button; both
 * start as no-ops, so clicks before registration do nothing. setData replaces the list and rebinds
 * every row. The view holder caches its child views and the status view's original colors so that
 * each bind can restore them.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.OrderListResultBean
import com.daltavio.fzsproductsdk.util.StringUtils
import com.daltavio.fzsproductsdk.util.UIUtils

class OrderListAdapter(var mContext: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are nullable, and a null entry's row is bound with nothing (see onBindViewHolder).
     */
    private val mOrderList: MutableList<OrderListResultBean.Data?> = ArrayList()

    /**
     * Empty default lambdas let the click handlers call invoke without null checks.
     */
    private var onItemRepayListener: (OrderListResultBean.Data) -> Unit = {}
    private var onItemClickListener: (OrderListResultBean.Data) -> Unit = {}

    fun setOnItemClickListener(e: (OrderListResultBean.Data) -> Unit) {
        onItemClickListener = e
    }

    fun setOnItemRepayListener(e: (OrderListResultBean.Data) -> Unit) {
        onItemRepayListener = e
    }

    override fun getItemCount(): Int {
        return mOrderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A null entry returns before any view is touched, so the row keeps whatever its views
        // already show.
        val date = mOrderList[position] ?: return
        val dataHolder = holder as OrderDataHolder
        dataHolder.tvProductName.text = date.productName + date.skuName

        dataHolder.tvOrderId.text = "订单编号: " + date.orderNo
        dataHolder.tvOrderStatus.text = date.statusName
        dataHolder.tvOrderTime.text = "下单时间：" + date.createTime
        // A null dealPrice is shown as 0.0. The same formatted amount is passed both inside the
        // full label and as a separate argument, together with a color resource.
        dataHolder.realPrice.text = UIUtils.getColorString(mContext,
            "实付: " + StringUtils.PriceDouble(
                date.dealPrice ?: 0.0
            ),
            StringUtils.PriceDouble(
                date.dealPrice ?: 0.0
            ),
            R.color.m
        )
        // The listener property is read when the click happens, so a listener set after this bind
        // still receives it.
        dataHolder.btnSubmit.setOnClickListener {
            onItemRepayListener.invoke(date)
        }
        dataHolder.itemView.setOnClickListener {
            onItemClickListener.invoke(date)
        }
        // Only the exact status code TO_BE_PAY shows the button. It is set on every bind, so a
        // recycled row hides it for any other status.
        dataHolder.btnSubmit.visibility = if (date.statusCode == "TO_BE_PAY") View.VISIBLE else View.GONE
        // picUrls is passed whole to toAbsoluteUrl, and the same drawable serves as placeholder
        // and error image.
        Glide.with(mContext!!).load(ApiConfig.ImageUrlBuilder.toAbsoluteUrl(date.picUrls)).placeholder(R.drawable.v)
            .error(R.drawable.v).into(dataHolder.ivProductIcon)


        // Status codes not listed here restore the layout's original status text color.
        when (date.statusCode) {
            "REFUNDOK" -> dataHolder.tvOrderStatus.setTextColor(Color.parseColor("#666666"))
            "TO_BE_SHIP", "SHIPPING" -> dataHolder.tvOrderStatus.setTextColor(Color.parseColor("#FF8800"))
            "SHIPOK" -> dataHolder.tvOrderStatus.setTextColor(Color.parseColor("#999999"))
            else -> dataHolder.tvOrderStatus.setTextColor(dataHolder.defaultStatusColors)

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.Q, parent, false)
        return OrderDataHolder(view)
    }

    /**
     * The storage list accepts nulls, but this entry point takes only non-null orders.
     */
    fun setData(orderList: List<OrderListResultBean.Data>) {
        mOrderList.clear()
        mOrderList.addAll(orderList)
        notifyDataSetChanged()
    }

    class OrderDataHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivProductIcon: ImageView = itemView.findViewById(R.id.y0)
        val tvProductName: TextView = itemView.findViewById(R.id.V3)
        val tvOrderId: TextView = itemView.findViewById(R.id.A3)
        val tvOrderTime: TextView = itemView.findViewById(R.id.F3)
        val tvOrderStatus: TextView = itemView.findViewById(R.id.E3)
        val realPrice: TextView = itemView.findViewById(R.id.Z1)
        val btnSubmit: Button = itemView.findViewById(R.id.l)
        /**
         * Captured when the holder is built, before any bind recolors the status view, so it holds
         * the layout's original ColorStateList for the else branch of the status colors; it must
         * follow the tvOrderStatus initializer.
         */
        val defaultStatusColors = tvOrderStatus.textColors

        /**
         * Kotlin runs initializers in declaration order, so autoSize runs after all the view
         * lookups above.
         */
        init {
            AutoUtils.autoSize(itemView)
        }
    }


}
