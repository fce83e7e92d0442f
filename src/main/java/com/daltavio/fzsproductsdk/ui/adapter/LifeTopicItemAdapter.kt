/*
 * Binds each GoodsDetail into an ItemLifeTopicBinding row, showing one picture and one price taken
 * from the sku with the lowest discounted price. The base adapter calls onBindingView to create a
 * row binding and onBindingData to fill it. Images load through Glide, and ApiConfig turns stored
 * paths into absolute URLs. Goods with no skus get nothing set on their row.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.api.ApiConfig
import app.base.adapter.BaseBindingAdapter
import app.base.adapter.BindingViewHolder
import app.base.core.binding.ItemLifeTopicBinding
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.StringUtils

class LifeTopicItemAdapter(var mContext: Context) :
        BaseBindingAdapter<GoodsDetail, ItemLifeTopicBinding>() {

    override fun onBindingView(viewGroup: ViewGroup): ItemLifeTopicBinding {
        return ItemLifeTopicBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
        )
    }

    override fun onBindingData(
            holder: BindingViewHolder<ItemLifeTopicBinding>,
            data: GoodsDetail,
            position: Int
    ) {
        if (!data.skus.isNullOrEmpty()) {
            // cheapest sku by discounted price
            val skus = data.skus.sortedWith(compareBy(nullsLast()) { it.discountedPrice })[0]
            // The chosen sku's first picture wins; otherwise the product's first picture is used,
            // and with neither the image view is left untouched.
            if (!skus.skuShowPics.isNullOrEmpty()) {
                Glide.with(mContext)
                        .load(ApiConfig.ImageUrlBuilder.toAbsoluteUrl(skus.skuShowPics[0]))
                        .placeholder(R.drawable.u)
                        .error(R.drawable.u)
                        .into(holder.binding.ivImage)
            } else if (!data.productShowPics.isNullOrEmpty()) {
                Glide.with(mContext)
                        .load(ApiConfig.ImageUrlBuilder.toAbsoluteUrl(data.productShowPics[0]))
                        .placeholder(R.drawable.u)
                        .error(R.drawable.u)
                        .into(holder.binding.ivImage)
            }
            // A null discounted price leaves tvPrice unchanged rather than cleared.
            skus.discountedPrice?.let {
                holder.binding.tvPrice.text = NumberUtils.changTVsize("¥" + StringUtils.trimZero(it))
            }

        }
    }

}
