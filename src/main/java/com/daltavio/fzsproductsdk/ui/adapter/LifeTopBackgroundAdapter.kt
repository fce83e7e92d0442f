/*
 * Shows one image in an overlay layout inside a vlayout SubAdapter cell. The image is taken from
 * the path set through setIcon, made absolute by ApiConfig and loaded by Glide.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.binding.ImageOverlayBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils

class LifeTopBackgroundAdapter(context: Context?, layoutHelper: LayoutHelper?, viewType: Int) :
    SubAdapter(context, layoutHelper, viewType) {
    var context: Context? = context
    private var icon: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ImageOverlayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(parent.context, itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ItemViewHolder).bind(icon)
    }

    /**
     * No notify call is made here, so a new icon appears only when the holder is next bound.
     */
    fun setIcon(icon: String?) {
        this.icon = icon
    }

    inner class ItemViewHolder(
        private var context: Context,
        private var itemBinding: ImageOverlayBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(datas: String?) {
            // A null icon leaves the ImageView untouched, so a recycled view keeps its previous
            // image. No placeholder is set either.
            datas?.let {
                Glide.with(context)
                    .load(ApiConfig.toAbsoluteUrl(it))
                    .into(itemBinding.imageView)
            }
        }
    }


}
