/*
 * Builds a scrolling column of navigation rows. Each row is rebuilt on every bind: a rounded
 * header picture comes first, then one section per child entity, and the child's css code picks
 * that section's layout and nested grid. setData swaps in the list and triggers a full rebind.
 * onCreateViewHolder supplies an empty container, ItemViewHolder keeps its AutoLinearLayout, and
 * onBindViewHolder clears and refills that container. Picture URLs pass through
 * ApiConfig.toAbsoluteUrl before Glide loads them, clicks are routed to
 * NavExtendParameterUtil.jumpClass, and every inflated view is scaled with AutoUtils.autoSize.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import app.api.ApiConfig

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.ui.widget.AutoImage
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner
import com.daltavio.fzsproductsdk.ui.widget.GridSpacingItemDecoration
import com.daltavio.fzsproductsdk.ui.widget.RoundedCornersTransform
import com.daltavio.fzsproductsdk.util.NavExtendParameterUtil

import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

/**
 * The context is a nullable var. While it is null, getItemCount still reports rows but
 * onBindViewHolder returns before building any of them.
 */
class CategoryRightAdapter(var mContext: Context?) : RecyclerView.Adapter<CategoryRightAdapter.ItemViewHolder>() {
    /**
     * A null list counts as zero rows. The list is held by reference exactly as passed to setData.
     */
    private var mDatas: List<NavChildsEntity>? = null
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Nothing is bound when there is no data or no context. This return happens before the
        // container is cleared.
        if (mDatas == null || mDatas!!.isEmpty() || mContext == null) {
            return
        }
        // Holders are recycled, so the sections added for an earlier position must be removed
        // first. Without this, sections from two entities would stack in one row.
        holder.llytParent.removeAllViews()
        // The corner radius is 17 design units converted to a width-relative pixel size, and all
        // four corners of the header picture are rounded.
        val transform = RoundedCornersTransform(mContext, AutoUtils.getPercentWidthSize(17))
        transform.setNeedCorner(true, true, true, true)
        val entity = mDatas!![position]
        var view: View
        // The run block only scopes the header and section building; it returns nothing that is
        // used.
        run {
            // The view is inflated with a null parent and only attached later through addView, so
            // the XML root's layout parameters are not applied at inflation.
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.sdk_g, null)
            val ivImgUrl = view.findViewById<ImageView>(R.id.L0)
            AutoUtils.autoSize(view);
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // like a load still in progress.
            Glide.with(mContext!!).load(ApiConfig.toAbsoluteUrl(entity.navPictureUri)).apply(RequestOptions().transform(transform)).placeholder(R.drawable.v).error(R.drawable.v).into(ivImgUrl)
            // Tapping the header navigates with the whole parent entity, not with one of its
            // children.
            ivImgUrl.setOnClickListener { NavExtendParameterUtil.jumpClass(mContext, entity) }
            holder.llytParent.addView(view)
            val childs = entity.childs
            // With null or empty children, the row shows only the header picture.
            if (null != childs && childs.isNotEmpty()) {
                // Each child section is laid out according to its css type
                for (mItem in childs) {
                    // Sections are added in child order. A css value that matches none of the
                    // listed codes, or a null one, falls through to the three-column category
                    // grid.
                    when (mItem.css) {
                        "LBGG" -> {
                            val promotionView = LayoutInflater.from(mContext)
                                    .inflate(R.layout.i, null)
                            AutoUtils.autoSize(promotionView);
                            val banner = promotionView.findViewById<CommonBanner>(R.id.V)
                            val imgUrl = promotionView.findViewById<AutoImage>(R.id.H0)
                            val data: MutableList<BannerItemEntity?> = ArrayList()
                            // Each promotion child becomes one banner item. nativeParam becomes
                            // the detail target and shareParam the extra info, and locationOrigin
                            // is always set to an empty string.
                            for (promotionModel in mItem.childs!!) {
                                val item = BannerItemEntity()
                                item.imgUrl = ApiConfig.toAbsoluteUrl(promotionModel.navPictureUri)
                                item.detailUrl = promotionModel.nativeParam
                                item.otherInfo = promotionModel.shareParam
                                item.title = promotionModel.navName
                                item.locationOrigin = ""
                                item.tag = promotionModel.tag
                                data.add(item)
                            }
                            // When there are no items, the visibility of neither the image nor the
                            // banner is changed, so the layout's defaults stay in place. Example:
                            // one child gives the static image, while three children give the
                            // scrolling banner.
                            if (data.size > 0) {
                                // A single item is shown as a center-cropped static image instead
                                // of a one-page banner. Its click passes that item's detailUrl and
                                // otherInfo to jumpClass.
                                if (data.size == 1) {
                                    imgUrl.visibility = View.VISIBLE
                                    banner.visibility = View.GONE
                                    Glide.with(mContext!!).load(data[0]!!.imgUrl).centerCrop().placeholder(R.drawable.u).error(R.drawable.u).into(imgUrl)
                                    imgUrl.setOnClickListener { NavExtendParameterUtil.jumpClass(mContext!!, data[0]!!.detailUrl, data[0]!!.otherInfo) }
                                } else {
                                    val size = data.size
                                    imgUrl.visibility = View.GONE
                                    if (size > 1) {
                                        // Several items turn on auto-scrolling and the page
                                        // indicator. setSource is called before startScroll, so
                                        // scrolling begins over the new data.
                                        banner.visibility = View.VISIBLE
                                        banner.setAutoScrollEnable(true)
                                        banner.setIndicatorShow(true)
                                        banner.setSource(data).startScroll()
                                        //设置每个item的监听事件
                                        banner.setOnBannerItemClickListener { item -> }
                                    } else {
                                        banner.visibility = View.GONE
                                        banner.setIndicatorShow(false)
                                        banner.setAutoScrollEnable(false)
                                    }
                                }
                            }
                            // The promotion section is added even when it produced no items.
                            holder.llytParent.addView(promotionView)
                        }
                        "RMHD" -> {
                            // RMHD: a two-column grid with 40-unit spacing, cells of type
                            // W370_H220, and both the title and the l1 view visible.
                            val empviewFriendlyLinks = LayoutInflater.from(mContext)
                                    .inflate(R.layout.b0, null)
                            AutoUtils.autoSize(empviewFriendlyLinks);
                            val tvTitle = empviewFriendlyLinks.findViewById<View>(R.id.z3) as TextView
                            val tvShow = empviewFriendlyLinks.findViewById<View>(R.id.l1)
                            val recyclerView = empviewFriendlyLinks.findViewById<View>(R.id.q2) as RecyclerView
                            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                            // The decoration is added to a RecyclerView that was just inflated, so
                            // each grid gets exactly one spacing decoration per bind.
                            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, AutoUtils.getPercentWidthSize(40)))
                            val adapter = SingleImageGridListAdapter(mContext!!, mItem.childs, SingleImageGridListAdapter.W370_H220)
                            recyclerView.adapter = adapter
                            tvTitle.text = mItem.navName
                            tvTitle.visibility = View.VISIBLE
                            tvShow.visibility = View.VISIBLE
                            holder.llytParent.addView(empviewFriendlyLinks)
                        }
                        "JRTJ" -> {
                            // JRTJ: the same as RMHD, except that it uses the W374_H316 cell type.
                            val emptyLayoutHotApp = LayoutInflater.from(mContext)
                                    .inflate(R.layout.b0, null)
                            AutoUtils.autoSize(emptyLayoutHotApp);
                            val tvTitle = emptyLayoutHotApp.findViewById<View>(R.id.z3) as TextView
                            val tvShow = emptyLayoutHotApp.findViewById<View>(R.id.l1)
                            val recyclerView = emptyLayoutHotApp.findViewById<View>(R.id.q2) as RecyclerView
                            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, AutoUtils.getPercentWidthSize(40)))
                            val adapter = SingleImageGridListAdapter(mContext!!, mItem.childs, SingleImageGridListAdapter.W374_H316)
                            recyclerView.adapter = adapter
                            tvTitle.text = mItem.navName
                            tvTitle.visibility = View.VISIBLE
                            tvShow.visibility = View.VISIBLE
                            holder.llytParent.addView(emptyLayoutHotApp)
                        }
                        "SPDH" -> {
                            // SPDH: the W374_H316 cells with 40-unit spacing. The title text is
                            // still set, but the title and l1 are hidden.
                            val recommendMineEmptyView = LayoutInflater.from(mContext)
                                    .inflate(R.layout.b0, null)
                            AutoUtils.autoSize(recommendMineEmptyView);
                            val tvTitle = recommendMineEmptyView.findViewById<View>(R.id.z3) as TextView
                            val tvShow = recommendMineEmptyView.findViewById<View>(R.id.l1)
                            val recyclerView = recommendMineEmptyView.findViewById<View>(R.id.q2) as RecyclerView
                            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, AutoUtils.getPercentWidthSize(40)))
                            val adapter = SingleImageGridListAdapter(mContext!!, mItem.childs, SingleImageGridListAdapter.W374_H316)
                            recyclerView.adapter = adapter
                            tvTitle.text = mItem.navName
                            tvTitle.visibility = View.GONE
                            tvShow.visibility = View.GONE
                            holder.llytParent.addView(recommendMineEmptyView)
                        }
                        "HDDH" -> {
                            // HDDH: spacing is reduced to 20 units, the cell type is W375_H300,
                            // and the header views are hidden.
                            val recommendTabEmptyView = LayoutInflater.from(mContext)
                                    .inflate(R.layout.b0, null)
                            AutoUtils.autoSize(recommendTabEmptyView);
                            val tvTitle = recommendTabEmptyView.findViewById<View>(R.id.z3) as TextView
                            val tvShow = recommendTabEmptyView.findViewById<View>(R.id.l1)
                            val recyclerView = recommendTabEmptyView.findViewById<View>(R.id.q2) as RecyclerView
                            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, AutoUtils.getPercentWidthSize(20)))
                            val adapter = SingleImageGridListAdapter(mContext!!, mItem.childs, SingleImageGridListAdapter.W375_H300)
                            recyclerView.adapter = adapter
                            tvTitle.text = mItem.navName
                            tvTitle.visibility = View.GONE
                            tvShow.visibility = View.GONE
                            holder.llytParent.addView(recommendTabEmptyView)
                        }
                        "RW" -> {
                            // RW: 40-unit spacing, the W375_H187 cell type, and the title and l1
                            // visible.
                            val layoutHotGames = LayoutInflater.from(mContext)
                                    .inflate(R.layout.b0, null)
                            AutoUtils.autoSize(layoutHotGames);
                            val tvTitle = layoutHotGames.findViewById<View>(R.id.z3) as TextView
                            val tvShow = layoutHotGames.findViewById<View>(R.id.l1)
                            val recyclerView = layoutHotGames.findViewById<View>(R.id.q2) as RecyclerView
                            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, AutoUtils.getPercentWidthSize(40)))
                            val adapter = SingleImageGridListAdapter(mContext!!, mItem.childs, SingleImageGridListAdapter.W375_H187)
                            recyclerView.adapter = adapter
                            tvTitle.text = mItem.navName
                            tvTitle.visibility = View.VISIBLE
                            tvShow.visibility = View.VISIBLE
                            holder.llytParent.addView(layoutHotGames)
                        }
                        else -> {
                            // Fallback: the sdk_f layout with a three-column grid fed by
                            // CategoriesSecondDetails. It adds no spacing decoration, and its
                            // title is always visible with the child's name.
                            val empviewFriendlyLinks = LayoutInflater.from(mContext)
                                    .inflate(R.layout.sdk_f, null)
                            AutoUtils.autoSize(empviewFriendlyLinks);
                            val tvTitle = empviewFriendlyLinks.findViewById<View>(R.id.r4) as TextView
                            val gridView = empviewFriendlyLinks.findViewById<View>(R.id.w2) as RecyclerView
                            tvTitle.text = mItem.navName

                            val categoriesSecondDetails = CategoriesSecondDetails(mContext!!, mItem.childs)
                            gridView.layoutManager = GridLayoutManager(mContext, 3)
                            gridView.adapter = categoriesSecondDetails
                            holder.llytParent.addView(empviewFriendlyLinks)
                        }
                    }
                }
            }
        }
    }

    /**
     * The second parameter is really the view type. This adapter has only one type, so it is
     * ignored and every holder gets the same empty container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ItemViewHolder {
        val empviewFriendlyLinks1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.sdk_e, null, false)
        return ItemViewHolder(empviewFriendlyLinks1)
    }

    override fun getItemCount(): Int {
        // This count is the number of top-level entities; their children are laid out inside each
        // row, not as separate rows.
        return if (mDatas == null) 0 else mDatas!!.size
    }

    /**
     * This replaces the list and rebinds all rows. Because no diff is computed, every visible row
     * is rebuilt from scratch.
     */
    fun setData(mDatas: List<NavChildsEntity>?) {
        this.mDatas = mDatas
        notifyDataSetChanged()
    }

    /**
     * The holder looks up the A1 container once and scales the item view once, at creation. The
     * binds that follow only clear and refill the container.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llytParent: AutoLinearLayout
        init {
            llytParent = itemView.findViewById(R.id.A1)
            AutoUtils.autoSize(itemView);
        }
    }

}
