/*
 * Shows a two-pane category screen: a left navigation list (n2) and a right content list (s2),
 * both built from the same NaviBarListEntity held in mNav. loadData shows the progress view and
 * runs initCache, which reads the cached nav JSON on an IO thread and renders it if it has items.
 * It then asks the presenter for fresh data in every case. onSuccess with type 101011 replaces
 * mNav and renders it again. The two lists stay in step through currentPosition: a tap on the left
 * scrolls the right list, and scrolling the right list moves the left selection.
 */
package com.daltavio.fzsproductsdk.ui.activity

import app.log.AppLogger
import app.nav.adapter.NavAdapter
import app.presenter.NaviBarPresenter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseJActivity
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.bean.entity.NaviBarListEntity
import com.daltavio.fzsproductsdk.event.IHttpCallBack
import com.daltavio.fzsproductsdk.event.ItemOnClickListener
import com.daltavio.fzsproductsdk.ui.adapter.CategoryRightAdapter
import com.daltavio.fzsproductsdk.util.GsonUtils
import com.daltavio.fzsproductsdk.util.cache.TCache
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class CategoriesActivity : BaseJActivity<IHttpCallBack, NaviBarPresenter>(), IHttpCallBack, ItemOnClickListener {

    // Views of R.layout.a, looked up when used.
    private val n2 get() = findViewById<RecyclerView>(R.id.n2)
    /**
     * The right list gets CategoryRightAdapter, which receives the whole datas list, so its item
     * positions line up with the left list's indices.
     */
    private val s2 get() = findViewById<RecyclerView>(R.id.s2)
    private val N2 get() = findViewById<View>(R.id.N2)
    private val k get() = findViewById<View>(R.id.k)
    private val k1 get() = findViewById<View>(R.id.k1)
    private val u1 get() = findViewById<View>(R.id.u1)
    private val N get() = findViewById<View>(R.id.N)
    private val z0 get() = findViewById<ImageView>(R.id.z0)
    private val l3 get() = findViewById<TextView>(R.id.l3)
    private val m3 get() = findViewById<TextView>(R.id.m3)
    override fun createPresenter(): NaviBarPresenter {
        return NaviBarPresenter(this)
    }

    private var categoryLeftAdapter: NavAdapter? = null
    private var categoryRightAdapter: CategoryRightAdapter? = null
    /**
     * Index into mNav.datas that both lists follow. It is set from the tag lookup, from left-list
     * clicks and from right-list scrolling.
     */
    private var currentPosition = 0
    /**
     * navName to preselect. initVariables reads it from the "tag" extra; a "tag" key inside the
     * actionArgsMap JSON extra overrides it.
     */
    private var mCategoryTag: String? = null

    //导航列表
    private var mNav: NaviBarListEntity? = null

    companion object {
        const val CATEGORY_TAG = "tag"
    }

    /**
     * The loop never stops early, so the last match wins. With names [A, B, A] and tag A the
     * result is 2. It stays 0 when nothing matches.
     */
    private fun getSelectCategoryPosition(list: MutableList<NavChildsEntity>): Int {
        var result = 0
        list.forEachIndexed { index, navChildsEntity ->
            if (navChildsEntity.navName == mCategoryTag) {
                result = index
            }
        }
        return result
    }


    /**
     * The cached entity is emitted on the IO thread and handled on the main thread. On a cache
     * miss an empty entity is emitted so that onNext still runs and starts the network load.
     */
    private fun initCache() {
        //读取缓存成功，显示页面
        Observable.create<NaviBarListEntity> {
            if (TCache.get(this).isCached("CATEGORY_NAV_V2_KEY")) {
                mNav = GsonUtils.fromJson(TCache.get(this).getSerializable("CATEGORY_NAV_V2_KEY") as String?, NaviBarListEntity::class.java)
                it.onNext(mNav!!)
            } else {
                it.onNext(NaviBarListEntity())
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<NaviBarListEntity>() {
                    // Cached data is drawn only when it has items. A non-empty t is always mNav
                    // here, because only the cached branch emits one. The network request follows
                    // either way, and its result redraws the screen.
                    override fun onNext(t: NaviBarListEntity) {
                        //如果有缓存
                        if (t.datas != null && t.datas.isNotEmpty()) {
                            //先显示数据
                            showContent()
                            currentPosition = getSelectCategoryPosition(mNav!!.datas)
                            showPage(currentPosition)
                        }
                        /**
                         * 请求网络数据， 并显示
                         */
                        mPresenter.loadNaviBar("YOUR_ACCOUNT_ID", 101011, "CATEGORY_NAV_V2_KEY")
                    }

                    // RxJava routes exceptions thrown inside create, such as a failed cache parse,
                    // to onError. The network load is still started, so a bad cache does not block
                    // the screen.
                    override fun onError(e: Throwable) {
                        mPresenter.loadNaviBar("YOUR_ACCOUNT_ID", 101011, "CATEGORY_NAV_V2_KEY")
                    }

                    override fun onComplete() {

                    }

                })

    }


    /***
     * 展示 热词
     */
    private fun showHotKey(list: java.util.ArrayList<String>) {
    }

    /***
     * 展示页面
     */
    private fun showPage(postion: Int) {

        //更新左侧分类数据
        if (mNav != null && mNav!!.datas != null && mNav!!.datas.isNotEmpty()) {
            // The left adapter is given the selected index so it can highlight it. The right list
            // is then scrolled so that the same category sits at its top.
            categoryLeftAdapter?.updateItems(mNav!!.datas, postion)
            categoryRightAdapter?.setData(mNav!!.datas)

            val layoutManager = s2.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(postion, 0)
        }
    }

    override fun initVariables() {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey(CATEGORY_TAG)) {
            mCategoryTag = bundle.getString(CATEGORY_TAG)
        }
        // When both extras carry a tag, this block runs second, so the JSON value is the one kept.
        if (bundle != null && bundle!!.containsKey("actionArgsMap")) {
            val jsonString = bundle!!.getString("actionArgsMap")

            if (jsonString != null && jsonString.isNotEmpty()) {
                val jsonObject = JSONObject(jsonString)
                if (jsonObject.has(CATEGORY_TAG)) {
                    mCategoryTag = jsonObject.getString(CATEGORY_TAG)
                }
            }


        }

    }

    override fun initViews() {


        // Left-list taps call back into onItemClick on this activity.
        categoryLeftAdapter = NavAdapter(this).apply {
            setItemClickListener(this@CategoriesActivity)
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        n2.layoutManager = linearLayoutManager
        n2.adapter = categoryLeftAdapter

        val rightLayoutManager = LinearLayoutManager(this)
        rightLayoutManager.orientation = LinearLayoutManager.VERTICAL
        s2.layoutManager = rightLayoutManager

        s2.addItemDecoration(
                RecyclerViewDivider.linear().color(Color.parseColor("#EDF0F5")).dividerSize(AutoUtils.getPercentHeightSize(16)).hideLastDivider().build()
        )

        categoryRightAdapter = CategoryRightAdapter(this!!)
        s2.adapter = categoryRightAdapter

        // Moves the left selection to follow the right list's scroll.
        s2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (mNav != null && mNav!!.datas != null && mNav!!.datas.isNotEmpty()) {

                    // The bottom check below exists because the last categories may never become
                    // the first visible item. At the bottom the left list therefore highlights the
                    // last index directly. With 5 categories it selects 4 even if item 3 is first
                    // visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        if (s2.canScrollVertically(1)) {
                            AppLogger.error("CategoriesActivity", "不在底部")
                            val layoutManager = s2.layoutManager as LinearLayoutManager

                            val position = layoutManager.findFirstVisibleItemPosition()

                            if (position != -1) {
                                currentPosition = position
                            }
                        } else {
                            currentPosition = mNav!!.datas.size - 1
                            n2.smoothScrollToPosition(currentPosition)
                            if (categoryLeftAdapter != null) {
                                categoryLeftAdapter!!.setSelectPosition(currentPosition)
                            }
                            AppLogger.error("CategoriesActivity", "滑动到底部")
                        }


                        // Whenever the list is off its top at idle, currentPosition is set back to
                        // the first visible item. This lets onScrolled resume tracking after the
                        // bottom case has pinned it to the last index.
                        if (s2.canScrollVertically(-1)) {
                            AppLogger.error("CategoriesActivity", "不在顶部")
                            val layoutManager = s2.layoutManager as LinearLayoutManager

                            val position = layoutManager.findFirstVisibleItemPosition()

                            if (position != -1) {
                                currentPosition = position
                            }
                        } else {
                                AppLogger.error("CategoriesActivity", "滑动到顶部")
                        }

                    }
                }

            }

            // Runs on every scroll step, including scrolls started by onItemClick. The left list
            // selects and scrolls to the first visible right item. It skips this while
            // currentPosition is the last index, so the bottom selection is not overwritten
            // mid-scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = s2.layoutManager as LinearLayoutManager

                val position = layoutManager.findFirstVisibleItemPosition()

                if (mNav != null && mNav!!.datas != null && mNav!!.datas.isNotEmpty()) {
                    //记录当前滑动到到置位置
                    if (position != -1 && currentPosition != mNav!!.datas.size - 1) {
                        currentPosition = position
                        n2.smoothScrollToPosition(position)
                        if (categoryLeftAdapter != null) {
                            categoryLeftAdapter!!.setSelectPosition(position)
                        }

                    }
                }


            }

        })

        N2.setOnClickListener {
            finish()
        }

        // Retry view; only showNetworkError makes it visible. It restarts the whole
        // cache-then-network sequence.
        k.setOnClickListener {
            loadData()
        }

    }

    /**
     * Shows the progress view first. A later showContent or error method replaces it.
     */
    override fun loadData() {
        showProgress()


        initCache()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.a)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)

    }

    /**
     * Only failures of the nav request, type 101011, change the screen. Other types are ignored.
     */
    override fun onError(e: Throwable, type: Int) {
        when (type) {
            101011 -> {
                showNetworkError()
            }
        }
    }

    /**
     * Scrolls the right list so that the tapped category is at its top. The onScrolled handler
     * then sets the left selection to match. Nothing happens while mNav has no items.
     */
    override fun onItemClick(position: Int) {
        try {
            if (mNav != null && mNav!!.datas != null && mNav!!.datas.isNotEmpty()) {
                currentPosition = position
                val layoutManager = s2.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(currentPosition, 0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(result: Any?, type: Int) {

        when (type) {
            // Each entry's keyword is split on commas, and trailing empty pieces are dropped. For
            // example "a,b,," gives [a, b]. All pieces are merged into one list for showHotKey.
            101010 -> {
                val list: java.util.ArrayList<String> = arrayListOf()
                if (result != null) {
                    (result as NaviBarListEntity).datas.forEach { navChildsEntity ->

                        val split = navChildsEntity.keyword.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        list.addAll(split)
                    }
                }
                showHotKey(list)
            }

            101011 -> {
                // The safe cast makes mNav null for a null or wrong-typed result, which leads to
                // the normal error view. A successful load overwrites any cached data already on
                // screen.
                mNav = result as? NaviBarListEntity
                if (mNav != null && mNav!!.datas != null && mNav!!.datas.isNotEmpty()) {
                    showContent()
                    currentPosition = getSelectCategoryPosition(mNav!!.datas)
                    showPage(currentPosition)
                } else {
                    showNomalError()
                }
            }

        }

    }

    /**
     * Hides only k1. The progress and error views are left as they are.
     */
    fun showContent() {
        if (k1 != null) {
            k1.visibility = View.GONE
        }
    }

    /**
     * Hides progress and shows the error panel with the network image and texts. It also reveals
     * the retry view k.
     */
    fun showNetworkError() {
        if (u1 != null) {
            u1.visibility = View.GONE
        }
        if (N != null) {
            N.visibility = View.VISIBLE
            z0.setImageResource(R.mipmap.a)
            l3!!.text = getString(R.string.h)
            m3!!.text = getString(R.string.i)
            k.visibility = View.VISIBLE
        }
    }

    /**
     * Same panel as showNetworkError, with a different image and texts. The retry view's
     * visibility is not changed here.
     */
    fun showNomalError() {
        if (u1 != null) {
            u1.visibility = View.GONE
        }
        if (N != null) {
            N.visibility = View.VISIBLE
            z0.setImageResource(R.mipmap.b)
            l3!!.text = getString(R.string.c)
            m3!!.text = getString(R.string.d)
        }
    }

    /**
     * Shows progress and hides the error panel. The retry view's visibility is left untouched.
     */
    fun showProgress() {
        if (u1 != null) {
            u1.visibility = View.VISIBLE
        }
        if (N != null) {
            N.visibility = View.GONE
        }
    }

}
