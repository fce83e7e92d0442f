/*
 * Builds a multi-type list that puts ad placeholder items between data items, and loads each ad
 * only once while the list is at rest. setDataList wraps incoming data in TypedItem entries. It
 * inserts an AdBean entry after firstAdOffset data items and then after every adFrequency more,
 * using dataCount and adCount to keep that spacing across appends. bindRecyclerView installs a
 * grid where ads span the full row, plus a scroll listener that turns loading off on drag and,
 * after a stable idle, calls canLoadAd, which rebinds the visible unloaded ad rows. convertAd then
 * reattaches, renders, skips or requests an ad, and the shared loading flag stops it from starting
 * a second loadAd while one is pending.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.utils.AdSettings
import com.ralterix.android.moneysavehelper.ui.items.AdBean
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import app.model.TypedItem
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * T is the payload type handed to convertData; data rows are cast to T and ad rows to AdBean, so
 * setDataList must only be given T values.
 */
abstract class BaseQuickAdAdapter<T>(val mContext: FragmentActivity) : BaseMultiItemQuickAdapter<TypedItem, com.chad.library.adapter.base.viewholder.BaseViewHolder>(mutableListOf()), LoadMoreModule {
    private var adEnabled = true //是否允许加载广告
    private var loading = false //是否正在加载广告
    private var vipStatus = false //用户会员状态
    /**
     * Counts data items only, not ads; setDataList adds it to each new index so ad positions
     * continue across appends.
     */
    private var dataCount = 0   //数据的数量
    /**
     * Also serves as the ordinal of the next ad in the slot formula firstAdOffset + adFrequency *
     * adCount - 1.
     */
    private var adCount = 0 //广告的数量

    //第一个广告的位置偏移量
    abstract val firstAdOffset: Int

    //两次广告之间间隔的数据条数
    abstract val adFrequency: Int

    //列表分几列显示
    abstract val spanCount: Int

    //列表的item布局
    @get:LayoutRes
    abstract val dataItemLayoutId: Int

    //广告的item布局
    @get:LayoutRes
    abstract val adItemLayoutId: Int

    //广告容器ID
    @get:IdRes
    abstract val adContainerId: Int

    /**
     * Runs inside the base constructor, before a subclass's own fields are initialized, so the
     * layout id overrides must not depend on subclass state, as the constant getters in
     * FoodListAdapter do not.
     */
    init {
        addItemType(BaseQuickItemType.ITEM_DATA.typeId, dataItemLayoutId)
        addItemType(BaseQuickItemType.ITEM_AD.typeId, adItemLayoutId)
    }

    /**
     * 加载数据项数据
     */
    abstract fun convertData(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: T)

    /**
     * Takes the first matching case in order: an ad with a view is reattached, an ad without a
     * view is rendered again, and only an item with no ad, no finished request and no pending
     * request starts a new load, and then only while scrolling has not disabled loading and no
     * other load holds the shared flag.
     */
    private fun convertAd(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: TypedItem) {
        val data = item.data as AdBean
        // 广告加载容器
        val adContainer: ViewGroup? = holder.getViewOrNull(adContainerId)
        adContainer?.let {
            // Clears whatever this recycled holder showed before.
            adContainer.removeAllViews()
            val ad = data.ad
            when {
                ad?.adView != null -> {
                    // canShowAd gates display only; when it is false the container stays empty
                    // while the ad stays cached in the AdBean.
                    if (AdSettings.canShowAd()) {
                        // 广告view已有父布局时先移除，再添加到当前容器
                        ad.adView?.parent?.let {
                            if (it is ViewGroup) {
                                it.removeView(ad.adView)
                            }
                        }
                        adContainer.addView(ad.adView)
                    }
                }
                ad != null -> { // 广告已加载但没有view，重新渲染
                    if (AdSettings.canShowAd()) {
                        AdLoaders.showAd(mContext, adContainer, ad)
                    }
                }
                data.isReward || data.isLoaded -> { // 已经请求过广告。暂不再加载
                }
                data.isLoading -> { // 正在请求广告。暂不再加载
                }
                !adEnabled -> { // 列表滑动中。不加载广告
                }
                loading -> { // 其余广告正在加载。暂不加载
                }
                else -> {
                    // Both flags are set before the request, so a rebind of this row or of any
                    // other ad row during the request falls into the skip branches.
                    data.isLoading = true
                    loading = true
                    AdLoaders.loadAd(mContext, adContainer, {}, { ad, _, adType ->
                        data.ad = ad
                        // On success the item keeps the ad, so later binds take the first two
                        // branches and canLoadAd no longer selects it.
                        data.isReward = true
                        data.isLoading = false
                        // The shared flag is released 500 ms after the result rather than at once,
                        // so no other ad row can start a request in that interval.
                        adContainer.postDelayed(
                            {
                                loading = false
                            }, 500
                        )
                    }, {
                        // On failure isLoaded is set and ad stays null, so this row is never
                        // requested again by convertAd nor selected by canLoadAd; it stays empty.
                        data.ad = null
                        data.isLoading = false
                        data.isLoaded = true
                        adContainer.postDelayed(
                            { loading = false }, 500
                        )
                    }
                    )
                }
            }

        }
    }

    //根据item的可见区域判断是否加载广告
    fun canLoadAd(enabled: Boolean, first: Int = -1, last: Int = -1) {
        // Setting false only stops convertAd from starting new requests; requests already running
        // still complete.
        adEnabled = enabled
        if (adEnabled) { // 这里不直接更新广告。统一收集之后。根据顺序更新
            // Without a full visible range nothing is rebound, and the call only updates
            // adEnabled, as on drag.
            if (first == -1) {
                return
            }
            if (last == -1) {
                return
            }
            val list = mutableListOf<Int>()
            data.forEachIndexed { index, multiEntity ->
                if (index in first..last) {
                    if (multiEntity.itemType == BaseQuickItemType.ITEM_AD.typeId) { // 如果是广告item
                        val data = multiEntity.data as AdBean
                        // Example: with first 3, last 8 and ad rows at 2 and 7, only row 7 can be
                        // rebound, and only if its AdBean has no ad and no finished request; a row
                        // whose request is pending still qualifies and convertAd skips it.
                        if (data.ad == null && data.isLoaded.not() && data.isReward.not()) {
                            list.add(index)
                        }
                    }
                }
            }
            list.forEach {
                notifyItemChanged(it)
            }
        }
    }

    /**
     * The cast to T is unchecked, so a wrong payload surfaces in the subclass's convertData rather
     * than here; unknown types bind nothing.
     */
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: TypedItem) {
        when (item.itemType) {
            BaseQuickItemType.ITEM_DATA.typeId -> {
                convertData(holder, item.data as T)
            }
            BaseQuickItemType.ITEM_AD.typeId -> {
                convertAd(holder, item)
            }
            else -> {
            }
        }
    }


    /**
     * Range recorded by the first idle event after a reset; -1 in both means none is pending.
     */
    private var firstVisiblePos = -1
    private var lastVisiblePos = -1

    /**
     * 为RecyclerView绑定adapter设置LayoutManager，并添加以下监听事件
     * [androidx.recyclerview.widget.RecyclerView.OnScrollListener]，当列表开始拖动时停止加载广告，停止滑动后判断列表可视范围内并且
     * 当前未加载广告的位置进行加载广告。确保已经被加载的广告不会被重复加载
     */
    fun bindRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            this.adapter = this@BaseQuickAdAdapter
            val gridLayoutManager = GridLayoutManager(this@BaseQuickAdAdapter.context, spanCount)
            // Data rows take one column and every other view type takes the full row, so with
            // spanCount 2 an ad sits alone on its row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        BaseQuickItemType.ITEM_DATA.typeId -> 1
                        else -> spanCount
                    }
                }
            }
            this.layoutManager = gridLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    var first = -1
                    var last = -1
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val layoutManager = rv.layoutManager
                            layoutManager?.let { manager ->
                                if (manager is LinearLayoutManager) {
                                    first = manager.findFirstVisibleItemPosition()
                                    last = manager.findLastVisibleItemPosition()
                                    // Only the first idle event fills the stored range; later idle
                                    // events before the delayed reset leave it as it is.
                                    if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                        firstVisiblePos = first
                                        lastVisiblePos = last
                                    }
                                }
                            }
                            // After one second, loading is re-enabled only if the positions read
                            // at this idle match the stored range; an idle with a different range
                            // leaves loading off until a later idle passes, and the stored range
                            // is cleared either way.
                            recyclerView.postDelayed({
                                if (first == firstVisiblePos && last == lastVisiblePos) {
                                    canLoadAd(true, first, last)
                                }
                                firstVisiblePos = -1
                                lastVisiblePos = -1
                            }, 1000)
                        }
                        // Dragging turns loading off at once, while settling is ignored, so
                        // loading stays off until an idle event passes the check above.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            canLoadAd(false)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * [beforeList] 是否在已有数据之后追加，true：追加到尾部，false：重新设置全部数据
     */
    fun setDataList(dataList: List<Any>, beforeList: Boolean) {
        val resultList = mutableListOf<TypedItem>()
        // 数据追加在原数据之后
        if (beforeList) {
            if (dataList.isNotEmpty()) {
                dataList.forEachIndexed { index, data ->
                    resultList.add(TypedItem(BaseQuickItemType.ITEM_DATA, data))
                    // Example with firstAdOffset 2 and adFrequency 10, after a reset of 12 items
                    // (dataCount 12, adCount 2): appending 15 items puts the next ad where index +
                    // 12 == 2 + 20 - 1, after the 10th new item, the 22nd data item overall.
                    if (index + dataCount == firstAdOffset + adFrequency * adCount - 1) {
                        // With vipStatus set, adCount does not grow, so the slot stays fixed and
                        // the running index passes it; no later ad matches either.
                        if (vipStatus.not()) {
                            val item = TypedItem(BaseQuickItemType.ITEM_AD, AdBean())
                            resultList.add(item)
                            adCount++
                        }
                    }
                }
                // Only data items are counted, since ad slots are measured in data items.
                dataCount += dataList.size
                addData(resultList)
            }
        } else {
            // 重新设置全部数据
            adCount = 0
            if (dataList.isNotEmpty()) {
                // 数据数量小于等于第一次出现广告的位置，则直接添加广告
                if (dataList.size <= firstAdOffset) {
                    dataList.forEach { data ->
                        resultList.add(TypedItem(BaseQuickItemType.ITEM_DATA, data))
                    }
                    if (vipStatus.not()) {
                        val item = TypedItem(BaseQuickItemType.ITEM_AD, AdBean())
                        resultList.add(item)
                        adCount++
                    }
                } else {
                    dataList.forEachIndexed { index, data ->
                        // 第一个广告的偏移量为0时，广告放在最前面
                        if (firstAdOffset == 0 && index == 0) {
                            if (vipStatus.not()) {
                                val item = TypedItem(BaseQuickItemType.ITEM_AD, AdBean())
                                resultList.add(item)
                                adCount++
                            }
                        }
                        resultList.add(TypedItem(BaseQuickItemType.ITEM_DATA, data))
                        // Example with firstAdOffset 2, adFrequency 10 and 30 items: ads follow
                        // indices 1, 11 and 21, after the 2nd, 12th and 22nd items.
                        if (index == firstAdOffset + adFrequency * adCount - 1) {
                            if (vipStatus.not()) {
                                val item = TypedItem(BaseQuickItemType.ITEM_AD, AdBean())
                                resultList.add(item)
                                adCount++
                            }
                        }
                    }
                }
            }
            dataCount = dataList.size
            setNewInstance(resultList)
        }
        notifyDataSetChanged()
    }

    /**
     * Affects ad insertion in later setDataList calls only; ad items already in the list stay.
     */
    fun setVipStatus(status: Boolean) {
        vipStatus = status
    }
}
