/*
 * Turns a list of page-module items into the slides of one banner inside a vlayout SubAdapter
 * cell. setModuleDataEntity stores the list and asks for a rebind. On bind, each item that has
 * itemExt becomes a BannerItemEntity holding an absolute image URL, a title and the item's method
 * serialized to JSON. These entries go into the adapter-level bannerItemEntityList, and the
 * banner's scrolling and indicator are then configured from that list.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.binding.AutoLinearBannerBinding
import app.log.AppLogger
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity
import com.daltavio.fzsproductsdk.util.GsonUtils

class LifeMiddleBannerAdapter(context: Context?, layoutHelper: LayoutHelper?, viewType: Int) :
    SubAdapter(context, layoutHelper, viewType) {
    private val context: Context? = context
    private var datas: List<PageModulesItemEntity>? = null


    /**
     * Every ItemViewHolder shares this list because the holder is an inner class. Each bind clears
     * and refills it.
     */
    private val bannerItemEntityList = ArrayList<BannerItemEntity>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = AutoLinearBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(parent.context, itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ItemViewHolder).bind(datas)
    }


    /**
     * Setting the list and calling notifyDataSetChanged is the only way datas changes. A null list
     * makes bind do nothing.
     */
    fun setModuleDataEntity(datas: List<PageModulesItemEntity>?) {
        this.datas = datas
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(
        private var context: Context,
        private var itemBinding: AutoLinearBannerBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(datas: List<PageModulesItemEntity>?) {
            datas?.let {
                try {
                    bannerItemEntityList.clear()
                    for (itemEntity in it) {
                        // Items without itemExt are skipped, so the banner can hold fewer entries
                        // than datas.
                        itemEntity.itemExt?.let {
                            val adItem = BannerItemEntity()
                            adItem.imgUrl = ApiConfig.toAbsoluteUrl(it.picLink)
                            // This writes methodType into action and methodExt into actionPars on
                            // the source entity's method object before it is serialized. The JSON
                            // stored in detailUrl therefore carries both pairs of fields.
                            itemEntity.method?.let {
                                it.action = it.methodType
                                it.actionPars = it.methodExt
                            }
                            adItem.detailUrl = GsonUtils.toJson(itemEntity.method)
                            adItem.title = it.title
                            bannerItemEntityList.add(adItem)
                        }
                    }
                    // When no item qualifies, nothing in this block runs and the banner's
                    // visibility is left as it was.
                    if (bannerItemEntityList?.isNotEmpty() == true) {
                        itemBinding.banner.visibility = View.VISIBLE
                        // With exactly one slide, auto-scroll and the indicator are turned off.
                        // With two or more, both are turned on.
                        if (bannerItemEntityList.size == 1) {
                            itemBinding.banner.setAutoScrollEnable(false)
                            itemBinding.banner.setIndicatorShow(false)
                        } else if (bannerItemEntityList.size > 1) {
                            itemBinding.banner.setAutoScrollEnable(true)
                            itemBinding.banner.setIndicatorShow(true)
                        }
                        itemBinding.banner.setSource(bannerItemEntityList as List<Any>?).startScroll()
                        itemBinding.banner.setOnBannerItemClickListener {  }

                    }
                } catch (e: Exception) {
                    // Any exception from conversion or banner setup is logged with its stack trace
                    // and swallowed, so the banner stays in whatever state it had reached.
                    AppLogger.error(Log.getStackTraceString(e))
                }
            }
        }
    }


}
