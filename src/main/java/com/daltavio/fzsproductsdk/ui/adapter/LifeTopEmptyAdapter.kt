/*
 * Supplies rows of an empty spacer view to a vlayout SubAdapter. When each holder is created, it
 * sizes its root with AutoUtils and gives emptyView a negative top margin, so the spacer is pulled
 * up over the content before it. Binding sets nothing per row.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.core.binding.ItemEmptyBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils

class LifeTopEmptyAdapter(context: Context?, layoutHelper: LayoutHelper?, viewCount: Int) :
    SubAdapter(context, layoutHelper, viewCount) {

    var context: Context? = context


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast throws ClassCastException if a holder not made by onCreateViewHolder arrives
        // here.
        holder as ItemViewHolder

    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }


    inner class ItemViewHolder(context: Context, itemBinding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var context = context
        private var itemBinding = itemBinding


        init {
            AutoUtils.autoSize(itemBinding.root)
            var layoutParams: AutoLinearLayout.LayoutParams =
                AutoLinearLayout.LayoutParams(
                    AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT
                )
            // AutoUtils.getPercentHeightSize scales 860 to the screen, and the minus sign makes
            // the top margin pull emptyView upward. This runs in init, so it happens once per
            // holder, not once per bind.
            var marginL: Int = -AutoUtils.getPercentHeightSize(860)
            layoutParams.setMargins(0, marginL, 0, 0)
            this.itemBinding.emptyView.setLayoutParams(layoutParams)
        }


    }

}
