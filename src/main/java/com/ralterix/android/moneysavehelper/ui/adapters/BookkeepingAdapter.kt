/*
 * Turns a list of BookkeepingBean records into one flat RecyclerView list: a title row with income
 * and expense totals for each date group, the records of that date as item rows, and one ad slot
 * right after the first title. setData rebuilds the items list, getItemViewType maps each entry's
 * class to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * sends each holder to its bind method. attachRecyclerView wires the adapter, the layout manager
 * and a scroll listener. The listener toggles isIdle and, once the list has stopped moving for a
 * second, rebinds visible ad slots that have no ad yet. Click listeners and child ids are attached
 * only when a row is bound, so set them before data is shown.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.BookkeepingBean
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.core.NativeAd
import com.ralterix.android.ad.utils.AdSettings
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.utils.formatDate
import com.ralterix.android.utils.parseDate

class BookkeepingAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each listener is checked when a row is bound, so a listener set later reaches only rows
     * bound after that.
     */
    private var itemClickListener: ((CommonItemBean, Int) -> Unit)? = null
    private var itemLongClickListener: ((CommonItemBean, Int) -> Unit)? = null
    private var childClickListener: ((Int, CommonItemBean, Int) -> Unit)? = null
    private var childLongClickListener: ((Int, CommonItemBean, Int) -> Unit)? = null
    private var childViewClickListener: ((Int, CommonItemBean, View, Int) -> Unit)? = null
    /**
     * Ids come in as an Int vararg, are stored as Number and are turned back with toInt. Both
     * childClickListener and childViewClickListener use childClickIds.
     */
    private var childClickIds: List<Number>? = null
    private var childLongClickIds: List<Number>? = null

    /**
     * Holds TitleItemBean, AdBean and CommonItemBean entries in display order, so an index here is
     * an adapter position.
     */
    private val items = mutableListOf<Any>()
    private val rawData = ArrayList<BookkeepingBean>()
    private var recyclerView: RecyclerView? = null
    /**
     * Set when bindAd starts a feed request and cleared by onShow, onClosed, refreshAdItems or
     * setData. While it is true, no bind starts another request.
     */
    private var adRequested: Boolean = false
    /**
     * False while the user drags, and bindAd starts loads only while it is true.
     */
    private var isIdle = true
    /**
     * The first and last visible positions seen at the first idle state since the last reset, or
     * -1 when none are recorded.
     */
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1

    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_AD = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    class AdViewHolder(view: View) : BaseViewHolder(view)

    class TitleViewHolder(view: View) : BaseViewHolder(view)

    class CommonItemViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Views are looked up by id on every bind, and the result is null when the inflated layout
     * lacks that id.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun getViewOrNull(id: Int): View? {
            return itemView.findViewById(id)
        }
    }

    /**
     * Kept in items, so a loaded adView outlives view recycling and is reattached without a new
     * request. Only onClosed clears loading and loaded again.
     */
    class AdBean {
        var adView: View? = null
        var loading: Boolean = false
        var loaded: Boolean = false

    }

    /**
     * Built from a BookkeepingBean in setData, where categoryId takes year, accountId takes month
     * and colorIndex takes day. It is not a data class, so items.indexOf matches this exact
     * instance.
     */
    class CommonItemBean(
        val userId: String,
        val iconRes: Int,
        val name: String,
        val direction: Int,
        val categoryId: Int,
        val accountId: Int,
        val colorIndex: Int,
        val date: String,
        val timestamp: Long,
        val amount: Double,
        val notes: String,
        val updateTime: Long
    )


    /**
     * Title is the reformatted date, and income and expense are that date's sums.
     */
    class TitleItemBean(val title: String, val income: Double, val expense: Double)


    /**
     * Each cast relies on getItemViewType and onCreateViewHolder agreeing on which holder class
     * goes with which entry class.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = when (holder) {
        is TitleViewHolder -> {
            bindTitleItem(holder, items[position] as TitleItemBean)
        }


        is CommonItemViewHolder -> {
            bindCommonItem(holder, items[position] as CommonItemBean)
        }

        is AdViewHolder -> {
            bindAd(holder, items[position] as AdBean)
        }


        else -> {
        }
    }

    /**
     * 绑定广告视图：
     * 1) 清空容器；
     * 2) 若AdBean已有视图，直接复用返回；
     * 3) 若需加载且条件允许，标记loading并加载；
     * 4) 通过广告加载回调更新AdBean状态。
     */
    private fun bindAd(holder: AdViewHolder, adItem: AdBean) {

        val adBean = adItem

        // Returns without binding when the ad layout has no view with this id.
        val container = holder.getViewOrNull(R.id.l4) as ViewGroup? ?: return
        // Cleared first so that a recycled holder never keeps the ad of the slot it showed before.
        container.removeAllViews()

        // A View can have only one parent, so a cached ad view is removed from its old parent
        // before it is added here. If ads are disabled, the container stays empty and no new load
        // starts.
        if (adBean.adView != null) {
            if (AdSettings.isAdEnabled()) {
                adBean.adView?.parent.let { parent ->
                    if (parent is ViewGroup) {
                        parent.removeView(adBean.adView)
                    }
                    parent
                }
                container.addView(adBean.adView)
            }
            return
        }

        // A request starts only for a slot that has not loaded and is not loading, while the list
        // is idle and no other request is pending.
        if (!adBean.loaded && !adBean.loading && isIdle && !adRequested) {
            adBean.loading = true
            adRequested = true

            // onShow caches the ad view for later rebinds, and onClosed resets the slot so a later
            // bind can request again.
            startFeed(
                container,
                onLoaded = {},
                onShow = { ad, _, _ ->
                    adBean.adView = ad.adView
                    adBean.loaded = true
                    adRequested = false
                },
                onClosed = {
                    adBean.adView = null
                    adBean.loading = false
                    adBean.loaded = false
                    adRequested = false
                }
            )
        }
    }

    private fun bindTitleItem(
        h1: TitleViewHolder,
        titleItem: TitleItemBean
    ) {
        val dateText = h1.getViewOrNull(R.id.D3) as TextView?
        val incomeText = h1.getViewOrNull(R.id.A3) as TextView?
        val expenseText = h1.getViewOrNull(R.id.z3) as TextView?
        dateText?.text = titleItem.title

        // A total of zero or less hides its view. For example, income 0 and expense 35.5 show only
        // the expense line.
        if (titleItem.income > 0) {
            incomeText?.setVisible()
            val total = titleItem.income.formatAmount()
            incomeText?.text = "收入:${total}"
        } else {
            incomeText?.setGone()
        }

        if (titleItem.expense > 0) {
            expenseText?.setVisible()
            val total = titleItem.expense.formatAmount()
            expenseText?.text = "支出:${total}"
        } else {
            expenseText?.setGone()
        }
    }

    private fun bindCommonItem(
        holder: CommonItemViewHolder, item: CommonItemBean
    ) {
        val iconView = holder.getViewOrNull(R.id.a1) as ImageView?
        val nameView = holder.getViewOrNull(R.id.C3) as TextView?
        val amountView = holder.getViewOrNull(R.id.B3) as TextView?
        iconView?.setImageResource(item.iconRes)
        // Non-empty notes replace the category name as the row's label.
        if (item.notes.isNotEmpty()) {
            nameView?.text = item.notes
        } else {
            nameView?.text = item.name
        }
        // Direction 0 shows the amount unsigned, and any other direction adds "-". For example,
        // amount 12.0 with direction 1 shows "-" followed by the formatted 12.0.
        amountView?.text = if (item.direction == 0) {
            item.amount.formatAmount()
        } else {
            "-" + item.amount.formatAmount()
        }
        // The position is looked up with indexOf at click time, so it matches the current items
        // list rather than the position at bind time.
        if (itemClickListener != null) {
            holder.itemView.setOnSafeClickListener {
                itemClickListener!!(item, items.indexOf(item))
            }
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener {
                itemLongClickListener!!(item, items.indexOf(item))
                true
            }
        }
        // Ids missing from the item layout give null and are skipped.
        if (!childClickIds.isNullOrEmpty() && childClickListener !== null) {
            for (id in childClickIds!!) {
                val view = holder.getViewOrNull(id.toInt())
                view?.setOnSafeClickListener {
                    childClickListener!!.invoke(id.toInt(), item, items.indexOf(item))
                }
            }
        }
        // onChildLongClick returns true, which consumes the long press.
        if (!childLongClickIds.isNullOrEmpty() && childLongClickListener !== null) {
            for (id in childLongClickIds!!) {
                val viewId = id.toInt()
                holder.getViewOrNull(viewId)?.setOnLongClickListener { v ->
                    onChildLongClick(viewId, item, v)
                }
            }
        }
        if (!childClickIds.isNullOrEmpty() && childViewClickListener !== null) {
            for (id in childClickIds!!) {
                val viewId = id.toInt()
                holder.getViewOrNull(viewId)?.setOnSafeClickListener { view ->
                    childViewClickListener!!.invoke(viewId, item, view, items.indexOf(item))
                }
            }
        }
    }

    /**
     * Any entry that is neither a title nor an ad, CommonItemBean included, becomes
     * VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TitleItemBean -> VIEW_TYPE_TITLE
            is AdBean -> VIEW_TYPE_AD
            else -> VIEW_TYPE_ITEM
        }
    }

    private fun onChildLongClick(viewId: Int, item: CommonItemBean, v: View): Boolean {
        childLongClickListener!!.invoke(viewId, item, items.indexOf(item))
        return true
    }

    /**
     * Positions are read only through LinearLayoutManager, so the scroll-driven ad refresh depends
     * on the layout manager set here.
     */
    fun attachRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.adapter = this
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /**
             * 监听滚动状态：
             * - 非滚动(0)：记录当前首尾可见位置，延迟1s后判断是否静止再处理广告；
             * - 滚动中(1)：标记为非空闲，暂停广告加载。
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // These stay -1 when the layout manager is not linear, and refreshAdItems then
                // returns early.
                var first = -1
                var last = -1
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val lm = recyclerView.layoutManager
                        if (lm is LinearLayoutManager) {
                            first = lm.findFirstVisibleItemPosition()
                            last = lm.findLastVisibleItemPosition()
                            // 第一次停止时记录 first/last
                            if (firstVisiblePosition == -1 && lastVisiblePosition == -1) {
                                firstVisiblePosition = first
                                lastVisiblePosition = last
                            }
                        }

                        // The check runs after a delay of 1000 ms, with the positions captured at
                        // this idle state.
                        recyclerView.postDelayed({
                            onScrollSettled(first, last)
                        }, 1000L)
                    }

                    // Dragging marks the list busy so bindAd holds off. SCROLL_STATE_SETTLING is
                    // not handled, so isIdle keeps its last value.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        refreshAdItems(false)
                    }
                }
            }

            // Refreshes ads only when the captured pair equals the recorded pair, then clears the
            // record for the next stop.
            private fun onScrollSettled(first: Int, last: Int) {
                // 只有页面完全停止一段时间才刷新广告
                if (first == firstVisiblePosition && last == lastVisiblePosition) {
                    refreshAdItems(true, first, last)
                }
                firstVisiblePosition = -1
                lastVisiblePosition = -1
            }
        })
    }

    /**
     * Sets isIdle from isRefresh and clears adRequested. For a refresh, it rebinds each visible
     * AdBean that has no view and is not loading. For example, with first 0, last 5 and the ad at
     * position 1, only notifyItemChanged(1) runs, and bindAd may then request.
     */
    private fun refreshAdItems(isRefresh: Boolean, first: Int = -1, last: Int = -1) {
        isIdle = isRefresh
        adRequested = false

        if (isRefresh) {
            if (first == -1) return
            if (last == -1) return

            // 滚动停止 → 刷新屏幕中尚未加载的广告位
            val adPositions = mutableListOf<Int>()

            for ((pos, item) in items.withIndex()) {
                if (pos in first..last && item is AdBean) {
                    if (item.adView == null && !item.loading) {
                        adPositions.add(pos)
                    }
                }
            }

            adPositions.forEach { pos ->
                notifyItemChanged(pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any view type other than title or ad inflates the record layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_TITLE -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.v0, parent, false)
            TitleViewHolder(view)
        }

        VIEW_TYPE_AD -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.s0, parent, false)
            AdViewHolder(view)
        }

        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.u0, parent, false)
            CommonItemViewHolder(view)
        }
    }

    /**
     * Returns the adapter's own list, so a change by the caller changes adapter state.
     */
    fun getRawData(): ArrayList<BookkeepingBean> {
        return rawData
    }

    /**
     * Entries are sorted by timeMillis ascending, and groupBy keeps the order in which each date
     * first appears. For example, A1 with time 300 and date A, B with time 200 and date B, and A2
     * with time 100 and date A give Title A, Ad, A2, A1, Title B, B.
     */
    fun setData(dataList: List<BookkeepingBean>) {
        isIdle = true
        adRequested = false
        items.clear()
        rawData.clear()
        val sortData = dataList.sortedBy { it.timeMillis }

        // 按 date 分组
        val grouped = sortData
            .groupBy { it.date }
            .toList()
        grouped.forEachIndexed { index, (date, list) ->
            // 计算收入和支出
            val income = list.filter { it.type == 0 }.sumOf { it.money }
            val expense = list.filter { it.type == 1 }.sumOf { it.money }
            val formattedDate = date.parseDate().formatDate()
            items.add(TitleItemBean(formattedDate, income, expense))
            // Only the first date group gets an ad slot.
            if (index == 0) {
                items.add(AdBean())
            }
            list.forEach { t ->
                items.add(
                    CommonItemBean(
                        userId = t.userId,
                        iconRes = t.icon,
                        name = t.name,
                        direction = t.type,
                        categoryId = t.year,
                        accountId = t.month,
                        colorIndex = t.day,
                        date = t.date,
                        timestamp = t.timeMillis,
                        amount = t.money,
                        notes = t.notes,
                        updateTime = t.creationTime,
                    )
                )
            }
        }
        // rawData keeps the input in its given, unsorted order.
        rawData.addAll(dataList)
        // The whole list is rebuilt, so every row is rebound.
        notifyDataSetChanged()
    }

    // 设置item点击回调
    fun setOnItemClickListener(listener: (CommonItemBean, Int) -> Unit) {
        itemClickListener = listener
    }

    // 设置item长按回调
    fun setOnItemLongClickListener(listener: (CommonItemBean, Int) -> Unit) {
        itemLongClickListener = listener
    }

    // 设置子view点击回调
    fun setOnItemChildClickListener(
        listener: (Int, CommonItemBean, Int) -> Unit
    ) {
        childClickListener = listener
    }

    // 设置子view长按回调
    fun setOnItemChildLongClickListener(
        listener: (Int, CommonItemBean, Int) -> Unit
    ) {
        childLongClickListener = listener
    }

    // 设置子view点击回调（回调中带被点击的view）
    fun setOnItemChildViewClickListener(
        listener: (Int, CommonItemBean, View, Int) -> Unit
    ) {
        childViewClickListener = listener
    }

    // 设置子view点击id
    fun setChildClickIds(vararg id: Int) {
        // Replaces any earlier ids. A call with no ids gives an empty list, which turns off child
        // click handling.
        childClickIds = id.toList()
    }

    // 设置子view长按id
    fun setChildLongClickIds(vararg id: Int) {
        childLongClickIds = id.toList()
    }

    // 将信息流广告加载到容器中；tag 未被使用
    fun startFeed(
        container: ViewGroup,
        tag: String = "",
        onLoaded: (NativeAd) -> Unit = {},
        onShow: (NativeAd, Int, Int) -> Unit = { _, _, _ -> },
        onClosed: () -> Unit = {}
    ) {
        // Only the activity, container and callbacks are passed to AdLoaders.loadFeed.
        AdLoaders.loadFeed(activity, container, onLoaded, onShow, onClosed)
    }
}
