/*
 * Shows NavChildsEntity items as a grid of images loaded with Glide, using a placeholder until
 * each image arrives. Each item's navPictureUri is made absolute with ApiConfig.toAbsoluteUrl
 * before loading. A tap passes the item to NavExtendParameterUtil.jumpClass. A single viewType is
 * fixed in the constructor and returned for every position. Each holder reads it once at creation
 * to size its image to one of four width/height presets from the companion object.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import app.api.ApiConfig

class SingleImageGridListAdapter constructor(var mContext: Context, var mData: MutableList<NavChildsEntity>?, var viewType: Int) : RecyclerView.Adapter<SingleImageGridListAdapter.SingleImageGridHolder>() {

    override fun onBindViewHolder(holder: SingleImageGridHolder, position: Int) {
        // Loading is guarded by the null/empty check, but the click listener below is attached to
        // every bound row regardless.
        if (mData != null && !mData!!.isEmpty()) {
            val imgUrl = ApiConfig.toAbsoluteUrl(mData!![position].navPictureUri)
            Glide.with(mContext).load(imgUrl)
                    .placeholder(R.drawable.ic_image_placeholder).into(holder.ivImage)
        }
        holder.itemView.setOnClickListener({ NavExtendParameterUtil.jumpClass(mContext, mData!![position]) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleImageGridHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_single_image_grid, parent, false)
        return SingleImageGridHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mData == null) 0 else mData!!.size

    }

    /**
     * Every position returns the same constructor value, so RecyclerView treats all rows as one
     * holder type and all images get the same preset size.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * 根据 viewType 设置图片的宽高
     */
    inner class SingleImageGridHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView

        /**
         * The holder is inner so its init can read the adapter's viewType. The image size is set
         * once when the holder is created, not on each bind.
         */
        init {
            ivImage = itemView.findViewById(R.id.ivImage) as ImageView
            AutoUtils.autoSize(itemView)
            val params = ivImage.layoutParams
            // For example, W375_H187 sets the width to getPercentWidthSize(375) and the height to
            // getPercentHeightSize(187). Any other viewType value leaves the inflated layout
            // params as they are.
            when (viewType) {
                W374_H316 -> {
                    params.width = AutoUtils.getPercentWidthSize(374)
                    params.height = AutoUtils.getPercentHeightSize(316)
                }
                W375_H300 -> {
                    params.width = AutoUtils.getPercentWidthSize(375)
                    params.height = AutoUtils.getPercentHeightSize(300)
                }
                W375_H187 -> {
                    params.width = AutoUtils.getPercentWidthSize(375)
                    params.height = AutoUtils.getPercentHeightSize(187)
                }
                W370_H220 -> {
                    params.width = AutoUtils.getPercentWidthSize(370)
                    params.height = AutoUtils.getPercentHeightSize(220)
                }
            }
            ivImage.layoutParams = params
        }
    }

    /**
     * Each value is the width digits followed by the height digits, e.g. 370220 for 370 by 220.
     * They are used only as viewType keys.
     */
    companion object {

        /**
         * w : h 374 : 316
         */
        const val W374_H316 = 374316
        //375:300
        const val W375_H300 = 375300
        /**
         * w : h 375 :187
         */
        const val W375_H187 = 375187
        /**
         * w : h 370 :220
         */
        const val W370_H220 = 370220
    }
}
