/*
 * A vlayout section whose single row holds a nested four-column grid of page module items.
 * setModuleDataEntity stores the list and refreshes; each bind hands that list to a newly built
 * LifeJGQItemAdapter.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AutoLinearRecyclerBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity

class LifeJGQAdapter(var context: Context?, layoutHelper: LayoutHelper?, viewType: Int) : SubAdapter(context, layoutHelper, viewType) {

    /**
     * Last list given to setModuleDataEntity, read on every bind.
     */
    private var datas: List<PageModulesItemEntity>? = null
    /**
     * Replaced by a new instance on each bind.
     */
    private var adapter: LifeJGQItemAdapter? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ItemViewHolder).bind(datas)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = AutoLinearRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }

    fun setModuleDataEntity(datas: List<PageModulesItemEntity>?) {
        this.datas = datas
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private var context: Context, private var itemBinding: AutoLinearRecyclerBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(list: List<PageModulesItemEntity>?) {
            // With a null list the grid keeps whatever it showed before.
            list?.let {
                adapter = LifeJGQItemAdapter(context)
                val gridLayoutManager =
                    GridLayoutManager(context, 4)
                // Turning nested scrolling off lets the outer list handle scrolling.
                itemBinding.recyclerView.isNestedScrollingEnabled = false
                itemBinding.recyclerView.layoutManager = gridLayoutManager
                itemBinding.recyclerView.adapter = adapter
                adapter?.setData(it.toMutableList())
            }

        }
    }
}
