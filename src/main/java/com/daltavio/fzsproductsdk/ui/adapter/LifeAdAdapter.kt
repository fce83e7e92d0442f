/*
 * Shows a page section from a vlayout LayoutHelper whose row holds a nested two-column grid.
 * Content only accumulates: each setDatas or setPageModulesEntityList call appends one entry and
 * redraws. On bind, the holder builds a fresh LifeAdSubAdapter, gives it both whole lists and
 * attaches it with a GridLayoutManager.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sdk.core.binding.LifeAdItemBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.PageModulesEntity
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class LifeAdAdapter(var context: Context?, helper: LayoutHelper?, viewTypeItem: Int) :
    SubAdapter(context, helper, viewTypeItem) {

    /**
     * Replaced on every bind, so it points at the sub-adapter of the row bound most recently.
     */
    private var adapter: LifeAdSubAdapter? = null
    /**
     * Both lists only grow and nothing removes entries, so passing the same bean twice shows it
     * twice.
     */
    private var datas: MutableList<FzsListResultBean> = mutableListOf()
    private var pageModulesEntityList: MutableList<PageModulesEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LifeAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return ItemViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast assumes every holder came from onCreateViewHolder here; any other holder type
        // throws ClassCastException.
        val itemHolder = holder as ItemViewHolder
        itemHolder.bind(pageModulesEntityList, datas)
    }

    inner class ItemViewHolder(
        private var context: Context,
        private var itemBinding: LifeAdItemBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(pageModulesEntityList: List<PageModulesEntity>, datas: List<FzsListResultBean>) {
            // A new sub-adapter and layout manager are made on each bind, so no state carries over
            // from the previous binding.
            adapter = LifeAdSubAdapter(context)
            val layoutManager = GridLayoutManager(context, 2)

            itemBinding.recyclerView.let {
                // The tag keeps the divider from being added again when the holder is rebound
                if (it.getTag(it.id) == null || it.getTag(it.id)!="addedDecoration") {
                    // Colour 0 is fully transparent, so the divider is only a gap of 20
                    // width-scaled units between grid cells.
                    val decoration = RecyclerViewDivider.grid().color(0)
                        .dividerSize(AutoUtils.getPercentWidthSize(20)).build()
                    it.addItemDecoration(decoration)
                    it.setTag(it.id, "addedDecoration")
                }

                // The inner grid takes no part in nested scrolling with the outer list.
                it.isNestedScrollingEnabled = false
                it.layoutManager = layoutManager
                it.adapter = adapter
                adapter?.setPageModulesEntityList(pageModulesEntityList)
                adapter?.setDatas(datas)
            }

        }
    }

    fun setDatas(entity: FzsListResultBean) {
        // Each call appends one entity rather than replacing the list.
        datas.add(entity)
        notifyDataSetChanged()
    }

    /**
     * Appends one module, the same way setDatas does.
     */
    fun setPageModulesEntityList(pageModule: PageModulesEntity) {
        pageModulesEntityList.add(pageModule)
        notifyDataSetChanged()
    }
}
