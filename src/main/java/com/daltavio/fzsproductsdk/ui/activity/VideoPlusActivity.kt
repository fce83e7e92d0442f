/*
 * Loads a page configuration for one page instance id and shows its tab modules as swipeable
 * pages, each a VideoPlusFragment, under a row of custom tab views. initData shows the loading
 * overlay and asks the presenter for the config. The presenter answers through
 * getPageConfigSuccess or getPageConfigError. On success, isUpdateAdapter compares the new module
 * list with the last one applied; a changed list rebuilds the fragments, titles, tags, colors and
 * tabs through initTabView, while an unchanged list only refreshes the current fragment.
 * Pull-to-refresh and the retry button request the same config again.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.graphics.Color
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.binding.VideoPlusBinding
import app.presenter.PageConfigPresenter
import app.api.callback.PageConfigLoadCallback
import app.api.ApiConfig
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseBindingActivity
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.bean.entity.PageModulesEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.fragment.VideoPlusFragment
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

class VideoPlusActivity : BaseBindingActivity<PageConfigLoadCallback, PageConfigPresenter, VideoPlusBinding>(), PageConfigLoadCallback {
    /**
     * Kept index-aligned with tabTitles and tagString: each module with a categoryTab part appends
     * one entry to all three lists, and getCustomView reads them by the same position.
     */
    private var mFragments: MutableList<VideoPlusFragment> = mutableListOf()
    /**
     * Index of the selected tab, updated on tab selection and by the tabName lookup; an unchanged
     * reload refreshes only the fragment at this index.
     */
    private var mCurIndex: Int = 0
    /**
     * Color string taken from the first module's first part; a null value falls back to #222222
     * wherever it is parsed.
     */
    private var tabColors: String? = null
    private var pageInstId: String? = null
    /**
     * Optional title from the intent; when set, initTabView selects the tab whose title equals it
     * on every rebuild.
     */
    private var tabName: String? = null
    private val tabTitles: MutableList<String> = mutableListOf()
    private val tagString: MutableList<String> = mutableListOf()
    private var titleImagePath: String? = null
    /**
     * Module list last applied to the pager, the baseline that isUpdateAdapter compares against.
     */
    private var mDataList: List<PageModulesEntity>? = mutableListOf()
    /**
     * True until the first initTabView call attaches the adapter and the tab listener.
     */
    private var mIsInit: Boolean = true
    /**
     * Only "back_light" and "back_deep" change the back icon; any other non-empty value leaves it
     * as it was.
     */
    private var backIconType: String? = null

    override fun createPresenter(): PageConfigPresenter = PageConfigPresenter(this)

    override fun initBinding(): VideoPlusBinding = VideoPlusBinding.inflate(layoutInflater)

    /**
     * Called on both success and error, so the refresh header always stops, after a 500 ms delay.
     */
    private fun finishRefresh() {
        binding?.refreshLayout?.finishRefresh(500)
    }

    /**
     * A null or unparsable tabColors makes parseColor throw, and the catch falls back to #222222;
     * an empty tag hides the tag label entirely.
     */
    private fun getCustomView(position: Int): View {
        val v = LayoutInflater.from(this).inflate(R.layout.item_video_plus_tab, null)
        val tabText = v.findViewById<TextView>(R.id.tv_tab_title)
        val textRight = v.findViewById<TextView>(R.id.tv_tab_tag)
        tabText.setText(tabTitles[position])
        try {
            tabText.setTextColor(Color.parseColor(tabColors))
        } catch (e: Exception) {
            tabText.setTextColor(Color.parseColor("#222222"))
        }
        textRight.setText(tagString[position])
        textRight.visibility = if (tagString[position].isNotEmpty()) View.VISIBLE else View.GONE
        AutoUtils.autoSize(v)
        return v
    }

    private fun initTabView() {
        // Tab bar mode depends on the page count: for example, 7 pages scroll, 3 pages use auto
        // mode, and 0 or 1 page hides the bar.
        if (mFragments.size > 5) {
            binding?.tabLayout?.visibility = View.VISIBLE
            binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        } else if (mFragments.size in 2..5) {
            binding?.tabLayout?.visibility = View.VISIBLE
            binding?.tabLayout?.tabMode = TabLayout.MODE_AUTO
        } else {
            binding?.tabLayout?.visibility = View.GONE
        }
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = mFragments[position]

            override fun getCount(): Int = mFragments.size

            // Fragment hash codes are used as item ids, so a rebuilt list of new fragment
            // instances gets new ids instead of reusing cached fragments at the same positions;
            // POSITION_NONE also makes notifyDataSetChanged drop and recreate every page.
            override fun getItemId(position: Int): Long = mFragments[position].hashCode().toLong()

            override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

            override fun saveState(): Parcelable? = null

            override fun getPageTitle(position: Int): CharSequence? = if (tabTitles.size > position) tabTitles[position] else ""
        }
        // The adapter and the selection listener are attached only on the first build; later
        // rebuilds notify the adapter and recreate the tabs.
        if (mIsInit) {
            binding?.viewPager?.adapter = adapter
            // Keeps every page alive off-screen; with a single page this is 0, and ViewPager
            // raises values below 1 to 1.
            binding?.viewPager?.offscreenPageLimit = mFragments.size - 1
            // setupWithViewPager creates plain tabs, but removeAllTabs below replaces them with
            // the custom views.
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
            binding?.tabLayout?.clearOnTabSelectedListeners()
            binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                // Keeps the pager position, mCurIndex and the tab styling in step whenever the
                // user picks a tab.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding?.viewPager?.setCurrentItem(tab.position, true)
                    mCurIndex = tab.position
                    updateTabView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabView(tab, false)
                }
            })
            mIsInit = false
        } else {
            binding?.viewPager?.adapter?.notifyDataSetChanged()
        }

        // Tabs are recreated on every build, so their custom views always match the current
        // tabTitles and tagString.
        binding?.tabLayout?.removeAllTabs()

        val size = mFragments.size

        if (size > 0) {
            for (i in 0 until size) {
                val tab = binding?.tabLayout?.newTab()
                tab!!.setCustomView(getCustomView(i))
                // The supplied tabName takes precedence over mCurIndex. For example, titles [A, B,
                // C] with tabName "B" select index 1, while an unmatched name gives -1, which is
                // reset to 0 below.
                if (!tabName.isNullOrEmpty()) {
                    mCurIndex = tabTitles.indexOfFirst { it == tabName }
                }
                if (mCurIndex < 0) {
                    mCurIndex = 0
                }
                if (i == mCurIndex) {
                    updateTabView(tab, true)
                } else {
                    updateTabView(tab, false)
                }
                binding?.tabLayout?.addTab(tab)
            }
        }
        binding?.viewPager?.setCurrentItem(mCurIndex, true)
    }

    /**
     * Returns true when there is no previous list, the new list is null, the sizes differ, or any
     * pair at the same index differs in instModuleId or moduleName. For example, [a, b] against
     * [a, c] returns true; only pairs with i == j are ever compared.
     */
    private fun isUpdateAdapter(dataList: List<PageModulesEntity>?): Boolean {
        if (mDataList == null) return true
        if (dataList == null || dataList.size != mDataList?.size) {
            return true
        }
        mDataList?.indices?.forEach { i ->
            dataList.indices.forEach { j ->
                if (i == j) {
                    if (mDataList!![i].instModuleId != dataList[j].instModuleId) {
                        return true
                    }
                    if (mDataList!![i].moduleName != dataList[j].moduleName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun showContent() {
        // Hides the whole status overlay, both the loading and the error views.
        binding?.statusLayout?.root?.visibility = View.GONE
    }

    /**
     * The network error is the only error state that shows the retry view, whose click reruns
     * initData.
     */
    private fun showNetworkError() {
        binding?.statusLayout?.let {
            it.root.visibility = View.VISIBLE
            it.loadingView.visibility = View.GONE
            it.errorContainer?.let { errorView ->
                errorView.visibility = View.VISIBLE
                it.errorImage?.setImageResource(R.mipmap.ic_network_error)
                it.errorTitle.text = getString(R.string.network_error_title)
                it.errorMessage.text = getString(R.string.network_error_message)
                it.retryView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shown when the config has no modules; unlike showNetworkError, it leaves the retry view's
     * visibility unchanged.
     */
    private fun showNomalError() {
        binding?.statusLayout?.let {
            it.root.visibility = View.VISIBLE
            it.loadingView.visibility = View.GONE
            it.errorContainer?.let { errorView ->
                errorView.visibility = View.VISIBLE
                it.errorImage?.setImageResource(R.mipmap.ic_normal_error)
                it.errorTitle.text = getString(R.string.normal_error_title)
                it.errorMessage.text = getString(R.string.normal_error_message)
            }
        }
    }

    private fun showProgress() {
        binding?.statusLayout?.let {
            it.root.visibility = View.VISIBLE
            it.loadingView.visibility = View.VISIBLE
            it.errorContainer?.visibility = View.GONE
        }
    }

    /**
     * Selected tabs use a 50-unit width-scaled text size and show the indicator, while others use
     * 44 units; INVISIBLE keeps the indicator's space so tab widths do not shift.
     */
    private fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        val tabView = tab?.customView
        val tabText = tabView?.findViewById<TextView>(R.id.tv_tab_title)
        val tabLine = tabView?.findViewById<View>(R.id.view_tab_indicator)
        if (selected) {
            tabText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(50).toFloat())
            tabText?.isSelected = true
            tabLine?.visibility = View.VISIBLE
            tabText?.setTextColor(Color.parseColor(tabColors ?: "#222222"))
        } else {
            tabText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(44).toFloat())
            // Unselected tabs use the same color with a translucent alpha prefix
            tabText?.setTextColor(Color.parseColor((tabColors ?: "#222222").replace("#", "#B3")))
            tabText?.isSelected = false
            tabLine?.visibility = View.INVISIBLE
        }
    }

    override fun getPageConfigError(e: ResponseException) {
        finishRefresh()
        showNetworkError()
    }

    override fun getPageConfigSuccess(entity: PageConfigBean) {
        finishRefresh()

        // The `!= false` check also treats null modules as empty and shows the normal error.
        if (entity.data == null || entity.data?.modules?.isEmpty() != false) {
            showNomalError()
            return
        }

        // A changed module list rebuilds everything; an unchanged one only refreshes the current
        // page.
        if (entity.data?.let { isUpdateAdapter(it.modules) } == true) {
            mFragments.clear()
            tabTitles.clear()
            tagString.clear()
            mDataList = entity.data?.modules!!

            // The first part's subtitle may hold comma-separated options: the entry containing "#"
            // is the tab color and the entry containing "back_" is the back icon type. For
            // example, "#FFFFFF,back_light" gives tabColors "#FFFFFF" and backIconType
            // "back_light"; without a comma, the whole string is the color.
            entity.data?.modules?.get(0)?.moduleParts?.let {
                if (it.isNotEmpty()) {
                    val partOne = it[0]
                    val tabsString = partOne.moduleItemObject?.itemExt?.subtitle
                    if (!tabsString.isNullOrEmpty() && tabsString.contains(",")) {
                        val strings = tabsString.split(",")
                        //字体色
                        tabColors = strings.find { str -> str.contains("#") }
                        //返回按钮颜色
                        backIconType = strings.find { str -> str.contains("back_") }
                    } else {
                        tabColors = tabsString
                    }
                }
            }

            // With no back icon type, the activity uses the deep icon and the same status bar call
            // as the back_deep case.
            if (backIconType.isNullOrEmpty()) {
                //如果没有返回，外部默认深色
                binding?.backIcon?.setImageResource(R.mipmap.ic_back_deep)
                StatusBarUtil.setImmersiveStatusBar(this, true)
            } else if (backIconType == "back_light") {
                binding?.backIcon?.setImageResource(R.mipmap.ic_back_light)
                StatusBarUtil.setImmersiveStatusBar(this, false)
            } else if (backIconType == "back_deep") {
                binding?.backIcon?.setImageResource(R.mipmap.ic_back_deep)
                StatusBarUtil.setImmersiveStatusBar(this, true)
            }

            // Modules without a categoryTab part get no page, and only the first such part of a
            // module is used; empty titles and tags are stored as "" to keep the three lists
            // aligned.
            entity.data?.modules?.forEach {
                val selModuleParts1 = it.moduleParts?.find { part -> part.partType == "categoryTab" }
                if (selModuleParts1 != null) {
                    mFragments.add(VideoPlusFragment.newInstance(selModuleParts1.moduleItemObject?.itemId))

                    if (!selModuleParts1.moduleItemObject?.itemExt?.title.isNullOrEmpty()) {
                        tabTitles.add(selModuleParts1.moduleItemObject?.itemExt?.title!!)
                    } else {
                        tabTitles.add("")
                    }

                    if (!selModuleParts1.moduleItemObject?.itemExt?.tag.isNullOrEmpty()) {
                        tagString.add(selModuleParts1.moduleItemObject?.itemExt?.tag!!)
                    } else {
                        tagString.add("")
                    }
                }
            }

            // The background color is applied only when the config provides one; the previous
            // color stays otherwise.
            if (!entity.data?.backGroundColor.isNullOrEmpty()) {
                binding?.refreshLayout?.setBackgroundColor(Color.parseColor(entity.data?.backGroundColor))
            }

            initTabView()

            showContent()
        } else {
            // getOrNull avoids an exception if mCurIndex is beyond the current fragment list.
            mFragments.getOrNull(mCurIndex)?.refreshData()
        }
    }

    override fun initData() {
        // Also reached from the retry button, so a retry shows the loading view again before the
        // request.
        showProgress()
        mPresenter.loadPageConfig(pageInstId)
    }

    override fun initListener() {
        binding?.backArea?.setOnClickListener {
            finish()
        }
        binding?.statusLayout?.retryView?.setOnClickListener {
            initData()
        }
        binding?.refreshLayout?.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {

            }

            // A pull-to-refresh goes through the same success and error callbacks, which rebuild
            // only when the module list has changed.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadPageConfig(pageInstId)
            }
        })
    }

    override fun initVariables() {
        // Keys that are absent leave the matching fields null.
        intent?.extras?.let { extras ->
            if (extras.containsKey("pageInstId")) {
                pageInstId = extras.getString("pageInstId")
            }
            if (extras.containsKey("tabName")) {
                tabName = extras.getString("tabName")
            }
            if (extras.containsKey("titleImage")) {
                titleImagePath = extras.getString("titleImage")
            }
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        // A null or empty path is replaced with two spaces before the URL is built; if the load
        // fails, Glide shows the default title image.
        if (titleImagePath.isNullOrEmpty()) {
            titleImagePath = "  "
        }
        Glide.with(this)
            .load(ApiConfig.toAbsoluteUrl(titleImagePath))
            .centerCrop()
            .error(R.mipmap.ic_title_image_default)
            .into(binding.titleImage)
    }

}
