/*
 * Shows a two-column grid of seckill products inside a vlayout SubAdapter cell, building a fresh
 * LifeSeckillSubAdapter on every bind. Two setters feed the grid. setModuleDataEntity supplies the
 * module parts. setSchemeData supplies a server time string and a promotion entity, and records
 * elapsedRealtime at that moment. Both setters call notifyDataSetChanged, so the next bind
 * forwards whatever values are current. bind does nothing while datas is null, so promotion data
 * set earlier is held until parts arrive. Countdown-end events from the sub adapter are relayed to
 * the listener registered here.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AutoLinearRecyclerListBinding
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.appMarket.ui.adapter.LifeSeckillSubAdapter
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.PageModulesPartsEntity
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductEntity
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class LifeSeckillAdapter(context: Context?, layoutHelper: LayoutHelper?, viewType: Int) :
    SubAdapter(context, layoutHelper, viewType) {

    /**
     * It defaults to an empty lambda, so a countdown ending before any listener is registered does
     * nothing.
     */
    private var onItemCountDownEndListener: () -> Unit = {}

    //倒计时结束回调
    fun setOnItemCountDownEndListener(e: () -> Unit) {
        // The relay lambda installed in bind reads this field only when it fires, so a listener
        // registered after binding still receives later events.
        this.onItemCountDownEndListener = e
    }

    var context: Context? = context
    private var adapter: LifeSeckillSubAdapter? = null
    private var datas: List<PageModulesPartsEntity>? = null
    private var sysDateTime: String? = null
    /**
     * This is the monotonic boot clock at the moment sysDateTime was received. It is unaffected by
     * wall-clock changes and stays 0 until setSchemeData is called.
     */
    private var sysDateTimeSetAt: Long = 0L
    private var promotionProductEntity: PromotionProductEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = AutoLinearRecyclerListBinding.inflate(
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


    fun setModuleDataEntity(datas: List<PageModulesPartsEntity>?) {
        this.datas = datas
        notifyDataSetChanged()
    }

    fun setSchemeData(sysDateTime: String?, promotionProductEntity: PromotionProductEntity?) {
        this.promotionProductEntity = promotionProductEntity
        this.sysDateTime = sysDateTime
        // The time is captured when the data is set, not when it is bound, so a delayed bind still
        // passes the moment the server time arrived.
        sysDateTimeSetAt = SystemClock.elapsedRealtime()
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(
        private var context: Context,
        private var itemBinding: AutoLinearRecyclerListBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            AutoUtils.autoSize(itemBinding.root)
        }

        fun bind(datas: List<PageModulesPartsEntity>?) {
            datas?.let {
                // Each bind replaces the adapter field with a new instance, so the field refers
                // only to the most recently bound sub adapter.
                adapter = LifeSeckillSubAdapter(context)
                val layoutManager = GridLayoutManager(context, 2)
                // A tag keyed by the view id marks this RecyclerView once its divider is added.
                // Rebinding a recycled holder therefore does not stack another decoration.
                if (itemBinding.recyclerView.getTag(itemBinding.recyclerView.id) == null || itemBinding.recyclerView.getTag(itemBinding.recyclerView.id) != "addedDecoration") {
                    itemBinding.recyclerView.addItemDecoration(
                        RecyclerViewDivider.grid()
                            .color(0)
                            .dividerSize(AutoUtils.getPercentWidthSize(30))
                            .build()
                    )
                    itemBinding.recyclerView.setTag(itemBinding.recyclerView.id, "addedDecoration")
                }
                // Nested scrolling is disabled so that the inner grid does not take part in the
                // outer list's scrolling.
                itemBinding.recyclerView.isNestedScrollingEnabled = false
                itemBinding.recyclerView.layoutManager = layoutManager
                itemBinding.recyclerView.adapter = adapter
                adapter?.setModuleDataEntity(it)

                // Both values may still be null, with a time of 0, if setSchemeData has not been
                // called yet.
                adapter?.setPromotionData(sysDateTime, promotionProductEntity, sysDateTimeSetAt)

                //秒杀数据设置完成后监听子类产生的事件
                adapter?.setOnItemCountDownEndListener { onItemCountDownEndListener.invoke() }
            }
        }
    }

}
