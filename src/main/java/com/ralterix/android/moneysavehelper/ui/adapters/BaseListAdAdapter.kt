/*
 * Builds a grid RecyclerView adapter that mixes the caller's rows of type T with native ad slots
 * and an empty-state placeholder in one items list, while data keeps only the caller's rows.
 * setData places AdBean slots among the rows using the span count, first ad row and ad row
 * interval that subclasses supply, and getItemViewType maps each entry to an item, ad or footer
 * holder. attachRecyclerView installs the grid layout, gives ads and the placeholder full rows,
 * sizes the footer and adds the scroll listener that gates ad loading. Ads load lazily when their
 * row is bound, one at a time across the adapter, and new loads pause while the user drags.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.core.NativeAd
import com.ralterix.android.ad.utils.AdSettings
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener

/**
 * Subclasses supply the layouts, ad spacing and row binding; everything else is shared.
 */
abstract class BaseListAdAdapter<T>(
    context: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: FragmentActivity = context

    /**
     * Tracks one ad slot: the ad once loaded, plus whether its load is running, finished or
     * failed. onBindViewHolder starts a load only when all three flags are false.
     */
    class AdBean {
        private var ad: NativeAd? = null
        private var failed: Boolean = false
        private var loading: Boolean = false
        private var loaded: Boolean = false

        fun getAd(): NativeAd? {
            return ad
        }

        fun isFailed(): Boolean {
            return failed
        }

        fun isLoading(): Boolean {
            return loading
        }

        fun isLoaded(): Boolean {
            return loaded
        }

        fun setAd(ad: NativeAd?) {
            this.ad = ad
        }

        fun setFailed(failed: Boolean) {
            this.failed = failed
        }

        fun setLoading(loading: Boolean) {
            this.loading = loading
        }

        fun setLoaded(loaded: Boolean) {
            this.loaded = loaded
        }

    }

    class FooterViewHolder(view: View) : BaseViewHolder(view)

    class AdViewHolder(view: View) : BaseViewHolder(view)

    class ItemViewHolder(view: View) : BaseViewHolder(view)

    class EmptyBean

    /**
     * View type given to the EmptyBean placeholder. onCreateViewHolder checks the ad type (2) and
     * normal type (1) first, so the placeholder gets the footer layout only while this value is
     * neither of those.
     */
    var emptyViewType = 0

    /**
     * Set by attachRecyclerView. The footer takes its height from it and gets no content while it
     * is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * 数据源
     */
    private val data = ArrayList<T>()

    /**
     * 类型:正常
     */
    private val normalViewType = 1

    /**
     * 类型:广告
     */
    private val adViewType = 2

    /**
     * 适配器项集合
     */
    private val items = ArrayList<Any?>()

    abstract fun getItemLayoutId(): Int

    abstract fun getSpanCount(): Int

    /**
     * Counted in rows, not items: setData multiplies this and getAdRowInterval by getSpanCount to
     * get item indices, and both being negative turns ads off in the reset path.
     */
    abstract fun getFirstAdRow(): Int

    abstract fun getAdRowInterval(): Int

    abstract fun bindItem(holder: BaseViewHolder, item: T)

    abstract fun getAdLayoutId(): Int

    abstract fun getAdContainerId(): Int

    /**
     * 设置数据源
     * @param dataList 数据源
     * @param append 是否追加到集合
     * @param withoutAd 是否不使用广告
     */
    fun setData(dataList: List<T>, append: Boolean = false, withoutAd: Boolean = false) {
        // A list that shows only the empty placeholder is reset instead, so the placeholder goes.
        if (append && items.firstOrNull() !is EmptyBean) {
            //追加
            val old = items.size
            // An empty page inserts nothing and sends no notice.
            if (dataList.isEmpty()) return

            //查找广告
            var lastAdIndex = 0;
            // With no ad yet, lastAdIndex stays 0, so counting starts as though an ad sat at index
            // 0.
            items.forEachIndexed { index, any ->
                if (any is AdBean) {
                    lastAdIndex = index
                }
            }
            dataList.forEachIndexed { index, any ->
                val normalItemIndex = items.size - (lastAdIndex + 1)
                // Ads are counted from the last ad already in the list, so appended pages keep the
                // same spacing. With span 2 and interval 3, an ad goes in before each 7th item
                // after the previous ad, once 6 items follow it. An interval of 0 or less repeats
                // no ad (as in the reset path), so such an adapter appends items alone.
                val adIndex = if (getAdRowInterval() > 0) {
                    normalItemIndex % (getSpanCount() * getAdRowInterval())
                } else -1
                if (adIndex == 0
                    && normalItemIndex != 0
                    && !withoutAd
                ) {
                    items.add(AdBean())
                    // Moving the anchor to the new ad restarts the count, so the next ad comes a
                    // full interval of items later.
                    lastAdIndex = items.size - 1
                }
                items.add(any)
            }
            // Only the tail from the old size onward is reported, since appending never moves
            // earlier entries.
            notifyItemRangeInserted(old, items.size - old)
        } else {
            //重设
            items.clear()
            data.clear()
            // An empty reset leaves one EmptyBean, which makes the next append act as a reset.
            if (dataList.isEmpty()) {
                //为空
                items.add(EmptyBean())
            } else {
                // Both values negative means no ads. data is filled here and the method returns,
                // so the data.addAll at the end does not add the rows twice.
                if (getFirstAdRow() < 0 && getAdRowInterval() < 0) {
                    //直接赋值
                    items.addAll(dataList)
                    // 设置数据源
                    data.addAll(dataList)
                    notifyDataSetChanged()
                    return
                } else { //有广告
                    // Too few full rows to reach the first ad row, so one ad goes after all rows.
                    // With span 2 and first row 3, six items give 6 / 2 = 3, which is not past 3,
                    // so the ad lands at index 6.
                    if (dataList.size / getSpanCount() <= getFirstAdRow()) {
                        items.addAll(dataList)
                        if (withoutAd.not())
                            items.add(AdBean())
                    } else {
                        var adCount = 0
                        dataList.forEachIndexed { index, any ->
                            if (getFirstAdRow() == getAdRowInterval()) {
                                // When the first row equals the interval, an ad goes before each
                                // multiple of span × interval except 0. With span 2 and both 3,
                                // ads go before items 6, 12 and 18.
                                if (index % (getSpanCount() * getAdRowInterval()) == 0
                                    && index != 0
                                ) {
                                    if (withoutAd.not())
                                        items.add(AdBean())
                                }
                                items.add(any)
                            } else {
                                // Otherwise ad number k (k = adCount) goes before item (interval ×
                                // k + first row) × span. With span 2, first row 1 and interval 3,
                                // that is items 2, 8 and 14. With withoutAd, adCount never grows
                                // and no ad is added.
                                if (index == ((getAdRowInterval() * adCount) + getFirstAdRow()) * getSpanCount()
                                    && !withoutAd
                                ) {
                                    items.add(AdBean())
                                    adCount++
                                }
                                items.add(any)
                            }
                        }
                    }
                }

            }
            // A reset may move every position, so the whole list is refreshed.
            notifyDataSetChanged()
        }
        // 设置数据源
        data.addAll(dataList)
    }

    // 空数据项中显示的视图
    var footerView: View? = null

    /**
     * 获取集合大小
     */
    override fun getItemCount() = items.size

    /**
     * 获取对应位置类型
     * @param position 位置
     */
    override fun getItemViewType(position: Int): Int {
        // Entries are classed by runtime type. Anything that is neither AdBean nor EmptyBean
        // counts as a row of T.
        val item = items[position]
        return if (item is AdBean) {
            adViewType
        } else if (item is EmptyBean) {
            emptyViewType
        } else {
            normalViewType
        }
    }

    // 子View点击id集合
    private var childClickIds: List<Int>? = null

    /**
     * 设置子View点击事件（Click）
     * @param id 子View点击id
     */
    fun setChildClickIds(vararg id: Int) {
        // The same ids serve both the plain and the view-passing child click listeners.
        childClickIds = id.toList()
    }

    /**
     * 设置子View长按事件（LongClick）
     * @param id 子View长按id
     */
    fun setChildLongClickIds(vararg id: Int) {
        childLongClickIds = id.toList()
    }

    /**
     * 将数据添加到Item布局
     * @param holder 复用容器
     * @param position 位置
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so each branch rebinds from scratch: containers are emptied and
        // listeners are set again.
        if (holder is FooterViewHolder) {
            // 先清空原有的View
            holder.getViewOrNull<LinearLayout>(R.id.U)?.apply {
                removeAllViews()
                // The footer fills the list's current height. It only appears once
                // attachRecyclerView has stored a RecyclerView.
                footerView?.let { footerView ->
                    // 再添加到该布局中，高度与列表一致
                    recyclerView?.let { recyclerView ->
                        addView(
                            footerView,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                recyclerView.height
                            )
                        )
                    }
                }
            }
        } else if (holder is ItemViewHolder) {
            // Item数据
            val itemData = items[position] as T
            // 绑定数据
            bindItem(holder, itemData)

            // 设置
            itemClickListener?.apply {
                // A listener is attached only if it was set before this bind. Rows already on
                // screen keep their old handlers until they are rebound.
                holder.itemView.setOnSafeClickListener {
                    // The index passed is data.indexOf, the position among the caller's rows with
                    // ads and the placeholder left out. For equal items it is the first match.
                    itemClickListener!!.invoke(itemData, data.indexOf(itemData))
                }
            }

            itemLongClickListener?.apply {
                holder.itemView.setOnLongClickListener {
                    itemLongClickListener!!.invoke(itemData, data.indexOf(itemData))
                    true
                }
            }

            // Child handlers need both ids and a listener. An id missing from the layout is
            // skipped.
            childClickIds?.takeIf { it.isNotEmpty() && childClickListener != null }?.forEach { id ->
                holder.getViewOrNull<View>(id)?.setOnSafeClickListener {
                    childClickListener!!.invoke(id, itemData, data.indexOf(itemData))
                }
            }

            childClickIds?.takeIf { it.isNotEmpty() && childViewClickListener != null }
                ?.forEach { id ->
                    holder.getViewOrNull<View>(id)?.setOnSafeClickListener {
                        childViewClickListener!!.invoke(
                            id,
                            itemData,
                            it,
                            data.indexOf(itemData)
                        )
                    }
                }

            childLongClickIds?.takeIf { it.isNotEmpty() && childLongClickListener != null }
                ?.forEach { id ->
                    holder.getViewOrNull<View>(id)?.setOnLongClickListener {
                        childLongClickListener!!.invoke(id, itemData, data.indexOf(itemData))
                        true
                    }
                }
        } else if (holder is AdViewHolder) {
            // Item数据
            val itemData = items[position] as AdBean
            holder.getViewOrNull<ViewGroup>(getAdContainerId())?.apply {
                removeAllViews()
                // A ready ad view is moved here. It is first removed from any earlier parent, as
                // an Android view can have only one parent.
                if (itemData.getAd()?.getAdView() != null) {
                    if (AdSettings.settings.isAdEnabled()) {
                        itemData.getAd()?.getAdView()?.apply {
                            (parent as? ViewGroup)?.removeView(this)
                        }
                        addView(itemData.getAd()?.getAdView())
                    }
                } else if (itemData.getAd() != null) {
                    // An ad object with no view is passed to AdLoaders.showNativeAd, and closing
                    // it clears the ad. An ad is only stored together with loaded = true, so after
                    // a close the slot matches no branch and stays empty on later binds.
                    if (AdSettings.settings.isAdEnabled())
                        AdLoaders.showNativeAd(
                            activity,
                            this,
                            itemData.getAd()!!,
                            onClose = {
                                itemData.setAd(null)
                            }
                        )

                } else if (!itemData.isLoaded()
                    && !itemData.isLoading()
                    && !itemData.isFailed()
                    && canLoadAd
                    && adLoading.not()
                ) {
                    // Setting loading before the call stops a rebind during the load from starting
                    // a second one for this slot. adLoading blocks loads in every other slot as
                    // well.
                    itemData.setLoading(true)
                    adLoading = true
                    AdLoaders.loadNativeAd(activity, this, {

                    }, { ad, _, _ ->
                        itemData.setAd(ad)
                        itemData.setLoaded(true)
                        itemData.setLoading(false)
                        // adLoading is cleared 500 ms after success or failure. Ad rows bound in
                        // that window skip loading and wait for a later idle check to rebind them.
                        postDelayed({
                            adLoading = false
                        }, 500)
                    }, {
                        itemData.setAd(null)
                        itemData.setLoading(false)
                        // A failed slot keeps failed true and is never loaded again.
                        itemData.setFailed(true)
                        postDelayed({
                            adLoading = false
                        }, 500)
                    })
                }
            }
        }
    }

    /**
     * 行内长按监听
     */
    private var itemLongClickListener: ((T, Int) -> Unit)? = null

    private var childLongClickIds: List<Int>? = null
    private var childClickListener: ((Int, T, Int) -> Unit)? = null
    private var childViewClickListener: ((Int, T, View, Int) -> Unit)? = null
    private var childLongClickListener: ((Int, T, Int) -> Unit)? = null

    // 是否可以加载广告
    private var canLoadAd = true
    /**
     * True while any single ad load runs, and for 500 ms after it ends. It is shared by all ad
     * rows.
     */
    private var adLoading = false

    /**
     * 创建复用容器
     * @param parent 父容器
     * @param viewType 类型
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == adViewType) {
            val v = LayoutInflater.from(parent.context)
                .inflate(getAdLayoutId(), parent, false)
            holder = AdViewHolder(v)
        } else if (viewType == normalViewType) {
            val v = LayoutInflater.from(parent.context)
                .inflate(getItemLayoutId(), parent, false)
            holder = ItemViewHolder(v)
        } else {
            // Every other view type, including the default empty type 0, gets the footer layout.
            val footView = LayoutInflater.from(parent.context)
                .inflate(R.layout.z0, parent, false)
            holder = FooterViewHolder(footView)
        }
        return holder
    }

    /**
     * 获取数据源
     */
    fun getData() = data

    /**
     * 设置行内子控件点击监听
     */
    fun setOnItemChildClickListener(listener: (Int, T, Int) -> Unit) {
        childClickListener = listener
    }

    /**
     * 设置行内子控件（长按）点击监听
     */
    fun setOnItemChildLongClickListener(listener: (Int, T, Int) -> Unit) {
        childLongClickListener = listener
    }

    /**
     * 设置行内子控件点击监听（回调中带被点击的View）
     */
    fun setOnItemChildViewClickListener(listener: (Int, T, View, Int) -> Unit) {
        childViewClickListener = listener
    }

    /**
     * 设置行点击事件监听
     */
    private var itemClickListener: ((T, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (T, Int) -> Unit) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (T, Int) -> Unit) {
        itemLongClickListener = listener
    }

    /**
     * Returns the live items list, with ads and the placeholder included. Changing it directly
     * sends no change notice.
     */
    fun getItems() = items

    /**
     * Must be called for grid spans, footer height and scroll-gated ad loading. A null
     * RecyclerView only clears the stored reference.
     */
    fun attachRecyclerView(recycler: RecyclerView?) {
        this.recyclerView = recycler
        recycler?.apply {
            this.adapter = this@BaseListAdAdapter
            this.layoutManager =
                GridLayoutManager(activity, getSpanCount()).apply {
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Data rows take one cell each. Ads and the placeholder take the whole
                            // row.
                            return if (this@BaseListAdAdapter.getItemViewType(position) == normalViewType) {
                                1
                            } else {
                                this@BaseListAdAdapter.getSpanCount()
                            }
                        }
                    }
                }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // Dragging stops new ad loads. Loads already running go on.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            //滚动时
                            canLoadAd(false)
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // If the layout manager is not a GridLayoutManager, first and last
                            // stay -1. When no range was saved, the later check then matches the
                            // unset -1 pair, and canLoadAd only reopens the gate without notifying
                            // any row.
                            var first = -1
                            var last = -1
                            //滚动结束
                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager != null) {
                                if (layoutManager is GridLayoutManager) {
                                    first =
                                        layoutManager.findFirstVisibleItemPosition()
                                    last = layoutManager.findLastVisibleItemPosition()
                                    //保存首次可见的位置
                                    if (visibleStart == -1 && visibleEnd == -1) {
                                        visibleStart = first
                                        visibleEnd = last
                                    }
                                }
                            }
                            //延迟1秒加载广告
                            val finalFirst = first
                            val finalLast = last
                            // After one second, ads load only if this idle's range equals the
                            // saved one, and the saved range is cleared either way. If they
                            // differ, the gate stays closed until a later check passes.
                            postDelayed({
                                //如果上次没有滚动
                                if (finalFirst == visibleStart && finalLast == visibleEnd) {
                                    //加载可见项广告
                                    canLoadAd(true, finalFirst, finalLast)
                                }
                                visibleStart = -1
                                visibleEnd = -1
                            }, 1000)
                        }
                    }
                }
            })
        }
    }

    /**
     * Visible range saved by the first idle event. -1 means no range is saved.
     */
    private var visibleStart = -1
    private var visibleEnd = -1

    /**
     * Sets the gate. When it opens with a valid range, the ad rows in that range that have no ad
     * and are neither loading nor loaded are notified, so onBindViewHolder runs for them and tries
     * to load.
     */
    private fun canLoadAd(canLoad: Boolean, start: Int = -1, end: Int = -1) {
        canLoadAd = canLoad
        if (canLoad) {
            if (start == -1) return
            if (end == -1) return
            this.preloadStart = start
            this.preloadEnd = end
            val needToLoadAds = ArrayList<Int>()
            // Failed slots pass this filter, but their rebind loads nothing.
            items.forEachIndexed { index, any ->
                if (start <= index && index <= end) {
                    if (any is AdBean) {
                        if (any.getAd() == null && !any.isLoading() && !any.isLoaded()) {
                            needToLoadAds.add(index)
                        }
                    }
                }
            }
            // Only the first of these rebinds can start a load, because it sets adLoading.
            needToLoadAds.forEach { position ->
                notifyItemChanged(position)
            }
        }
    }

    private var preloadStart: Int = -1
    private var preloadEnd: Int = -1
}
