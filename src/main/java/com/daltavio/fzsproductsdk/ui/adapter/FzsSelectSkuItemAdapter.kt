/*
 * Shows a list of SKUs as RecyclerView rows, one name label each, with the label's selected state
 * taken from the SKU's isChecked flag. Each row tap goes to a callback. The adapter never changes
 * isChecked itself, so a new highlight appears only after the items change and setData binds them
 * again.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLogger
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.Skus

class FzsSelectSkuItemAdapter(var mContext: Context?) :
    RecyclerView.Adapter<FzsSelectSkuItemAdapter.ItemHolder>() {
    private var datas: List<Skus>? = null
    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    var onSkuSelectedListener: (Skus) -> Unit = {}

    fun setOnItemSkuSelectedListener(listener: (Skus) -> Unit) {
        onSkuSelectedListener = listener
    }

    override fun onBindViewHolder(viewHolder: ItemHolder, position: Int) {
        try {
            datas?.let {
                val skus = it[position]
                viewHolder.tvName.text = skus.skuName
                viewHolder.tvName.isSelected = skus.isChecked

                // Set again on every bind, so a recycled row reports the SKU it now shows.
                viewHolder.itemView.setOnClickListener {
                    onSkuSelectedListener(skus)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a position past the end of the list, is only logged, and the
            // row keeps its old content.
            AppLogger.error(Log.getStackTraceString(e))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {
        val itemView: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_select_sku, viewGroup, false)
        return ItemHolder(itemView)
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    fun setData(datas: List<Skus>?) {
        this.datas = datas
        // The list reference is stored as it is, so later changes to it show only after another
        // notify.
        notifyDataSetChanged()
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView

        init {
            AutoUtils.autoSize(itemView)
            tvName = itemView.findViewById(R.id.tvSkuName)
        }
    }
}
