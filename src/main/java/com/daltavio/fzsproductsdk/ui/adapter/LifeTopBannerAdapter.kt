/*
 * Shows page-module items as a horizontal list inside a vlayout SubAdapter cell. The outer holder
 * owns a RecyclerView. Each bind gives that view a horizontal LinearLayoutManager and a new
 * LifeTopBannerItemAdapter filled with a copy of the stored list. setModuleDataEntity replaces the
 * list and triggers that rebind, and a null list leaves the inner view untouched.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class LifeTopBannerAdapter(context: Context?, layoutHelper: LayoutHelper?, viewType: Int) : SubAdapter(context, layoutHelper, viewType) {

    var context: Context? = context
    private var adapter: LifeTopBannerItemAdapter? = null
    private var datas: List<PageModulesItemEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ItemViewHolder).bind(datas)
    }

    fun setModuleDataEntity(datas: List<PageModulesItemEntity>?) {
        this.datas = datas
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private var context: Context, private var itemBinding: RecyclerListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(datas: List<PageModulesItemEntity>?) {
            datas?.let {
                // A new item adapter is created on every bind, and the field holds only the latest
                // one.
                adapter = LifeTopBannerItemAdapter(context)
                val layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                itemBinding.recyclerView.layoutManager=layoutManager
                // A tag keyed by the view id ensures the divider decoration is added once per
                // RecyclerView, even when the holder is rebound or recycled.
                if (itemBinding.recyclerView.getTag(itemBinding.recyclerView.id)==null||itemBinding.recyclerView.getTag(itemBinding.recyclerView.id)!="addedDecoration"){
                    itemBinding.recyclerView.addItemDecoration(RecyclerViewDivider
                        .linear()
                        .color(0)
                        .dividerSize(AutoUtils.getPercentWidthSize(25))
                        .build())
                    itemBinding.recyclerView.setTag(itemBinding.recyclerView.id,"addedDecoration")
                }
                itemBinding.recyclerView.adapter = adapter
                // toMutableList makes a new list, so the inner adapter holds its own list and not
                // the one stored in datas.
                adapter?.setData(it.toMutableList())
            }
        }
    }
}
