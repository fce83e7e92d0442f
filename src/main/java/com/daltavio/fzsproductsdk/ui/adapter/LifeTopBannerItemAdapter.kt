/*
 * Binds one banner per row: it loads the item's picture into ivBanner with Glide, and on tap it
 * reports the click twice and then navigates. BaseBindingAdapter calls onBindingView to inflate
 * each row and onBindingData to fill it. The click listener keeps the bound data and position.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.adapter.BaseBindingAdapter
import app.base.adapter.BindingViewHolder
import app.api.ApiConfig
import app.lib.core.binding.ItemBannerBinding
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity
import com.daltavio.fzsproductsdk.bean.param.ReportEvent
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.umeng.analytics.MobclickAgent
import com.bumptech.glide.load.engine.DiskCacheStrategy

class LifeTopBannerItemAdapter(var mContext: Context) :
    BaseBindingAdapter<PageModulesItemEntity, ItemBannerBinding>() {
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindingData(
        holder: BindingViewHolder<ItemBannerBinding>,
        data: PageModulesItemEntity,
        positon: Int
    ) {
        // picLink passes through ApiConfig.toAbsoluteUrl first. DiskCacheStrategy.DATA keeps the
        // fetched source data on disk, and the same placeholder shows while the image loads and
        // when it fails.
        Glide.with(mContext)
            .load(ApiConfig.toAbsoluteUrl(data.itemExt?.picLink))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.placeholder_banner)
            .error(R.drawable.placeholder_banner)
            .into(holder.binding.ivBanner)
        // The map has one entry, from item name to method id, and a null on either side becomes an
        // empty string. The same map goes to reportClick and to Umeng before jumpClass navigates.
        holder.binding.ivBanner.setOnClickListener {
            // 自定义参数
            var map = hashMapOf<String, Any>(
                data.itemName.orEmpty() to data.method?.methodId.orEmpty()
            )
            LoginManager.getInstance().reportClick(
                ReportEvent(
                    "点击首页banner$positon",
                    "click", current_page = "com.daltavio.fzsproductsdk",
                    property = map
                )
            )
            MobclickAgent.onEventObject(mContext, "click", map)
            mContext?.let {
                NavExtendParameterUtil.jumpClass(context = it, data.method)
            }
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): ItemBannerBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }
}
