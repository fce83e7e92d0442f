/*
 * Shows a topic block: a rounded-corner topic image above a three-column grid of goods, where a
 * tap on the block opens the module's navigation target. Two setters store the module entity and
 * the goods list, and each calls notifyDataSetChanged. bind reads both fields on every pass, so
 * they can be set in either order. The grid gets a fresh LifeTopicItemAdapter on each bind that
 * has goods, while its divider is added only once per RecyclerView.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.lib.core.binding.ItemTopicBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemEntity
import com.daltavio.fzsproductsdk.ui.widget.RoundedCornersTransform
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class LifeTopicAdapter(context: Context?, layoutHelper: LayoutHelper?, viewCount: Int) :
    SubAdapter(context, layoutHelper, viewCount) {
    private var pageModulesItemEntity: PageModulesItemEntity? = null
    private var datas: List<GoodsDetail>? = null
    var context: Context? = context
    /**
     * Replaced on each bind that has goods, so only the adapter from the latest bind is kept here.
     */
    private var adapter: LifeTopicItemAdapter? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as ItemViewHolder

        holder.bind(pageModulesItemEntity, datas)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(parent.context, itemBinding)
    }


    inner class ItemViewHolder(context: Context, itemBinding: ItemTopicBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var context = context
        private var itemBinding = itemBinding


        init {
            AutoUtils.autoSize(itemBinding.root)
        }


        @SuppressLint("ClickableViewAccessibility")
        fun bind(entity: PageModulesItemEntity?, list: List<GoodsDetail>?) {


            if (entity != null) {
                if (entity.itemExt != null) {
                    // The corner radius is 30 scaled by AutoUtils to the screen width, and it
                    // applies to all four corners.
                    val transformation = RoundedCornersTransform(
                        context,
                        AutoUtils.getPercentWidthSize(30).toFloat()
                    )
                    transformation.setNeedCorner(true, true, true, true)

                    Glide.with(context)
                        .load(ApiConfig.toAbsoluteUrl(entity.itemExt?.picLink))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.placeholder_topic)
                        .error(R.drawable.placeholder_topic)
                        .apply(RequestOptions().transform(transformation))
                        .into(itemBinding.ivTopic)
                }
                // Touches on the goods grid go to itemView.onTouchEvent, and its return value
                // becomes the listener's result. When that value is true, rvGoods does not handle
                // the touch itself, so a tap on the grid can fire itemView's click listener.
                itemBinding.rvGoods.setOnTouchListener { v, event ->
                    itemView.onTouchEvent(event)
                }

                // The click listener is set only when method is non-null. Otherwise itemView keeps
                // any listener it had before.
                if (entity.method != null) {
                    itemView.setOnClickListener {
                        NavExtendParameterUtil.jumpClass(
                            context = context,
                            entity.method
                        )
                    }
                }
            }

            // With a null or empty list the grid is left untouched and keeps showing what an
            // earlier bind gave it.
            if (list != null && !list.isNullOrEmpty()) {
                adapter =
                    LifeTopicItemAdapter(context)
                val layoutManager = GridLayoutManager(context, 3)
                // Nested scrolling is off, so the grid does not pass nested scroll events to its
                // parent.
                itemBinding.rvGoods.isNestedScrollingEnabled = false
                itemBinding.rvGoods.layoutManager = layoutManager
                // 用 tag 标记，避免重复添加分割线
                if (itemBinding.rvGoods.getTag(itemBinding.rvGoods.id) == null || itemBinding.rvGoods.getTag(
                        itemBinding.rvGoods.id
                    ) != "addedDecoration"
                ) {
                    itemBinding.rvGoods.addItemDecoration(
                        RecyclerViewDivider.grid().color(0)
                            .dividerSize(AutoUtils.getPercentWidthSize(65))
                            .build()
                    )
                    // The tag is keyed by the RecyclerView's own id, which is a resource id as
                    // setTag(int, Object) requires.
                    itemBinding.rvGoods.setTag(itemBinding.rvGoods.id, "addedDecoration")
                }

                itemBinding.rvGoods.adapter = adapter
                // The cast to MutableList compiles to a java.util.List check, so it succeeds for
                // any List passed to setDatas.
                adapter?.setData(list as MutableList<GoodsDetail>)
            }
        }
    }


    fun setDatas(datas: List<GoodsDetail>?) {

        this.datas = datas

        // Every row rebinds, and the same list object is kept here rather than copied.
        notifyDataSetChanged()
    }


    fun setModuleDataEntity(entity: PageModulesItemEntity?) {

        this.pageModulesItemEntity = entity

        notifyDataSetChanged()
    }
}
