/*
 * Shows a two-column staggered grid of goods for one category. It loads pages of twelve through
 * ProductListPresenter and receives the results through the ProductListCallback methods this
 * fragment implements. pageNo, isLoadMoreData and fzsList are shared between the load-more
 * listener, initData/refreshData and the two callbacks. A request first sets the page and mode,
 * then the callback either appends to or replaces the list and tells the RecyclerView whether
 * another page may follow. An IsStickyEvent carrying this fragment's origin scrolls the grid back
 * to the top.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.binding.LifeGoodsBinding
import app.presenter.ProductListPresenter
import app.api.callback.ProductListCallback

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.base.BaseBindingFragment
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.event.IsStickyEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.LifeGoodsItemAdapter
import com.daltavio.fzsproductsdk.ui.widget.LoadMoreView
import com.zyyoona7.itemdecoration.RecyclerViewDivider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeGoodsFragment :
    BaseBindingFragment<ProductListCallback, ProductListPresenter, LifeGoodsBinding>(),
    ProductListCallback {


    /**
     * Single list owned by the fragment and handed whole to the adapter after every response; it
     * is cleared on any first-page or refresh response and appended to on load-more.
     */
    private val fzsList: MutableList<GoodsDetail> = mutableListOf()

    /**
     * Built on first access and captures origin at that moment, so initVariables must already have
     * filled origin or the adapter receives null.
     */
    private val fzsAdapter by lazy { LifeGoodsItemAdapter(requireContext(), origin) }

    private var loadMoreView: LoadMoreView? = null


    override fun createPresenter(): ProductListPresenter {
        return ProductListPresenter()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): LifeGoodsBinding {
        return LifeGoodsBinding.inflate(inflater, container, false)
    }

    private var origin: String? = null
    private var categoryId: String? = null

    private var pageSize: Int = 12
    private var isLoadMoreData = false
    private var pageNo = 1

    companion object {
        const val ORIGIN = "origin"
        /**
         * Null arguments are left out of the Bundle, so initVariables leaves the matching field
         * null.
         */
        fun newInstance(origin: String?, categoryId: String?): LifeGoodsFragment {
            val fragment = LifeGoodsFragment()
            val args = Bundle()
            if (origin != null) {
                args.putString(ORIGIN, origin)
            }
            if (categoryId != null) {
                args.putString("categoryId", categoryId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts from page 1 in replace mode, the same reset that refreshData performs.
     */
    override fun initData() {
        isLoadMoreData = false
        pageNo = 1
        loadData()
    }

    private fun loadData() {
        mPresenter.queryProductList(categoryId, pageNo, pageSize)
    }

    override fun initListener() {
    }

    override fun initVariables() {
        val args = arguments
        if (args != null) {
            if (args.containsKey("categoryId")) {
                categoryId = args.getString("categoryId")
            }
            if (args.containsKey(ORIGIN)) {
                origin = args.getString(ORIGIN)
            }
        }
    }

    override fun initView(view: View) {
        loadMoreView = LoadMoreView(requireActivity())
        binding?.recyclerView?.addFooterView(loadMoreView)
        binding?.recyclerView?.setLoadMoreView(loadMoreView)
        // Passing true as the second argument here and below leaves load-more enabled; false stops
        // further page requests.
        binding?.recyclerView?.loadMoreFinish(false, true)
        binding?.recyclerView?.setLoadMoreListener {
            // The page is advanced before the request; the error and unsuccessful-response paths
            // step it back so a retry asks for the same page again.
            pageNo++
            isLoadMoreData = true
            loadData()
        }


        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding?.recyclerView?.addItemDecoration(
            RecyclerViewDivider.staggeredGrid()
                .spacingSize(AutoUtils.getPercentWidthSize(26)).build()
        )
        binding?.recyclerView?.setBackgroundColor(resources.getColor(R.color.bg_color))
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = fzsAdapter

    }

    override fun reLoadData() {

    }

    /**
     * On page 1 there is nothing to roll back, so load-more is simply switched off; for later
     * pages the page number is restored, a toast is shown and load-more stays on for a retry.
     */
    override fun getProductListError(e: ResponseException) {
        if (pageNo == 1) {
            binding?.recyclerView?.loadMoreFinish(false, false)
        } else {
            pageNo--
            Toast.makeText(requireContext(), getString(R.string.load_more_failed), Toast.LENGTH_SHORT).show()
            binding?.recyclerView?.loadMoreFinish(false, true)
        }
    }

    override fun getProductListSuccess(entity: FzsListResultBean) {
        // Clearing happens before isSuccess is checked, so an unsuccessful first-page response
        // still empties the list.
        if (!isLoadMoreData) {
            fzsList.clear()
        }

        if (entity.isSuccess()) {
            if (entity.data.isNullOrEmpty()) {
                binding?.recyclerView?.loadMoreFinish(false, false)
            } else {
                fzsList.addAll(entity.data!!)
                // A short page marks the end: with pageSize 12, a page of 7 items stops load-more,
                // while exactly 12 items keeps it on.
                if (entity.data!!.size < pageSize) {
                    binding?.recyclerView?.loadMoreFinish(false, false)
                } else {
                    binding?.recyclerView?.loadMoreFinish(false, true)
                }
            }
        } else {
            if (pageNo <= 1) {
                binding?.recyclerView?.loadMoreFinish(false, false)
            } else {
                pageNo--
                binding?.recyclerView?.loadMoreFinish(false, true)
            }
        }

        // The adapter is always handed the current list. An empty result also stops load-more.
        fzsAdapter.setData(fzsList)
        if (fzsList.isEmpty()) {
            binding?.recyclerView?.loadMoreFinish(false, false)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 收到同一来源的非粘性事件时,列表滚动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsStickyEvent(event: IsStickyEvent?) {
        // A null event never matches, because a null isSticky is not equal to false.
        if (event?.origin == origin && event?.isSticky == false) {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    fun refreshData() {
        pageNo = 1
        isLoadMoreData = false
        loadData()
    }

}
