/*
 * Shows a paged two-column staggered grid of goods fetched through ProductListPresenter, and
 * reports each load's outcome and an estimated list height to a LoadMoreDataFinish listener.
 * initVariables reads origin and categoryId from the arguments built by newInstance. initData,
 * refreshData and loadMoreData set pageNo and isLoadMoreData and then call loadData. The presenter
 * answers through getProductListSuccess or getProductListError, which read those two fields as the
 * last request left them and step pageNo back when a later page fails. Between onCreate and
 * onDestroy the fragment listens on the default EventBus and scrolls to the top when a matching
 * IsStickyEvent reports un-sticking.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import sdk.product.core.databinding.VideoGoodsBinding
import app.presenter.ProductListPresenter
import app.api.callback.ProductListCallback

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.base.BaseBindingFragment
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.ProductLabel
import com.daltavio.fzsproductsdk.event.IsStickyEvent
import com.daltavio.fzsproductsdk.event.LoadMoreDataFinish
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.LifeGoodsItemAdapter
import com.zyyoona7.itemdecoration.RecyclerViewDivider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * description：精品好物fragment
 */
class VideoGoodsFragment : BaseBindingFragment<ProductListCallback, ProductListPresenter, VideoGoodsBinding>(),
    ProductListCallback {

    /**
     * Passed to queryProductList as is, so it stays null when the arguments lack a categoryId.
     */
    private var categoryId: String? = null

    /**
     * isLoadMoreData,用来标志是否是上拉加载
     */
    private var isLoadMoreData: Boolean = false

    /**
     * listen,数据加载完成回调
     */
    private var listen: LoadMoreDataFinish? = null


    /**
     * fzsList，数据集合
     */
    private var fzsList: MutableList<GoodsDetail> = mutableListOf()

    /**
     * fzsAdapter,商品Adapter
     */
    private val fzsAdapter: LifeGoodsItemAdapter by lazy { LifeGoodsItemAdapter(requireContext(), origin) }

    /**
     * fzsAdapter is lazy, so the adapter gets whatever origin holds when it is first accessed;
     * origin is also matched against incoming IsStickyEvent values.
     */
    private var origin: String? = null

    /**
     * pageSize，每页加载的数据大小
     */
    private var pageSize = 12

    /**
     * pageNo，页数
     */
    private var pageNo = 1

    companion object {
        const val ORIGIN = "origin"
        /**
         * Only non-null values are stored, and initVariables checks containsKey, so an absent
         * value leaves the matching field null.
         */
        fun newInstance(origin: String?, categoryId: String?): VideoGoodsFragment {
            return VideoGoodsFragment().apply {
                arguments = Bundle().apply {
                    origin?.let {
                        putString(ORIGIN, it)
                    }
                    categoryId?.let {
                        putString("categoryId", it)
                    }
                }
            }
        }
    }

    override fun createPresenter(): ProductListPresenter {
        return ProductListPresenter()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VideoGoodsBinding {
        return VideoGoodsBinding.inflate(inflater, container, false)
    }

    /**
     * description：判断tag list中是否存在可用数据
     *
     * @param tagList tag列表
     */
    private fun hasAvailValue(tagList: List<ProductLabel?>?): Boolean {
        // With two or more labels, only the first two are checked: the result is true when either
        // has a non-empty labelValue, so [null, label "x"] gives true. A single label must have a
        // non-empty value.
        return if (tagList.isNullOrEmpty()) {
            false
        } else if (tagList.size > 1) {
            !(tagList[0]?.labelValue.isNullOrEmpty() && tagList[1]?.labelValue.isNullOrEmpty() || tagList[0] == null && tagList[1] == null)
        } else {
            tagList[0]?.labelValue?.isNotEmpty() == true
        }
    }


    private fun loadData() {
        mPresenter.queryProductList(categoryId, pageNo, pageSize)
    }

    /**
     * description：计算列表所需高度
     */
    fun getDataSize(): Int {
        // Uses a column count of labelled items to estimate the grid height in design units before
        // AutoUtils scales it.
        val dataSize = fzsList.size
        //左列数量
        var leftCount = 0

        //右列数量
        var rightCount = 0

        (0 until dataSize).forEach {
            // Takes the cheapest SKU by discountedPrice, with null prices sorted last, so prices
            // [null, 30, 20] choose the 20 SKU; the labels of only that SKU are considered.
            val productInfo = fzsList[it].skus.sortedWith(compareBy(nullsLast()) { skuDetail -> skuDetail.discountedPrice }).firstOrNull()
            val labelGroup = productInfo?.labels?.filter { productLabel ->
                productLabel.labelType == "customLabel1" || productLabel.labelType == "customLabel2"
            }
            val labelGroup2 = fzsList[it].labels?.filter { productLabel ->
                productLabel.labelType == "customLabel1" || productLabel.labelType == "customLabel2"
            }
            if (hasAvailValue(labelGroup) || hasAvailValue(labelGroup2)) {
                // Even indexes are counted as the left column and odd ones as the right, which
                // relies on items alternating spans.
                if (it % 2 == 0) {
                    leftCount++
                } else {
                    rightCount++
                }
            }
        }
        // Each row of two items is 718 plus a fixed 54, so 5 items give 2*718+718+54 = 2208.
        val originHeight = if (dataSize % 2 == 0) {
            dataSize / 2 * 718 + 54
        } else {
            dataSize / 2 * 718 + 718 + 54
        }
        // Adds 57 per labelled item in the column with more of them: left 2 and right 1 give
        // 2208+114 = 2322. A tie uses rightCount, which equals leftCount.
        return if (leftCount - rightCount > 0) {
            AutoUtils.getPercentHeightSize(originHeight + leftCount * 57)
        } else {
            AutoUtils.getPercentHeightSize(originHeight + rightCount * 57)
        }

    }

    /**
     * Stepping pageNo back makes the next loadMoreData request the same page again. A first-page
     * failure shows no toast and reports a fixed height of 200.
     */
    override fun getProductListError(e: ResponseException) {
        if (pageNo != 1) {
            pageNo--
            Toast.makeText(requireContext(), this.getString(R.string.load_more_failed), Toast.LENGTH_SHORT).show()
        }
        listen?.LoadDataFinish(false, fzsList.size, 200)
    }

    override fun getProductListSuccess(entity: FzsListResultBean) {
        // Clearing happens before the success check, so a first-page response that is not
        // successful leaves the grid empty once setData runs.
        if (!isLoadMoreData) {
            fzsList.clear()
        }
        //数据请求if success
        if (entity.isSuccess()) {
            //数据Data不为空
            val listData = entity.data
            if (listData.isNullOrEmpty()) {
                listen?.LoadDataFinish(false, fzsList.size, getDataSize())
            } else {
                val skuList = mutableListOf<GoodsDetail>()
                listData.forEach {
                    // Items whose skus is null are dropped, because getDataSize reads skus on
                    // every kept item.
                    if (it.skus != null) {
                        skuList.add(it)
                    }
                }
                fzsList.addAll(skuList)
                // Counts the whole returned page, so items dropped by the skus filter do not end
                // pagination.
                if (listData.size < pageSize) {
                    listen?.LoadDataFinish(false, fzsList.size, getDataSize())
                } else {
                    listen?.LoadDataFinish(true, fzsList.size, getDataSize())
                }

            }

        } else {
            // A later page that is not successful rolls pageNo back and still passes true, so
            // another load can retry it.
            if (pageNo <= 1) {
                listen?.LoadDataFinish(false, fzsList.size, getDataSize())
            } else {
                pageNo--
                listen?.LoadDataFinish(true, fzsList.size, getDataSize())
            }
        }
        // The same fzsList instance is handed over on every response.
        fzsAdapter.setData(fzsList)

    }

    override fun initData() {

        isLoadMoreData = false
        pageNo = 1
        loadData()
    }

    override fun initListener() {
    }

    override fun initVariables() {
        arguments?.let {
            if (it.containsKey("categoryId")) {
                categoryId = it.getString("categoryId")
            }
            if (it.containsKey(ORIGIN)) {
                origin = it.getString(ORIGIN)
            }
        }
    }


    override fun initView(view: View) {
        // GAP_HANDLING_NONE stops items from moving between spans, which keeps the even/odd column
        // split in getDataSize valid.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding?.recyclerView?.addItemDecoration(
            RecyclerViewDivider.staggeredGrid()
                .spacingSize(AutoUtils.getPercentWidthSize(26)).build()
        )
        // Only this exact origin string gets a transparent background.
        if(origin=="VideoPlusFragment"){
            binding?.recyclerView?.setBackgroundColor(Color.parseColor("#00000000"))
        }else{
            binding?.recyclerView?.setBackgroundColor(resources.getColor(R.color.goods_list_background))
        }
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = fzsAdapter



    }

    override fun reLoadData() {


    }

    /**
     * description：加载更多
     */
    fun loadMoreData() {
        // pageNo is increased before the request, and the failure paths undo this.
        pageNo++
        isLoadMoreData = true
        loadData()
    }

    /**
     * description：刷新界面的时候调用
     */
    fun refreshData() {
        pageNo = 1
        isLoadMoreData = false
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard prevents a second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * description：取消吸顶时列表回到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsStickyEvent(isStickyEvent: IsStickyEvent?) {
        if (isStickyEvent != null) {
            // Only events for this fragment's origin that turn sticking off reset the scroll.
            if (isStickyEvent.origin == origin && !isStickyEvent.isSticky) {
                binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * Holds only one listener, and a later call replaces the earlier one.
     */
    fun setLoadMoreListener(listen: LoadMoreDataFinish) {
        this.listen = listen
    }

}
