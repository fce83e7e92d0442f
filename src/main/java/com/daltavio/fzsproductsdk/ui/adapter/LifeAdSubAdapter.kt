/*
 * Shows up to two page modules in a RecyclerView, each as either an image banner or a
 * featured-products block made of a header image above a two-column goods grid. The module list
 * and the per-module product results are filled separately through setPageModulesEntityList and
 * setDatas. The banner holder reads only its own module. The featured holder looks up its products
 * in the shared results list by the module's item id. Both setters append and redraw everything,
 * so either may be called first, and the featured grid fills in once both are present.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.binding.AutoRelativeRecyclerBinding
import app.binding.BannerItemBinding
import app.log.AppLogger
import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.PageModulesEntity
import com.daltavio.fzsproductsdk.ui.widget.RoundedCornersTransform
import com.daltavio.fzsproductsdk.util.GsonUtils
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.bumptech.glide.request.RequestOptions

class LifeAdSubAdapter(var mContext: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Product results for all catalog modules; DoubleViewHolder picks its entry by moduleItemId,
     * so the order of entries here does not matter.
     */
    private val datas = ArrayList<FzsListResultBean>()

    private val TYPE_BANNER = 1
    private val TYPE_MARKET  = 2


    private val pageModulesEntityList =ArrayList<PageModulesEntity>()
    override fun getItemCount(): Int {

        return pageModulesEntityList.size
    }

    /**
     * Maps a module's moduleType to a view type; any other type yields -1, which
     * onCreateViewHolder turns into a featured-products holder but onBindViewHolder leaves
     * unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val moduleType = pageModulesEntityList[position].moduleType
        if (moduleType == "banner") return TYPE_BANNER
        else if (moduleType == "featuredHotProducts") return TYPE_MARKET
        return -1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_BANNER -> {
                (holder as SingleViewHolder).bind(pageModulesEntityList[position])
            }
            TYPE_MARKET -> {
                (holder as DoubleViewHolder).bind(pageModulesEntityList[position],datas)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_BANNER -> {
                val itemBinding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
               return SingleViewHolder(parent.context, itemBinding)
            }
            else -> {
                val adRecyclerBinding = AutoRelativeRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DoubleViewHolder(parent.context, adRecyclerBinding)
            }
        }
    }





    /**
     * 设置分区数据
     */
    fun setDatas(entity: List<FzsListResultBean>) {
        // Appends without clearing, so entries from earlier calls stay searchable by
        // DoubleViewHolder.
        datas.addAll(entity)
        notifyDataSetChanged()
    }

    // 最多只取前两个模块
    fun setPageModulesEntityList(pageModules:List<PageModulesEntity>){
        // For example, five modules add only indices 0 and 1, while two or fewer are all added;
        // existing entries are kept, so the cap applies per call, not to the whole list.
        if (pageModules.size > 2) {
            pageModulesEntityList.addAll(pageModules.subList(0,2))
        }else{
            pageModulesEntityList.addAll(pageModules)
        }
        notifyDataSetChanged()
    }

    inner class SingleViewHolder(private val context: Context, private val itemBinding: BannerItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            AutoUtils.autoSize(itemBinding.root)

        }
        fun bind(entity: PageModulesEntity?) {

            // Only the part whose partType is bannerConfig supplies slides; without it the holder
            // is left as it was.
            val moduleParts = entity?.moduleParts?.find {
                it.partType == "bannerConfig"
            }?.moduleItemArray ?: return

            try {
                val images = mutableListOf<BannerItemEntity>()
                moduleParts.forEach {
                 // Items lacking itemExt are skipped because the image link and title come from
                 // it.
                 if (it.itemExt != null) {
                   val bannerItemEntity = BannerItemEntity()
                   bannerItemEntity.imgUrl = ApiConfig.toAbsoluteUrl(it.itemExt!!.picLink)
                     if (it.method != null) {
                         // The click target travels as the item's method serialized to JSON, with
                         // methodType and methodExt copied into action and actionPars first so the
                         // serialized form carries both field pairs.
                         it.method!!.action = it.method!!.methodType
                         it.method!!.actionPars = it.method!!.methodExt
                     }
                   bannerItemEntity.detailUrl= GsonUtils.toJson(it.method)
                     bannerItemEntity.title = it.itemExt!!.title
                     images.add(bannerItemEntity)
                    }
                }
                if (images.isNotEmpty()) {

                    itemBinding.banner.visibility = View.VISIBLE
                    // 设置属性
                    if (images.size == 1) {
                        // A single slide gets neither auto-scroll nor an indicator; two or more
                        // get both. With no slides the banner's visibility is not touched.
                        itemBinding.banner.setAutoScrollEnable(false)
                        itemBinding.banner.setIndicatorShow(false)
                    } else if (images.size > 1) {
                        itemBinding.banner.setAutoScrollEnable(true)
                        itemBinding.banner.setIndicatorShow(true)
                    }
                    // 轮播数据
                    itemBinding.banner.setSource(images).startScroll()
                    // 设置点击监听  不设置点击 可不设置
                    itemBinding.banner.setOnBannerItemClickListener {

                    }
                }
            } catch (e: Exception) {
                // Any failure while building slides is logged rather than thrown, so one bad
                // module does not break binding of the list.
                AppLogger.error(Log.getStackTraceString(e))
            }
        }
    }
    inner class DoubleViewHolder(private val context: Context, private val itemBinding: AutoRelativeRecyclerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            AutoUtils.autoSize(itemBinding.root)
        }
        fun bind(entity: PageModulesEntity?,list: List<FzsListResultBean>?) {
            // The header image comes from the first item of the first part, whatever its partType,
            // and is only loaded when that item exists.
            if (entity != null && entity.moduleParts != null && entity.moduleParts!!.isNotEmpty() && entity.moduleParts!![0].moduleItemArray != null && entity.moduleParts!![0].moduleItemArray!!.isNotEmpty()) {
                // Corner radius is 30 units scaled to the screen width by AutoUtils, applied to
                // all four corners.
                val transform = RoundedCornersTransform(context, AutoUtils.getPercentWidthSize(30))
                transform.setNeedCorner(true, true, true, true)
                Glide.with(context).load(ApiConfig.toAbsoluteUrl(entity.moduleParts!![0].moduleItemArray!![0].itemExt?.picLink))
                        .placeholder(R.drawable.v)
                        .error(R.drawable.v)
                        .apply(RequestOptions().transform(transform))
                        .into(itemBinding.image)
                val moduleItemArray = entity.moduleParts!![0].moduleItemArray
                // 把列表的触摸事件交给整个条目处理
                itemBinding.recyclerView.setOnTouchListener { _, motionEvent -> itemView.onTouchEvent(motionEvent)
                }
                // Tapping anywhere on the block navigates with the first item's method; touches on
                // the inner grid are forwarded to the item view above, so they trigger this too.
                itemView.setOnClickListener {
                    NavExtendParameterUtil.jumpClass(mContext!!,moduleItemArray!![0].method)
                }
            }
            // Products are found by taking the productCatalogConfig part's first itemId and
            // matching it against moduleItemId in the results list; with no such part, no match or
            // empty data, the grid is left as it was.
            val moduleItemArray = entity?.moduleParts?.find {
                it.partType == "productCatalogConfig"
            }?.moduleItemArray
            if (moduleItemArray == null || moduleItemArray.isEmpty()) return
            val marketFzsListResultBean = list?.find {
                it.moduleItemId == moduleItemArray[0].itemId
            }
            if (marketFzsListResultBean == null) return
            if (marketFzsListResultBean.data == null || marketFzsListResultBean.data!!.isEmpty()) return
            // A fresh inner adapter is built on each bind, replacing the one from any earlier bind
            // of a recycled holder.
            val baseBindingAdapter = LifeAdMarketItemAdapter(context)
            val layoutManager = GridLayoutManager(context, 2)
            // Nested scrolling is off so the inner grid does not scroll on its own inside the
            // outer list.
            itemBinding.recyclerView.isNestedScrollingEnabled = false
            itemBinding.recyclerView.layoutManager = layoutManager
            // 通过 tag 标记避免重复添加分割线
            if (itemBinding.recyclerView.getTag(itemBinding.recyclerView.id) == null || (itemBinding.recyclerView.getTag(itemBinding.recyclerView.id) != "addedDecoration")) {
                // The tag marks the RecyclerView once its divider is added, so rebinding a
                // recycled holder does not stack another divider on every bind.
                itemBinding.recyclerView.addItemDecoration(RecyclerViewDivider.grid()
                        .color(0)
                        .dividerSize(AutoUtils.getPercentWidthSize(17))
                        .build())
                itemBinding.recyclerView.setTag(itemBinding.recyclerView.id, "addedDecoration")
            }
            itemBinding.recyclerView.adapter = baseBindingAdapter
            baseBindingAdapter.setData(marketFzsListResultBean.data as MutableList<GoodsDetail>)

        }
    }

}
