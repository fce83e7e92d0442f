/*
 * Builds a scrolling page from a list of page-config modules, each mapped to a sub-adapter stacked
 * inside a vlayout DelegateAdapter. initCache reads a cached config on a background thread,
 * renders it, and then asks the presenter for fresh config. The presenter reports back through the
 * callback overrides below, which render the new config, save it to the cache and start follow-up
 * loads for promotion, hot-product and topic data. The adapters list is shared state: updateUi
 * clears and refills it, and notifyLifeDataSetChanged hands it to the DelegateAdapter. Scroll
 * distance and pull-to-refresh drag set the title bar's alpha, and a status overlay switches
 * between progress, error and content.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseBindingFragment
import com.daltavio.fzsproductsdk.bean.entity.FzsListResultBean
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.bean.entity.PageConfigEntity
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductEntity
import com.daltavio.fzsproductsdk.bean.entity.PromotionProductListBean
import com.daltavio.fzsproductsdk.bean.param.ReportEvent
import com.daltavio.fzsproductsdk.event.IsStickyEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.adapter.LifeAdAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeFragmentAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeJGQAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeMiddleBannerAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeSeckillAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopBackgroundAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopBannerAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopEmptyAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopThreeBannerAdapter
import com.daltavio.fzsproductsdk.ui.adapter.LifeTopicAdapter
import com.daltavio.fzsproductsdk.ui.widget.persistent.ParentRecyclerView
import com.daltavio.fzsproductsdk.util.DateUtils
import com.daltavio.fzsproductsdk.util.GsonUtils
import com.daltavio.fzsproductsdk.util.cache.TCache
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import app.api.callback.HomeDataCallback
import app.sdk.core.binding.LifeFragmentBinding
import app.log.AppLogger
import app.presenter.ProductListPresenter2
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import kotlin.concurrent.thread

/**
 * Serves as both the view and its own HomeDataCallback, so the presenter built in createPresenter
 * delivers every result to the override methods in this class.
 */
class LifeFragment : BaseBindingFragment<HomeDataCallback, ProductListPresenter2, LifeFragmentBinding>(), HomeDataCallback {
    override fun createPresenter(): ProductListPresenter2 {
        return ProductListPresenter2(requireContext())
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) = LifeFragmentBinding.inflate(inflater, container, false)

    private var delegateAdapter: DelegateAdapter? = null
    /**
     * The same list object is handed to the DelegateAdapter in initView and refilled by updateUi
     * on every render; it stays null until initView runs.
     */
    private var adapters: MutableList<DelegateAdapter.Adapter<*>>? = null
    /**
     * These three are created once in initView and reused by every render, so their state carries
     * over across refreshes.
     */
    private lateinit var lifeTopBackgroundAdapter: LifeTopBackgroundAdapter
    private lateinit var lifeTopEmptyAdapter: LifeTopEmptyAdapter
    private lateinit var lifeSeckillAdapter: LifeSeckillAdapter
    /**
     * Recreated on every updateUi, so getJXHCProductListSuccess writes to whichever instance the
     * latest render created.
     */
    private lateinit var lifeAdAdapter: LifeAdAdapter
    /**
     * Created lazily on the first productShowcase module and then reused, so later renders keep
     * the same instance and the child fragments it builds.
     */
    private var lifeFragmentAdapter: LifeFragmentAdapter? = null
    private var mDialog: Dialog? = null
    companion object {
        /**
         * Passed to LifeFragmentAdapter as its origin tag.
         */
        const val ORIGIN = "LifeFragment"
        fun newInstance(): LifeFragment {
            // The report runs only when newInstance is called, not when the framework recreates
            // the fragment through its no-argument constructor.
            LoginManager.getInstance().reportClick(
                ReportEvent("首页",
                    "page_code",
                    current_page = "com.daltavio.fzsproductsdk"
                )
            )
            return LifeFragment()
        }
    }

    /** 页面实例id*/
    private var pageInstId: String? = null
    /**
     * Scroll distance in pixels over which the title bar background fades from transparent to
     * opaque.
     */
    private val maxDistance = 200
    /**
     * Running sum of vertical scroll deltas, measured from the top of the list; the refresh header
     * drag resets it to 0.
     */
    private var mDistance = 0
    /**
     * Last promotion scheme number read from config; countdown end and onResume reuse it to reload
     * promotion products.
     */
    private var schemeNumber: String? = null
    /**
     * Stays false until the first onResume, so only later resumes trigger a reload.
     */
    private var isOnResume: Boolean = false
    private var isCache = false
    /**
     * Held so onDestroy can dispose the cache read.
     */
    private var cacheDisposable: Disposable? = null

    override fun initVariables() {
        arguments?.run {

        }
        // Every loadPageConfig call in this class uses this id; when it is empty, refresh loads
        // nothing and retry shows the generic error.
        pageInstId = "4f8f575f8f20bfa4ec0d85fe53f53b53"

    }


    override fun initView(view: View) {
        // The title bar starts fully transparent over the top background.
        setTitleBarAlpha(0)
        binding?.refreshLayout?.setEnableRefresh(true)
        //创建VirtualLayoutManager对象
        val layoutManager = VirtualLayoutManager(requireActivity())
        MobclickAgent.onEvent(requireActivity(), "page_load")
        binding?.recyclerView?.layoutManager = layoutManager
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        //创建DelegateAdapter对象
        delegateAdapter = DelegateAdapter(layoutManager, true)
        binding?.recyclerView?.adapter = delegateAdapter
        //创建ViewType列表

        adapters = ArrayList()
        //将适配器数据传给代理
        delegateAdapter?.setAdapters(adapters)
        //创建并设置虚拟适配器数据
        val viewPool = LinearLayoutHelper()
        //背景图片
        lifeTopBackgroundAdapter = LifeTopBackgroundAdapter(requireContext(), viewPool, 1)
        //空白布局
        lifeTopEmptyAdapter = LifeTopEmptyAdapter(requireContext(), LinearLayoutHelper(), 1)
        //限时秒杀
        lifeSeckillAdapter = LifeSeckillAdapter(requireContext(), LinearLayoutHelper(), 1)

    }


    override fun initData() {
        // initCache returns before the cache read finishes; rendering happens later in its
        // observer.
        initCache()
        finishRefresh()
    }


    override fun reLoadData() {

    }

    @SuppressLint("CheckResult")
    private fun initCache() {
        // isCache is kept after this method and set once a page load succeeds. The page-config
        // error callbacks use it to choose between the full error page and a toast over content
        // already shown.
        isCache = TCache.get(activity).isCached("lifePageConfigCache")
        // Emits exactly one item and never completes, so onComplete is never reached. A missing,
        // empty or unparseable cache becomes an all-null entity, which updateUi treats as having
        // no modules.
        cacheDisposable = io.reactivex.Observable.create<PageConfigEntity> { emitter ->
            var data: PageConfigEntity? = null
            if (isCache) {
                try {
                    val json: String? =
                        TCache.get(activity).getSerializable<String>("lifePageConfigCache")
                    if (!json.isNullOrEmpty()) {
                        data = GsonUtils.fromJson(json, PageConfigEntity::class.java)
                    } else {
                        data = PageConfigEntity(null, null, null, null, null, null, null)
                    }
                } catch (e: Exception) {
                    data = PageConfigEntity(null, null, null, null, null, null, null)
                }
            } else {
                data = PageConfigEntity(null, null, null, null, null, null, null)
            }
            // Every branch above assigns data, so the non-null assertion holds.
            emitter.onNext(data!!)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : io.reactivex.observers.DisposableObserver<PageConfigEntity>() {
                // Runs on the main thread. It hides the overlay, renders the cached or empty
                // config, and only then requests fresh config, so cached content shows while the
                // network call runs.
                override fun onNext(data: PageConfigEntity) {
                    showContent()
                    updateUi(data)
                    if (!pageInstId.isNullOrEmpty()) {
                        mPresenter.loadPageConfig(pageInstId.toString())
                    }
                }

                // Parse failures are caught inside the emitter, so this path handles other
                // failures. It shows progress and fetches directly, or shows the generic error
                // when there is no page id.
                override fun onError(e: Throwable) {
                    showProgress()
                    if (!pageInstId.isNullOrEmpty()) {
                        mPresenter.loadPageConfig(pageInstId.toString())
                    } else {
                        showNomalError()
                    }
                }
                override fun onComplete() {}

            })
    }

    /** 点击监听*/
    override fun initListener() {
        binding?.refreshLayout?.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int,
            ) {
                try {
                    // As the header is pulled, the title bar view fades out: percent 0 gives alpha
                    // 1, percent 0.4 gives 0.6, and any percent of 1 or more gives 0.
                    binding?.titleBar?.alpha = 1 - Math.min(percent, 1f)
                    // Resets the scroll sum and the background alpha so the fade-in restarts from
                    // the top after the refresh.
                    mDistance = 0
                    setTitleBarAlpha(mDistance)
                } catch (e: Throwable) {
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Only requests config; the success and error callbacks close the refresh header.
                if (!pageInstId.isNullOrEmpty()) mPresenter.loadPageConfig(pageInstId.toString())
            }

        })
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with a sum of 50, progress is 50 / 200 × 255 = 63.75, so alpha becomes
                // 63; a sum of 200 gives 255.
                mDistance += dy
                if (mDistance <= 0) {
                    setTitleBarAlpha(0)
                } else if (mDistance in 1..maxDistance) {
                    val progress: Float = (mDistance * 1.0f / maxDistance * 255)
                    val alpha: Int = progress.toInt()
                    setTitleBarAlpha(alpha)
                } else {
                    // Past maxDistance the background is pinned fully opaque.
                    binding?.titleBar?.background?.mutate()?.alpha = 255
                }
            }
        })

        //悬浮底部监听
        binding?.recyclerView?.let { f ->
            if (f is ParentRecyclerView) {
                // Only the loss of stickiness is broadcast, tagged with this fragment's name so
                // subscribers can tell the sender.
                f.setStickyListener { isSticky ->
                    if (!isSticky) {
                        EventBus.getDefault().post(IsStickyEvent(false, -1, null, "LifeFragment"))
                    }
                }
            }

        }
        binding?.statusLayout?.retryButton?.setOnClickListener{
            // Retry shows the progress view first; the page-config callbacks then replace it with
            // content or an error.
            showProgress()
            if(!pageInstId.isNullOrEmpty()) {
                mPresenter.loadPageConfig(pageInstId.toString())
            } else {
                showNomalError()
            }
        }

        lifeSeckillAdapter.setOnItemCountDownEndListener {
            // When a countdown ends, reloads products for the stored scheme;
            // getPromotionProductListSuccess then picks the next scheme to show.
            if (!schemeNumber.isNullOrEmpty()) mPresenter.loadPromotionProducts(schemeNumber.toString())
        }
    }


    /** 更新ui*/
    private fun updateUi(data: PageConfigEntity?) {
        // With nothing to render, the current adapter list is republished without being cleared,
        // so content already shown stays. On first launch with no cache the list is empty.
        if (data == null || data.modules.isNullOrEmpty()) {
            notifyLifeDataSetChanged()
            return
        }
        // A non-empty background color only resets the title alpha while the list is at the top;
        // the color value itself is not applied here.
        if (!data.backGroundColor.isNullOrEmpty()) {
            try {
                if (mDistance <= 0) {
                    setTitleBarAlpha(0)
                }

            } catch (e: Exception) {
                AppLogger.error(Log.getStackTraceString(e))
            }
        }
        // Rows are rebuilt in module order, and the background and spacer rows always come first.
        adapters?.clear()
        //背景图片
        lifeTopBackgroundAdapter.setIcon(if (!data.backGroundImage.isNullOrEmpty()) data.backGroundImage.toString() else "")
        //广告
        lifeAdAdapter = LifeAdAdapter(requireContext(), LinearLayoutHelper(), 1)


        adapters?.add(lifeTopBackgroundAdapter)
        adapters?.add(lifeTopEmptyAdapter)
        // The "grid" type, module types not matched below and banner styles other than the three
        // handled here produce no row.
        data.modules?.forEach {
            when (it.moduleType) {
                "banner" -> {
                    when (it.moduleExt?.style) {
                        //单图模式
                        "tile" -> {
                            val adapter = LifeTopBannerAdapter(requireContext(), LinearLayoutHelper(), 1)
                            // Takes the first "bannerConfig" part; if there is none, the adapter
                            // receives null items.
                            val bannerId =
                                it.moduleParts?.firstOrNull { partsEntity -> partsEntity.partType == "bannerConfig" }
                            adapter.setModuleDataEntity(bannerId?.moduleItemArray)
                            adapters?.add(adapter)
                        }
                        //跑马灯模式
                        "horseRaceLamp" -> {
                            //屏幕左右
                            if (it.moduleExt?.showPosition == "left" || it.moduleExt?.showPosition == "right") {
                                if (adapters?.contains(lifeAdAdapter) == false) {
                                    lifeAdAdapter.setPageModulesEntityList(it)
                                    adapters?.add(lifeAdAdapter)
                                } else {
                                    lifeAdAdapter.setPageModulesEntityList(it)
                                }
                            } else {
                                val adapter =
                                    LifeMiddleBannerAdapter(requireContext(), LinearLayoutHelper(), 1)
                                val bannerId =
                                    it.moduleParts?.firstOrNull { partsEntity -> partsEntity.partType == "bannerConfig" }
                                adapter.setModuleDataEntity(bannerId?.moduleItemArray)
                                adapters?.add(adapter)
                            }

                        }
                        //三图模式
                        "threeGraphical" -> {
                            val adapter =
                                LifeTopThreeBannerAdapter(requireContext(), LinearLayoutHelper(), 1)

                            val bannerId =
                                it.moduleParts?.firstOrNull { partsEntity -> partsEntity.partType == "bannerConfig" }
                            adapter.setModuleDataEntity(bannerId?.moduleItemArray)
                            adapters?.add(adapter)
                        }
                    }
                }
                "grid" -> {

                }
                "promotion" -> {//限时秒杀
                    //活动信息（活动ID）
                    val zoneOfActionPlariEntity =
                        it.moduleParts?.firstOrNull { plariEntity -> plariEntity.partType == "zoneOfAction" }
                    // The promotion load starts only when a zone part with a scheme number exists.
                    // The seckill row is added either way.
                    if (zoneOfActionPlariEntity != null) {
                        if (!zoneOfActionPlariEntity.moduleItemObject?.itemExt?.schemeNumber.isNullOrEmpty()) {
                            schemeNumber =
                                zoneOfActionPlariEntity.moduleItemObject?.itemExt?.schemeNumber
                            mPresenter.loadPromotionProducts(zoneOfActionPlariEntity.moduleItemObject?.itemExt?.schemeNumber)
                        }

                    }
                    lifeSeckillAdapter.setModuleDataEntity(it.moduleParts)
                    adapters?.add(lifeSeckillAdapter)
                }
                "featuredHotProducts" -> {//精选热词
                    // Left- or right-positioned hot products go into the shared side adapter. The
                    // first catalog item's id drives a load whose result arrives in
                    // getJXHCProductListSuccess.
                    if (!it.moduleExt?.showPosition.isNullOrEmpty() && (it.moduleExt?.showPosition == "left" || it.moduleExt?.showPosition == "right")) {
                        val productCatalogConfig = it.moduleParts?.firstOrNull { partsEntity ->
                            partsEntity.partType == "productCatalogConfig"
                        }?.moduleItemArray
                        //屏幕左右
                        if (adapters?.contains(lifeAdAdapter) == false) {
                            lifeAdAdapter.setPageModulesEntityList(it)
                            adapters?.add(lifeAdAdapter)
                        } else {
                            lifeAdAdapter.setPageModulesEntityList(it)
                        }
                        if (!productCatalogConfig.isNullOrEmpty()) {
                            productCatalogConfig[0].itemId?.let { itemId -> mPresenter.loadJxhcProductList(itemId) }
                        }
                    } else {
                        val bannerQuickLink = it.moduleParts
                        if (!bannerQuickLink.isNullOrEmpty()) {
                            //插入栏目模块
                            if (!bannerQuickLink[0].moduleItemArray.isNullOrEmpty() && bannerQuickLink[0].moduleItemArray!![0].itemId != null) {
                                val adapter =
                                    LifeTopicAdapter(requireContext(), LinearLayoutHelper(), 1)
                                // The adapter is passed to the presenter so getProductListSuccess
                                // can fill this exact topic row when the load returns.
                                mPresenter.loadProductList(
                                    bannerQuickLink[0].moduleItemArray!![0].itemId!!,
                                    adapter
                                )
                                adapter.setModuleDataEntity(bannerQuickLink[0].moduleItemArray!![0])
                                adapters?.add(adapter)
                            }
                        }
                    }

                }

                "bannerQuickLink" -> {
                    val bannerQuickLink =
                        it.moduleParts?.firstOrNull { partsEntity -> partsEntity.partType == "bannerQuickLink" }
                    val adapter = LifeJGQAdapter(requireContext(), LinearLayoutHelper(), 1)
                    adapter.setModuleDataEntity(bannerQuickLink?.moduleItemArray)
                    adapters?.add(adapter)
                    //查找话费流量入口（结果未使用）
                    val phoneBillItem = bannerQuickLink?.moduleItemArray?.firstOrNull { item ->
                        item.itemExt?.title == "话费流量"
                    }
                }
                "productShowcase" -> {//推荐商品列表
                    val bannerQuickLink = it.moduleParts
                    if (!bannerQuickLink.isNullOrEmpty()) {
                        if (!bannerQuickLink[0].moduleItemArray.isNullOrEmpty()) {
                            // Reused instead of recreated, so the child fragments it manages
                            // survive re-renders. It receives the first item id of the first part.
                            if (lifeFragmentAdapter == null) {
                                lifeFragmentAdapter = LifeFragmentAdapter(
                                    requireActivity(),
                                    childFragmentManager,
                                    ORIGIN,
                                    LinearLayoutHelper(),
                                    1
                                )
                            }
                            lifeFragmentAdapter?.setData(bannerQuickLink[0].moduleItemArray!![0].itemId)
                            adapters?.add(lifeFragmentAdapter!!)
                        }
                    }
                }
            }
        }

        notifyLifeDataSetChanged()

    }

    /** 通知更新数据*/
    private fun notifyLifeDataSetChanged() {
        // Posted so the swap runs on a later main-thread turn, not during a scroll or layout pass.
        // Clearing first drops the DelegateAdapter's old adapter bindings before the rebuilt list
        // is set.
        binding?.recyclerView?.post {
            delegateAdapter?.clear()
            delegateAdapter?.setAdapters(adapters)
            delegateAdapter?.notifyDataSetChanged()
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    /** 设置titleBar的透明度*/
    private fun setTitleBarAlpha(alpha: Int) {
        // mutate keeps the alpha change from leaking to other views that share this drawable's
        // state; alpha ranges from 0 to 255.
        binding?.titleBar?.background?.mutate()?.alpha = alpha
    }

    /** 加载完成*/
    private fun finishRefresh() {
        // Closes the refresh header after a 500 ms delay.
        binding?.refreshLayout?.finishRefresh(500)
    }

    /**
     * 请求页面数据成功时回调
     *
     * @param entity 请求结果
     */
    override fun getPageConfigSuccess(entity: PageConfigBean) {
        finishRefresh()
        // The overlay is hidden before the result is checked. The else branch below shows it again
        // only when nothing is cached.
        showContent()
        if (entity.isSuccess() && entity.data != null) {
            //进行缓存
            val cacheContext = requireContext()
            thread(start = true) {
                TCache.get(cacheContext).putSerializable(
                    "lifePageConfigCache",
                    GsonUtils.toJson(entity.data)
                )
            }
            updateUi(entity.data)
            // From now on, failed reloads show a toast over the existing content instead of the
            // full error page.
            isCache = true
        } else {
            if (!isCache) {
                showNomalError()
            } else {
                Toast.makeText(requireContext(), "系统异常", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * 请求页面数据失败时回调
     *
     * @param e 异常
     */
    override fun getPageConfigError(e: ResponseException) {
        finishRefresh()
        // Same choice as the failure branch above: the full network error page only when no
        // content exists, otherwise a toast.
        if (!isCache) {
            showNetworkError()
        } else {
            Toast.makeText(requireContext(), "网络异常", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * 请求精选好词商品列表数据成功时回调
     *
     * @param entity 请求结果
     */
    override fun getJXHCProductListSuccess(entity: FzsListResultBean, moduleItemId: String) {
        if (!entity.data.isNullOrEmpty()) {
            // Tags the result with the requesting item id before handing it to the side adapter.
            // Empty results are dropped, so the adapter keeps its previous data.
            entity.moduleItemId = moduleItemId
            lifeAdAdapter.setDatas(entity)
        }
    }

    /**
     * 请求精选好词商品列表数据失败时回调
     *
     * @param e 异常
     */
    override fun getJXHCProductListError(e: ResponseException) {
    }

    /**
     * 请求商品列表数据成功时回调
     *
     * @param entity 请求结果
     */
    override fun getProductListSuccess(
        entity: FzsListResultBean,
        lifeTopicAdapter: LifeTopicAdapter,
    ) {
        // Empty results leave the topic row's previous products in place.
        if (!entity.data.isNullOrEmpty()) lifeTopicAdapter.setDatas(entity.data)
    }

    /**
     * 请求商品列表数据失败时回调
     *
     * @param e 异常
     */
    override fun getProductListError(e: ResponseException) {
    }

    /**
     * 请求促销商品列表数据成功时回调
     *
     * @param entity 请求结果
     */
    override fun getPromotionProductListSuccess(entity: PromotionProductListBean) {
        // Picks the first scheme with state "1". Otherwise it takes the state-"6" scheme whose
        // countEndTime comes earliest: of two ending at 12:00:00 and 10:00:00, the 10:00:00 one
        // wins.
        if (entity.isSuccess() && entity.data != null) {
            if (!entity.data!!.schemeList.isNullOrEmpty()) {
                // This local shadows the schemeNumber field, which stays unchanged here.
                var schemeNumber: PromotionProductEntity? =
                    entity.data?.schemeList?.firstOrNull { scheme -> scheme.state == "1" }
                if (schemeNumber == null) {
                    val schemeStateList =
                        entity.data?.schemeList?.filter { it -> it.state == "6" }
                    // If a countEndTime fails to parse, the error is logged, no scheme is chosen
                    // and the seckill row keeps its current data.
                    try {
                        val schemeListSorted = schemeStateList?.sortedBy {
                            val countEndTime = it.countEndTime
                            DateUtils.getLongTime(countEndTime, "yyyy-MM-dd HH:mm:ss")
                        }
                        if (!schemeListSorted.isNullOrEmpty()) {
                            schemeNumber = schemeListSorted[0]
                        }
                    } catch (e: Exception) {
                        AppLogger.error(Log.getStackTraceString(e))
                    }
                }
                if (schemeNumber != null) {
                    // The server's sysDateTime is passed along with the chosen scheme.
                    lifeSeckillAdapter.setSchemeData(
                        entity.data!!.sysDateTime,
                        schemeNumber
                    )
                }
            }
        }
    }

    /**
     * 请求促销商品列表数据失败时回调
     *
     * @param e 异常
     */
    override fun getPromotionProductListError(e: ResponseException) {
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because initial loading comes from initCache. Later resumes
        // refresh promotion data for the stored scheme.
        if (isOnResume) {
            if (!schemeNumber.isNullOrEmpty()) mPresenter.loadPromotionProducts(schemeNumber.toString())
        }
        isOnResume = true
    }

    override fun onDestroy() {
        // Disposing stops a pending cache read from calling updateUi after the fragment is
        // destroyed.
        cacheDisposable?.dispose()
        cacheDisposable = null
        super.onDestroy()
    }

    /**
     * 显示进度条视图
     */
    private fun showProgress() {
        // Shows the overlay with only the progress view, hiding any earlier error.
        binding?.statusLayout?.root?.visibility = View.VISIBLE
        binding?.statusLayout?.progressLayout?.visibility = View.VISIBLE
        binding?.statusLayout?.errorLayout?.visibility = View.GONE
    }

    /**
     * 显示有数据的布局
     */
    private fun showContent() {
        // Hiding the overlay root hides progress and error together.
        binding?.statusLayout?.root?.visibility = View.GONE
    }

    /**
     * 显示断网
     */
    private fun showNetworkError() {
        // Differs from showNomalError only in its image and text; both show the retry button.
        binding?.statusLayout?.root?.visibility = View.VISIBLE
        binding?.statusLayout?.progressLayout?.visibility = View.GONE
        binding?.statusLayout?.errorLayout?.visibility = View.VISIBLE
        binding?.statusLayout?.errorImage?.setImageResource(R.mipmap.ic_network_error)
        binding?.statusLayout?.errorTitle?.text = getString(R.string.network_error_title)
        binding?.statusLayout?.errorDescription?.text = getString(R.string.network_error_message)
        binding?.statusLayout?.retryButton?.visibility = View.VISIBLE

    }
    fun showNomalError() {
        // The generic failure page, shown when config cannot be rendered and no content exists
        // yet.
        binding?.statusLayout?.root?.visibility = View.VISIBLE
        binding?.statusLayout?.progressLayout?.visibility = View.GONE
        binding?.statusLayout?.errorLayout?.visibility = View.VISIBLE
        binding?.statusLayout?.errorImage?.setImageResource(R.mipmap.ic_normal_error)
        binding?.statusLayout?.errorTitle?.text = getString(R.string.normal_error_title)
        binding?.statusLayout?.errorDescription?.text = getString(R.string.normal_error_message)
        binding?.statusLayout?.retryButton?.visibility = View.VISIBLE
    }

}
