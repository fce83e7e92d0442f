/*
 * Renders an ad module from the "bannerConfig" part of the PageModulesEntity held by the adapter.
 * setNavDataEntity stores the entity and triggers a rebind, and onBindViewHolder passes it to the
 * holder. The holder's bind picks a layout. An array part with more than one item shows two images
 * side by side; any other case shows a single image. Pictures load through Glide, and each click
 * sends the matching item's method to NavExtendParameterUtil.jumpClass. Any exception during
 * binding is logged, and the views keep their earlier state.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import app.binding.ItemVideoPlusAdBinding
import app.log.AppLogger
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PageModulesEntity
import com.daltavio.fzsproductsdk.bean.entity.PageModulesPartsEntity
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 *  视频+广告
 */
class VideoPlusAdAdapter(context: Context, layoutHelper: LayoutHelper, viewType: Int) : SubAdapter(context, layoutHelper, viewType) {

    /**
     * Shared by every holder of this adapter. While it is null, bind does nothing.
     */
    private var mNavDataEntity: PageModulesEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemVideoPlusAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast relies on every holder coming from onCreateViewHolder; any other holder type
        // throws ClassCastException here.
        holder as ItemViewHolder
        holder.bind(mNavDataEntity)
    }

    fun setNavDataEntity(navDataEntity: PageModulesEntity?) {
        this.mNavDataEntity = navDataEntity
        // A full data-set change rebinds each visible holder, so the new images and listeners
        // replace the old ones.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val context: Context, private val itemBinding: ItemVideoPlusAdBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Runs once, when the holder is created, not on each bind.
            AutoUtils.autoSize(itemBinding!!.root)
        }

        fun bind(entity: PageModulesEntity?) {
            if (entity != null) {
                try {
                    // The entity parameter only gates on null; the data itself is read from the
                    // adapter field. find returns the first match, or null when moduleParts is
                    // null or holds no such part.
                    val partData = mNavDataEntity?.moduleParts?.find {
                        it?.partType == "bannerConfig"
                    }
                    // Example: an array of 3 items takes this branch and shows only items 0 and 1.
                    // An array of 1 item falls to the single-image branch.
                    if (partData?.partDataType == "array" && partData!!.moduleItemArray!!.size > 1) {
                        // 两张广告图并排显示
                        itemBinding.ivAdSingle.visibility = View.GONE
                        itemBinding.layoutAdDouble.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(partData.moduleItemArray!![0].itemExt?.picLink)
                            .placeholder(R.drawable.v)
                            .error(R.drawable.v)
                            .into(itemBinding.ivAdFirst)
                        Glide.with(context)
                            .load(partData.moduleItemArray!![1].itemExt?.picLink)
                            .placeholder(R.drawable.v)
                            .error(R.drawable.v)
                            .into(itemBinding.ivAdSecond)

                        // The listeners capture this bind's partData, so each rebind replaces them
                        // with fresh ones.
                        itemBinding.ivAdFirst.setOnClickListener {
                            didClickItem(0, partData)
                        }
                        itemBinding.ivAdSecond.setOnClickListener {
                            didClickItem(1, partData)
                        }
                    } else {
                        itemBinding.ivAdSingle.visibility = View.VISIBLE
                        itemBinding.layoutAdDouble.visibility = View.GONE
                        // An empty array hides the single image as well, so the module shows
                        // nothing. A null moduleItemArray throws here and is caught below.
                        if (partData?.partDataType == "array") {
                            val size = partData.moduleItemArray!!.size
                            if (size > 0) {
                                Glide.with(context)
                                    .load(partData.moduleItemArray!![0].itemExt?.picLink)
                                    .placeholder(R.drawable.v)
                                    .error(R.drawable.v)
                                    .into(itemBinding.ivAdSingle)
                            } else {
                                itemBinding.ivAdSingle.visibility = View.GONE
                            }
                        } else {
                            // This branch is also reached when no "bannerConfig" part exists, in
                            // which case the load receives a null URL.
                            Glide.with(context)
                                .load(partData?.moduleItemObject?.itemExt?.picLink)
                                .placeholder(R.drawable.v)
                                .error(R.drawable.v)
                                .into(itemBinding.ivAdSingle)
                        }
                        // For an array part, a click opens item 0. Otherwise it opens the object's
                        // method, which may be null.
                        itemBinding.ivAdSingle.setOnClickListener {
                            if (partData?.partDataType == "array") {
                                didClickItem(0, partData)
                            } else {
                                NavExtendParameterUtil.jumpClass(context, partData?.moduleItemObject?.method)
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.error(Log.getStackTraceString(e))
                }
            }
        }

        /**
         * position must be a valid index into moduleItemArray; the callers pass only 0 or 1.
         */
        private fun didClickItem(position: Int, partData: PageModulesPartsEntity?) {
            val moduleItemsEntity = partData!!.moduleItemArray!![position]
            NavExtendParameterUtil.jumpClass(context, moduleItemsEntity.method)
        }
    }
}
