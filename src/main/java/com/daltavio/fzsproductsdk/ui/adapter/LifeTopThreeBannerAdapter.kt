/*
 * Shows a row of up to three banner images, and each opens its item's navigation target on tap.
 * setModuleDataEntity stores the list and calls notifyDataSetChanged. onBindViewHolder then hands
 * that same list to the holder's bind, which fills the slots in list order and empties any slots
 * past the list's end. Each click reports the item through Umeng and LoginManager.reportClick,
 * with a one-entry map from item name to method id. Every row of this adapter shows the same list,
 * because binding does not use the position to pick data.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.lib.core.binding.ItemThreeBannerBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity
import com.daltavio.fzsproductsdk.bean.param.ReportEvent
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.umeng.analytics.MobclickAgent
import com.bumptech.glide.load.engine.DiskCacheStrategy

class LifeTopThreeBannerAdapter(context: Context?, layoutHelper: LayoutHelper?, viewCount: Int) :
    SubAdapter(context, layoutHelper, viewCount) {
    /**
     * Null until setModuleDataEntity runs. While it is null, bind does nothing, so the slots keep
     * whatever they last showed.
     */
    private var datas: MutableList<PageModulesItemEntity>? = null
    var context: Context? = context


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as ItemViewHolder

        // bind gets the stored list itself, not a copy taken here, so changes to that list show on
        // the next bind.
        holder.bind(datas)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemThreeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }


    inner class ItemViewHolder(context: Context, itemBinding: ItemThreeBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var context = context
        private var itemBinding = itemBinding


        init {
            // Runs once per holder and scales the inflated layout with AutoUtils before any bind.
            AutoUtils.autoSize(itemBinding.root)
        }


        @SuppressLint("ClickableViewAccessibility")
        fun bind(entity: MutableList<PageModulesItemEntity>?) {
            if (entity != null) {
                // size is the last index: an empty list gives -1, and 0..-1 runs zero times. With
                // fewer than three items, the unused slots are emptied, as in a new row, and lose
                // their click listener.
                var size = entity.size - 1
                // Example: with one item, drop(1) leaves ivSecond and ivThird. Glide.clear cancels
                // any pending load into them, so a late result cannot land after the drawable is
                // set to null. With three or more items nothing is dropped.
                listOf(itemBinding.ivFirst, itemBinding.ivSecond, itemBinding.ivThird).drop(entity.size).forEach {
                    Glide.with(context).clear(it)
                    it.setImageDrawable(null)
                    it.setOnClickListener(null)
                }
                // Indices past 2 match no branch of the when, so a list of five fills three slots
                // and ignores the rest.
                for (index in 0..size) {
                    when (index) {
                        0 -> {
                            Glide.with(context)
                                .load(ApiConfig.toAbsoluteUrl(entity[index].itemExt?.picLink))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.placeholder_banner)
                                .error(R.drawable.placeholder_banner)
                                .into(itemBinding.ivFirst)
                            // The listener reads entity[index] when the click happens, not when
                            // the slot is bound, so it sees the list as it stands then. This slot
                            // calls jumpClass, then reportClick, then Umeng; slots 1 and 2 call
                            // jumpClass, then Umeng, then reportClick.
                            itemBinding.ivFirst.setOnClickListener {
                                NavExtendParameterUtil.jumpClass(
                                    context = context,
                                    entity[index].method
                                )
                                // 自定义参数

                                var map = hashMapOf<String, Any>(
                                    entity[index].itemName.orEmpty() to entity[index].method?.methodId.orEmpty()
                                )

                                // The event name is position turned into a string when the click
                                // runs, and the same map goes to both reporters.
                                LoginManager.getInstance().reportClick(
                                    ReportEvent(
                                        "$position",
                                        "click",
                                        current_page = "com.daltavio.fzsproductsdk",
                                        property = map
                                    )
                                )
                                MobclickAgent.onEventObject(context, "click", map)
                            }
                        }

                        1 -> {
                            Glide.with(context)
                                .load(ApiConfig.toAbsoluteUrl(entity[index].itemExt?.picLink))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.placeholder_banner)
                                .error(R.drawable.placeholder_banner)
                                .into(itemBinding.ivSecond)
                            itemBinding.ivSecond.setOnClickListener {
                                NavExtendParameterUtil.jumpClass(
                                    context = context,
                                    entity[index].method
                                )

                                // A null name or method id becomes an empty string, so the map
                                // always holds exactly one entry.
                                var map = hashMapOf<String, Any>(
                                    entity[index].itemName.orEmpty() to entity[index].method?.methodId.orEmpty()
                                )
                                MobclickAgent.onEventObject(context, "click", map)
                                LoginManager.getInstance().reportClick(
                                    ReportEvent(
                                        "$position",
                                        "click",
                                        current_page = "com.daltavio.fzsproductsdk",
                                        property = map
                                    )
                                )
                            }
                        }

                        2 -> {
                            Glide.with(context)
                                .load(ApiConfig.toAbsoluteUrl(entity[index].itemExt?.picLink))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.placeholder_banner)
                                .error(R.drawable.placeholder_banner)
                                .into(itemBinding.ivThird)
                            itemBinding.ivThird.setOnClickListener {
                                NavExtendParameterUtil.jumpClass(
                                    context = context,
                                    entity[index].method
                                )

                                var map = hashMapOf<String, Any>(
                                    entity[index].itemName.orEmpty() to entity[index].method?.methodId.orEmpty()
                                )
                                MobclickAgent.onEventObject(context, "click", map)
                                LoginManager.getInstance().reportClick(
                                    ReportEvent(
                                        "$position",
                                        "click",
                                        current_page = "com.daltavio.fzsproductsdk",
                                        property = map
                                    )
                                )
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Replaces the list and redraws every row. Passing null leaves the slots as they were on the
     * next bind, because bind skips a null list.
     */
    fun setModuleDataEntity(datas: MutableList<PageModulesItemEntity>?) {

        this.datas = datas

        notifyDataSetChanged()
    }
}
