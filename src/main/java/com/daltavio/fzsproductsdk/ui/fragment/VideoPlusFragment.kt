/*
 * Shows a page built from a remotely loaded page configuration inside a lazily bound fragment.
 * initVariables reads the config id from the arguments, initView wires a VirtualLayoutManager, a
 * DelegateAdapter and a load-more footer, and initData asks the presenter for the config.
 * getPageConfigSuccess turns each module that has parts into a sub-adapter (a banner style or the
 * one product showcase adapter) and swaps the list into the DelegateAdapter, while errors and
 * empty results show the status layout instead. The shared adapters list is created in initView,
 * so the presenter callbacks rely on initView having run first.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.base.BaseLazyBindingFragment
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.event.LoadMoreDataFinish
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.SubAdapter
import com.daltavio.fzsproductsdk.ui.adapter.VideoFragmentAdapter
import com.daltavio.fzsproductsdk.ui.adapter.VideoPlusAdAdapter
import com.daltavio.fzsproductsdk.ui.adapter.VideoPlusTopBannerAdapter
import com.daltavio.fzsproductsdk.ui.widget.LoadMoreView
import com.daltavio.fzsproductsdk.util.AllScreenUtil
import com.daltavio.fzsproductsdk.util.DisplayUtils
import app.api.callback.PageConfigCallback
import app.binding.FragmentVideoPlusBinding
import app.presenter.SdkPageConfigPresenter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

class VideoPlusFragment : BaseLazyBindingFragment<PageConfigCallback, SdkPageConfigPresenter, FragmentVideoPlusBinding>(),
    PageConfigCallback, LoadMoreDataFinish {

    /**
     * Config id taken from the "navKey" argument; it stays null when the key is absent, and
     * initData then shows the empty state instead of requesting.
     */
    private var mPageConfigId: String? = null
    /**
     * Sub-adapters in display order. It is created in initView, given to delegateAdapter, and
     * cleared and refilled on each successful load; LoadDataFinish reads its size.
     */
    private var adapters: MutableList<DelegateAdapter.Adapter<*>>? = null
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Created once in initView and kept across view recreation while this instance lives; every
     * productShowcase module reuses this same adapter instead of building a new one.
     */
    private var videoPlusFragmentAdapter: VideoFragmentAdapter? = null

    companion object {
        const val ORIGIN = "VideoPlusFragment"

        /**
         * The id is stored under the key "navKey", which initVariables checks before reading it
         * back with getString.
         */
        fun newInstance(navKey: String?): VideoPlusFragment {
            val fragment = VideoPlusFragment()
            val bundle = Bundle()
            bundle.putSerializable("navKey", navKey)
            fragment.arguments = bundle
            return fragment
        }
    }



    /**
     * Posting to the RecyclerView queue runs the swap after the current frame; clear then
     * setAdapters rebuilds the delegate's sections from the current contents of adapters.
     */
    private fun notifyLifeDataSetChanged() {
        binding?.recyclerView?.post {
            delegateAdapter?.clear()
            delegateAdapter?.setAdapters(this@VideoPlusFragment.adapters)
            delegateAdapter?.notifyDataSetChanged()
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Hiding the status layout root reveals the list beneath it.
     */
    private fun showContent() {
        val statusLayout = binding?.statusLayout
        statusLayout?.root?.visibility = View.GONE
    }

    /**
     * Network failure view: hides the spinner, shows the error panel and makes the retry button
     * visible so initData can run again.
     */
    private fun showNetworkError() {
        val statusLayout = binding?.statusLayout
        statusLayout?.root?.visibility = View.VISIBLE
        statusLayout?.loadingView?.visibility = View.GONE
        statusLayout?.errorContainer?.let {
            it.visibility = View.VISIBLE
            statusLayout?.errorImage?.setImageResource(R.mipmap.ic_network_error)
            statusLayout?.errorTitle?.text = getString(R.string.network_error_title)
            statusLayout?.errorSubtitle!!.text = getString(R.string.network_error_hint)
            statusLayout?.retryView?.visibility = View.VISIBLE
        }
    }

    /**
     * Empty-data view; unlike the network error it leaves the retry button's visibility as it was.
     */
    private fun showNomalError() {
        val statusLayout = binding?.statusLayout
        statusLayout?.root?.visibility = View.VISIBLE
        statusLayout?.loadingView?.visibility = View.GONE
        statusLayout?.errorContainer?.let {
            it.visibility = View.VISIBLE
            statusLayout?.errorImage?.setImageResource(R.mipmap.ic_no_data)
            statusLayout?.errorTitle?.text = getString(R.string.no_data_title)
            statusLayout?.errorSubtitle!!.text = getString(R.string.no_data_hint)
        }
    }

    /**
     * Shows the spinner and hides any error panel, keeping the status layout on top of the list.
     */
    private fun showProgress() {
        binding?.statusLayout?.apply {
            this.root.visibility = View.VISIBLE
            this.loadingView.visibility = View.VISIBLE
            this.errorContainer.visibility = View.GONE
        }
    }


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoPlusBinding {
        return  FragmentVideoPlusBinding.inflate(inflater,container,false)
    }

    override fun createPresenter(): SdkPageConfigPresenter {
        return  SdkPageConfigPresenter(requireContext())
    }

    /**
     * Load-more result. When nothing came back, the empty view appears only if fewer than two
     * sub-adapters exist: with just the showcase adapter (size 1) and count 0 the user sees no
     * data, while banner plus showcase (size 2) keeps the content. The footer is then told whether
     * more pages remain.
     */
    override fun LoadDataFinish(hasMore: Boolean, count: Int, total: Int) {
        if (count < 1) {
            //没有数据
            if (adapters!!.size < 2) {
                showNomalError()
            } else {
                showContent()
            }
        } else {
            showContent()
        }
        binding?.recyclerView?.loadMoreFinish(false, hasMore)
    }

    override fun getPageConfigError(e: ResponseException) {
        showNetworkError()
    }

    /**
     * Builds the page from the modules; modules with no parts are skipped entirely.
     */
    override fun getPageConfigSuccess(entity: PageConfigBean) {
        val data = entity.data
        if (data == null || data.modules.isNullOrEmpty()) {
            //没有数据
            showNomalError()
        } else {
            adapters?.clear()

            // Set for any module with parts, even when its type or banner style matches no branch,
            // so the content path can run with nothing added.
            var isHaveData = false


            entity.data!!.modules!!.forEach {
                if (!it.moduleParts.isNullOrEmpty()) {
                    when (it.moduleType) {
                        "banner" -> {
                            // A missing style adds nothing, and only "tile" and "horseRaceLamp"
                            // produce adapters.
                            it.moduleExt?.style?.let { style ->
                                if (style == "tile") {
                                    val adapter = VideoPlusAdAdapter(requireContext(), LinearLayoutHelper(),1)
                                    adapter.setNavDataEntity(it)
                                    adapters?.add(adapter)
                                } else if (style == "horseRaceLamp") {
                                    val adapter = VideoPlusTopBannerAdapter(requireContext(), LinearLayoutHelper(),1)
                                    adapter.setNavDataEntity(it)
                                    adapters?.add(adapter)
                                }
                            }
                        }
                        "productShowcase" -> {
                            // Passes the first item id of the first part, or null when that part
                            // has no items.
                            videoPlusFragmentAdapter!!.setData(it.moduleParts?.get(0)?.moduleItemArray?.firstOrNull()?.itemId)
                            adapters?.apply { add(videoPlusFragmentAdapter!!) }
                        }
                    }

                    isHaveData = true
                }
            }

            if (isHaveData) {
                notifyLifeDataSetChanged()
                // When the showcase adapter is present the loading view stays until LoadDataFinish
                // decides; banner-only pages show content at once.
                if (adapters?.any { a -> a === videoPlusFragmentAdapter } != true) showContent()
            }else{
                showNomalError()
            }
        }

    }

    /**
     * Without an id no request is made.
     */
    override fun initData() {
        if (mPageConfigId.isNullOrEmpty()) {
            showNomalError()
            return
        }
        showProgress()
        mPresenter?.loadPageConfig(mPageConfigId!!)
    }

    override fun initListener() {
        // Retry reruns the full initData, so the spinner shows again before the new request.
        binding?.statusLayout?.retryView?.setOnClickListener { initData();}
    }

    override fun initVariables() {
        arguments?.run {
            // A missing key leaves mPageConfigId null rather than overwriting it.
            if (!this.containsKey("navKey")) return@run
            mPageConfigId = getString("navKey")
        }
    }

    override fun initView(contentView: View) {
        val layoutManager = VirtualLayoutManager(requireActivity())
        binding?.recyclerView?.layoutManager = layoutManager
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        delegateAdapter = DelegateAdapter(layoutManager, true)
        binding?.recyclerView?.adapter = delegateAdapter


        // The footer starts hidden, and loadMoreFinish(false, true) marks that more data may
        // follow; later scroll-triggered loads go to the showcase adapter.
        val loadMoreView =  LoadMoreView(requireActivity())
        binding?.recyclerView?.addFooterView(loadMoreView)
        binding?.recyclerView?.setLoadMoreView(loadMoreView)
        loadMoreView.visibility = View.GONE
        binding?.recyclerView?.loadMoreFinish(false, true)
        binding?.recyclerView?.setLoadMoreListener {
            videoPlusFragmentAdapter?.loadMore()
        }

        // A fresh empty list is handed to the delegate here, so the adapters built by later
        // callbacks land in this same list.
        adapters = arrayListOf()
        delegateAdapter?.setAdapters(adapters)



        // The guard keeps the existing showcase adapter when the view is rebuilt.
        if (videoPlusFragmentAdapter==null){

            val screenHeight = AllScreenUtil.getScreenHeightPixels(requireActivity())
            val statusBarHeight = DisplayUtils.getStatusBarHeight(requireContext())
            val bottomNavigationHeight =
                AutoUtils.getPercentHeightSize(144)
            val bottomActionBarHeight =
                if (AllScreenUtil.isNavigationBarExist(requireActivity())) AllScreenUtil.getNavigationHeight(
                    requireContext()
                ) else 0

            //宿主视频计算高度
            val hostViewHeight = screenHeight - statusBarHeight - bottomNavigationHeight - bottomActionBarHeight
            // The fragment passes itself, which implements LoadMoreDataFinish, together with its
            // child fragment manager and ORIGIN.
            videoPlusFragmentAdapter=VideoFragmentAdapter(requireActivity(),childFragmentManager,ORIGIN,this, LinearLayoutHelper(),1)

        }


    }



    /**
     * Reloads without calling showProgress, so the status layout stays as it was until a presenter
     * callback changes it.
     */
    override fun reLoadData() {
        mPresenter?.loadPageConfig(mPageConfigId!!)
    }

    /**
     * Public counterpart of reLoadData; both reuse the stored id and need it to be non-null.
     */
    fun refreshData() {
        mPresenter?.loadPageConfig(mPageConfigId!!)
    }



}
