/*
 * Builds a scrolling banner from the "bannerConfig" part of the held PageModulesEntity. On each
 * bind, every array item, or the single object, becomes a BannerItemEntity. Each entity gets an
 * absolute image URL, a title, and a detailUrl holding the item's method serialized to JSON.
 * Before serializing, methodType and methodExt are copied into action and actionPars. The
 * adapter-level list is rebuilt on every bind and handed to the banner. One entry turns
 * auto-scroll and the indicator off; more entries turn them on.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import app.api.ApiConfig
import app.binding.ItemVideoPlusTopBannerBinding
import app.log.AppLogger
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity
import com.daltavio.fzsproductsdk.bean.entity.PageModulesEntity
import com.daltavio.fzsproductsdk.util.GsonUtils

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 *  视频+顶部banner
 */
class VideoPlusTopBannerAdapter(context: Context, layoutHelper: LayoutHelper, viewType: Int) : SubAdapter(context, layoutHelper, viewType) {

    private var mNavDataEntity: PageModulesEntity? = null
    /**
     * Holds the constructor context; the holder uses its own context from the parent view instead.
     */
    private val context: Context = context
    /**
     * One list is shared by all holders, cleared and refilled on each bind, and this same instance
     * is passed to setSource.
     */
    private var bannerItemEntityList: MutableList<BannerItemEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemVideoPlusTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as ItemViewHolder
        holder.bind(mNavDataEntity)
    }

    fun setNavDataEntity(navDataEntity: PageModulesEntity?) {
        this.mNavDataEntity = navDataEntity
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val context: Context, private val itemBinding: ItemVideoPlusTopBannerBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(entity: PageModulesEntity?) {
            if (entity != null) {
                try {
                    // Clearing first keeps a rebind from appending duplicate entries to the
                    // previous list.
                    bannerItemEntityList.clear()
                    val partData = mNavDataEntity?.moduleParts?.find { it?.partType == "bannerConfig" }
                    if (partData?.partDataType == "array") {
                        // A null array leaves the list empty, so the banner is not touched below.
                        partData.moduleItemArray?.forEach {
                            val bannerItemEntity = BannerItemEntity()
                            bannerItemEntity.imgUrl = ApiConfig.toAbsoluteUrl(it.itemExt?.picLink)
                            if (it.method != null) {
                                // These assignments change the method object inside the entity
                                // itself, not a copy, so the later JSON contains action and
                                // actionPars. The change stays on the entity for later binds.
                                it.method!!.action = it.method!!.methodType
                                it.method!!.actionPars = it.method!!.methodExt
                            }
                            bannerItemEntity.detailUrl = GsonUtils.toJson(it.method)
                            bannerItemEntity.title = it.itemExt?.title
                            bannerItemEntityList.add(bannerItemEntity)
                        }
                    } else if (partData?.moduleItemObject != null) {
                        val bannerItemEntity = BannerItemEntity()
                        bannerItemEntity.imgUrl = ApiConfig.toAbsoluteUrl(partData.moduleItemObject?.itemExt?.picLink)
                        if (partData.moduleItemObject!!.method != null) {
                            partData.moduleItemObject!!.method!!.action = partData.moduleItemObject!!.method!!.methodType
                            partData.moduleItemObject!!.method!!.actionPars = partData.moduleItemObject!!.method!!.methodExt
                        }
                        bannerItemEntity.detailUrl = GsonUtils.toJson(partData.moduleItemObject?.method)
                        bannerItemEntity.title = partData.moduleItemObject!!.itemExt?.title
                        bannerItemEntityList.add(bannerItemEntity)
                    }

                    // When the list is empty, the banner's visibility is not changed and it keeps
                    // its previous state.
                    if (bannerItemEntityList.isNotEmpty()) {
                        itemBinding.banner.visibility = View.VISIBLE
                        // 只有一张时不自动滚动、不显示指示器
                        if (bannerItemEntityList.size == 1) {
                            itemBinding.banner.setAutoScrollEnable(false)
                            itemBinding.banner.setIndicatorShow(false)
                        } else if (bannerItemEntityList.size > 1) {
                            itemBinding.banner.setAutoScrollEnable(true)
                            itemBinding.banner.setIndicatorShow(true)
                        }
                        // The source is set before scrolling starts, so scrolling runs over the
                        // freshly built list.
                        itemBinding.banner.setSource(bannerItemEntityList).startScroll()
                        itemBinding.banner.setOnBannerItemClickListener { _ ->
                        }
                    }
                } catch (e: Exception) {
                    // The stack trace is logged, and the banner keeps whatever state the steps
                    // before the failure left it in.
                    AppLogger.error(Log.getStackTraceString(e))
                }
            }
        }
    }
}
