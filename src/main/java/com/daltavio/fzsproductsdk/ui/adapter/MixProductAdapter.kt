/*
 * Shows a list of Skus, each row with a name, an optional tag, a selling price, a struck-through
 * market price and a check icon drawn from isChecked. setData replaces the whole list and redraws
 * every row. Row clicks go to an ItemOnClickListener registered with setItemClickListener, which
 * receives only the row position. Clicking does not change isChecked here; the icon shows whatever
 * the list holds at the next bind.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.event.ItemOnClickListener
import com.daltavio.fzsproductsdk.util.StringUtils

class MixProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData copies the caller's elements into this list, so later adds or removes on the
     * caller's list do not change what the adapter shows.
     */
    private val mMixSkuList: MutableList<Skus> = ArrayList()
    /**
     * Stays null until setItemClickListener is called; the safe call in onBindViewHolder then
     * ignores clicks.
     */
    private var mItemClickListener: ItemOnClickListener? = null

    override fun getItemCount(): Int {
        return mMixSkuList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val skuHolder = holder as MixProductHolder
        skuHolder.tvMixTitle.text = mMixSkuList[position].skuName
        // The tag is hidden with GONE when null or empty, so a recycled row never keeps an earlier
        // sku's tag.
        if (!mMixSkuList[position].tag.isNullOrEmpty()) {
            skuHolder.tvTag.visibility = View.VISIBLE
            skuHolder.tvTag.text = mMixSkuList[position].tag?.trim()
        } else skuHolder.tvTag.visibility = View.GONE

        val sellingPrice = mMixSkuList[position].sellingPrice.toDouble()
        // Both prices are formatted with trimZero and given the 元 suffix.
        val trimZero = StringUtils.trimZero(sellingPrice) + "元"
        val trimZeroMarket = StringUtils.trimZero(mMixSkuList[position].marketPrice) + "元"
        skuHolder.tvSellingPrice.text = trimZero
        skuHolder.tvMarketPrice.text = trimZeroMarket
        // This assignment replaces every other paint flag on the view and is repeated on each
        // bind.
        skuHolder.tvMarketPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val checked = mMixSkuList[position].isChecked
        skuHolder.ivCheck.setImageResource(if (checked) R.mipmap.m else R.mipmap.o)
        // The position captured here is the one from this bind.
        holder.itemView.setOnClickListener {
            mItemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.sdk_u0, parent, false)
        return MixProductHolder(view)
    }

    /**
     * Finds the five child views once per inflated row so that binds reuse them;
     * AutoUtils.autoSize runs on the row first.
     */
    inner class MixProductHolder(item: View) : RecyclerView.ViewHolder(item) {
        var ivCheck: ImageView
        var tvMixTitle: TextView
        var tvTag: TextView
        var tvSellingPrice: TextView
        var tvMarketPrice: TextView

        init {
            AutoUtils.autoSize(item)
            ivCheck = item.findViewById(R.id.f0)
            tvMixTitle = item.findViewById(R.id.t3)
            tvTag = item.findViewById(R.id.f4)
            tvSellingPrice = item.findViewById(R.id.a4)
            tvMarketPrice = item.findViewById(R.id.r3)
        }
    }

    /**
     * Passing an empty list empties the adapter; notifyDataSetChanged rebinds all rows.
     */
    fun setData(skuList: List<Skus>) {
        mMixSkuList.clear()
        mMixSkuList.addAll(skuList)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemOnClickListener) {
        mItemClickListener = listener
    }

}
