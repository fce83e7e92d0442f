/*
 * Shows a set of category tabs, each backed by a VideoPlusFragment, built from a page
 * configuration that PageConfigPresenter loads for pageInstId. initData and pull-to-refresh
 * request the config. getPageConfigSuccess compares the returned modules with the last set through
 * isUpdateAdapter. It then either refills the parallel lists mFragments, tabTitles and tagString
 * and rebuilds the tabs through initTabView, or asks only the current page to refresh. The first
 * module's subtitle supplies the tab text color and the back icon style, which getCustomView and
 * updateTabView read when drawing tabs, while statusLayout switches between progress, content and
 * error states around each load.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.binding.VideoPlusBinding
import app.presenter.PageConfigPresenter
import app.api.callback.PageConfigLoadCallback
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.google.android.material.tabs.TabLayout
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.base.BaseBindingFragment
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.bean.entity.PageModulesEntity
import com.daltavio.fzsproductsdk.network.ResponseException
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The fragment is its own PageConfigLoadCallback, so presenter results arrive in
 * getPageConfigSuccess and getPageConfigError below.
 */
class VideoPlusAllFragment : BaseBindingFragment<PageConfigLoadCallback, PageConfigPresenter, VideoPlusBinding>(),
    PageConfigLoadCallback {
    companion object {
        const val ORIGIN = "origin"
        /**
         * A null argument is left out of the bundle, and initVariables reads only keys that are
         * present, so the matching field stays null.
         */
        fun newInstance(
            pageInstId: String?,
            tabName: String?
        ): VideoPlusAllFragment {
            val fragment =
                VideoPlusAllFragment()
            val bundle = Bundle()
            pageInstId?.let { bundle.putString("pageInstId", it) }
            tabName?.let { bundle.putString("tabName", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var pageInstId: String? = null
    private var tabName: String? = null
    /**
     * mFragments, tabTitles and tagString are parallel lists filled together in
     * getPageConfigSuccess, one entry per module with a categoryTab part. getCustomView indexes
     * the title and tag lists by page position, so they must stay the same length as mFragments.
     */
    private var mFragments: MutableList<VideoPlusFragment> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()
    private val tagString: MutableList<String> = mutableListOf()
    /**
     * Tab text color as a hex string taken from the first module's subtitle; updateTabView uses
     * #222222 while it is null.
     */
    private var tabColors: String? = null
    /**
     * Holds back_light or back_deep from the same subtitle and picks the back icon and the
     * setImmersiveStatusBar argument.
     */
    private var backIconType: String? = null
    /**
     * Index into mFragments of the selected tab, set by tab taps and by tabName during rebuilds.
     */
    private var mCurIndex: Int = 0
    /**
     * Module list of the last rebuild, kept only for isUpdateAdapter to compare against; it starts
     * empty, so the first non-empty result always rebuilds.
     */
    private var mDataList: List<PageModulesEntity> = mutableListOf()
    /**
     * True until initTabView has attached the adapter and tab listener once.
     */
    private var mIsInit = true
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VideoPlusBinding = VideoPlusBinding.inflate(inflater)

    override fun reLoadData() {
    }

    override fun createPresenter(): PageConfigPresenter = PageConfigPresenter(requireActivity())
    override fun initVariables() {
        val bundle = arguments
        if (bundle != null ){
            if (bundle.containsKey("pageInstId")){
                pageInstId = bundle.getString("pageInstId")
            }
            if (bundle.containsKey("tabName")){
                tabName = bundle.getString("tabName")
            }
        }
    }

    override fun initView(root: View) {
        StatusBarUtil.setTranslucentStatus(requireActivity())
        StatusBarUtil.setImmersiveStatusBar(requireActivity(), true)
        binding?.statusBarSpacer?.visibility = View.GONE
    }

    private fun initTabView() {
        // 根据Tab数量判断采用滚动模式
        if (mFragments.size > 5) {
            binding?.tabLayout?.visibility = View.VISIBLE
            binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            if (mFragments.size in 2..5) {
                binding?.tabLayout?.visibility = View.VISIBLE
                binding?.tabLayout?.tabMode = TabLayout.MODE_AUTO
            } else {
                binding?.tabLayout?.visibility = View.GONE
            }
        }

        // 动态添加Tab中的fragment
        var mfragmentAdapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return mFragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun saveState(): Parcelable? {
                    return null
                }

                // A title list shorter than the page list yields an empty title rather than an
                // index error.
                override fun getPageTitle(position: Int): CharSequence {
                    return if (tabTitles.size > position) tabTitles[position] else ""
                }

                // Ids come from the fragment instance, not the position, so a rebuilt list of new
                // VideoPlusFragment objects gets new ids and FragmentPagerAdapter does not reuse
                // the old fragment stored for the same position.
                override fun getItemId(position: Int): Long {
                    return System.identityHashCode(mFragments[position]).toLong()
                }

                // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, which a
                // rebuild needs because all fragments are replaced.
                override fun getItemPosition(`object`: Any): Int {
                    return PagerAdapter.POSITION_NONE
                }
            }
        // The adapter, the pager link and the tab listener are attached only on the first build.
        // The attached adapter reads mFragments live, so later rebuilds refill the list, notify
        // the adapter and rebuild the tabs.
        if (mIsInit) {
            binding?.viewPager?.adapter = mfragmentAdapter
            // size - 1 keeps every page alive beside the current one; ViewPager raises values
            // below 1 to 1, as with a single page.
            binding?.viewPager?.offscreenPageLimit =
                mFragments.size - 1
            // setupWithViewPager links the pager and fills the strip with plain title tabs from
            // getPageTitle; the loop further down replaces them with custom views.
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

            // Clearing also removes the tab listener that setupWithViewPager added, so the
            // listener below must move the pager itself with setCurrentItem.
            binding?.tabLayout?.clearOnTabSelectedListeners()
            binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //却换页面，当前页面设置为滑动到的页面
                    binding?.viewPager?.setCurrentItem(tab.position, true)
                    mCurIndex = tab.position
                    updateTabView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            mIsInit = false
        } else {
            // Notifying makes POSITION_NONE recreate the pages from the refilled mFragments.
            binding?.viewPager?.adapter?.notifyDataSetChanged()
        }
        // 添加并设置tab文字
        binding?.tabLayout?.removeAllTabs()
        for (i in 0 until mFragments.size) {
            val tab = binding?.tabLayout?.newTab()
            if (tab != null) {
                // The custom view is set before updateTabView, which looks up the title and
                // indicator inside it.
                tab.customView = getCustomView(i)
                if (tabName.isNullOrEmpty().not()){
                    // When tabName is set, it decides the selected tab on every rebuild and
                    // replaces the user's last choice. A name missing from tabTitles falls back to
                    // the first tab.
                    mCurIndex = tabTitles.indexOf(tabName).coerceAtLeast(0)
                }
                if (i == mCurIndex) {
                    updateTabView(tab, true)
                } else {
                    updateTabView(tab, false)
                }
                binding?.tabLayout?.addTab(tab)
            }
        }
        // Moves the pager to the chosen index once all tabs exist.
        binding?.viewPager?.setCurrentItem(mCurIndex,true)
    }

    private fun getCustomView(position: Int): View {
        val tabWrapper: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.item_video_plus_tab, null)
        val textView: TextView = tabWrapper.findViewById(R.id.tv_tab_title)
        val dian: TextView = tabWrapper.findViewById(R.id.tv_tab_tag)
        textView.text = tabTitles[position]
        try {
            // Any exception from parsing tabColors, for a value parseColor rejects, falls back to
            // #222222.
            textView.setTextColor(Color.parseColor(tabColors))
        } catch (e: Exception) {
            textView.setTextColor(Color.parseColor("#222222"))
        }
        dian.text = tagString[position]
        // The tag badge shows only for a non-empty tag; modules without a tag got an empty string
        // in tagString.
        if (tagString[position].isNotEmpty()){
            dian.visibility = View.VISIBLE
        }else{
            dian.visibility = View.GONE
        }
        AutoUtils.autoSize(tabWrapper)
        return tabWrapper
    }

    /**
     * Selected tabs get the larger text size from AutoUtils.getPercentWidthSize(50), the full tab
     * color and a visible indicator.
     */
    private fun updateTabView(tab: TabLayout.Tab?, isSel: Boolean) {
        val customView: View? = tab?.customView
        val textView: TextView? = customView?.findViewById(R.id.tv_tab_title)
        val tvLine: View? = customView?.findViewById(R.id.tab_indicator)
        if (isSel) {
            textView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoUtils.getPercentWidthSize(50).toFloat()
            )
            textView?.isSelected = true
            tvLine?.visibility = View.VISIBLE
            textView?.setTextColor(Color.parseColor(tabColors ?: "#222222"))

        } else {
            // For unselected tabs the size uses 44 instead of 50, and the color gets alpha B3 by
            // rewriting "#" as "#B3": #222222 becomes #B3222222, alpha 179 of 255. This assumes a
            // #RRGGBB value.
            textView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoUtils.getPercentWidthSize(44).toFloat()
            )
            //透明度30%
            textView?.setTextColor(
                Color.parseColor(
                    (tabColors ?: "#222222").replace(
                        "#",
                        "#B3"
                    )
                )
            )
            textView?.isSelected = false
            // INVISIBLE rather than GONE keeps the indicator's layout space, the same as when it
            // is shown.
            tvLine?.visibility = View.INVISIBLE
        }
    }

    override fun getPageConfigSuccess(entity: PageConfigBean) {
        // Closes the refresh header first, so it ends on every result branch.
        finishRefresh()
        if (entity.data?.modules.isNullOrEmpty()) {
            // A config with null or empty modules shows the load-error state over whatever tabs
            // already exist.
            showNomalError()
        } else {
            val files = entity.data
            files?.apply {
                if (isUpdateAdapter(modules
                    )
                ) {
                    //更新……否则刷新
                    mFragments.clear()
                    tabTitles.clear()
                    tagString.clear()
                    // Not null here, because the null-or-empty case took the branch above.
                    mDataList = modules!!
                    //字体Tab颜色
                    if (mDataList[0].moduleParts.isNullOrEmpty().not()){
                        val subtitle = mDataList[0].moduleParts?.get(0)?.moduleItemObject?.itemExt?.subtitle
                        // Example: subtitle "#FFFFFF,back_light" gives tabColors "#FFFFFF" and
                        // backIconType "back_light". A subtitle without a comma becomes tabColors
                        // as a whole and leaves backIconType at its previous value, and if the
                        // first module has no parts, both fields keep their previous values.
                        if (subtitle.isNullOrEmpty().not() && subtitle!!.contains(",")){
                            val split = subtitle.split(",")
                            tabColors = split.firstOrNull { it.contains("#") }
                            backIconType = split.firstOrNull { it.contains("back_") }
                        }else{
                            tabColors = subtitle
                        }
                    }
                    // A null or empty type and back_deep both select the deep icon with
                    // setImmersiveStatusBar(true), back_light selects the light icon with false,
                    // and any other value changes neither.
                    if (backIconType.isNullOrEmpty().not()){
                        if (backIconType == "back_light"){
                            binding?.backIcon?.setImageResource(R.mipmap.ic_back_light)
                            StatusBarUtil.setImmersiveStatusBar(requireActivity(), false)
                        }else if (backIconType == "back_deep"){
                            binding?.backIcon?.setImageResource(R.mipmap.ic_back_deep)
                            StatusBarUtil.setImmersiveStatusBar(requireActivity(), true)
                        }
                    }else{
                        binding?.backIcon?.setImageResource(R.mipmap.ic_back_deep)
                        StatusBarUtil.setImmersiveStatusBar(requireActivity(), true)
                    }

                    modules?.forEach {
                        // Modules without a "categoryTab" part get no page or tab. The emptiness
                        // check and the title and tag values both read the categoryTab part.
                        var entity = it.moduleParts?.firstOrNull { it.partType == "categoryTab" }
                        if ( entity != null){
                            // Page, title and tag are appended together, keeping the three lists
                            // index-aligned; a missing title or tag becomes an empty string.
                            mFragments.add(VideoPlusFragment.newInstance(entity.moduleItemObject?.itemId))
                            if (entity.moduleItemObject?.itemExt?.title.isNullOrEmpty().not()){
                                tabTitles.add(entity.moduleItemObject!!.itemExt!!.title!!)
                            }else{
                                tabTitles.add("")
                            }
                            if (entity.moduleItemObject?.itemExt?.tag.isNullOrEmpty().not()){
                                tagString.add(entity.moduleItemObject!!.itemExt!!.tag!!)
                            }else{
                                tagString.add("")
                            }
                        }
                    }
                    // entity here is the PageConfigBean parameter again; the entity declared in
                    // the forEach belongs only to that lambda.
                    if (entity.data?.backGroundColor.isNullOrEmpty().not()){
                        binding?.refreshLayout?.setBackgroundColor(Color.parseColor(entity.data?.backGroundColor!!))
                    }
                    // initTabView runs only after the lists are complete, because its adapter and
                    // tabs read them by index.
                    initTabView()
                    showContent()
                } else {
                    // When module ids and names are unchanged, only the current page reloads
                    // through refreshData. getOrNull returns null when mCurIndex is outside
                    // mFragments, for example when no module had a categoryTab part, and then
                    // nothing reloads.
                    mFragments.getOrNull(mCurIndex)?.refreshData()
                }
            }
        }
    }

    override fun getPageConfigError(error: ResponseException) {
        finishRefresh()
        // Shows the network-error state with its retry button over any existing tabs.
        showNetworkError()
    }

    /**
     * Returns true when a rebuild is needed: null data, a different count, or any index whose
     * instModuleId or moduleName differs. The i == j test limits the nested loops to same-index
     * pairs, and changes to other fields return false. Example: old [A, B] and new [A, C] differ
     * at index 1, giving true; on first load mDataList is empty, so any non-empty list differs in
     * size.
     */
    private fun isUpdateAdapter(data: List<PageModulesEntity>?): Boolean {
        if (data == null || data.size != mDataList.size) {
            return true
        }
        for (i in mDataList.indices) {
            for (j in data.indices) {
                if (i == j) {
                    if (mDataList[i].instModuleId != data[j].instModuleId) {
                        return true
                    }
                    if (mDataList[i].moduleName != data[j].moduleName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun initData() {
        // Shows the progress overlay before requesting; the pull-to-refresh path skips it and
        // relies on the refresh header instead.
        showProgress()
        mPresenter.loadPageConfig(pageInstId)
    }

    override fun initListener() {
        // Retry goes through initData, so it shows the progress state again before reloading.
        binding?.statusLayout?.retryButton?.setOnClickListener(View.OnClickListener { v: View? -> initData() })
        binding?.refreshLayout?.setOnMultiPurposeListener(
            object : SimpleMultiPurposeListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPresenter.loadPageConfig(pageInstId)
                }

                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }
            })
    }

    private fun finishRefresh() {
        // Closes the refresh header after a 500 ms delay.
        binding?.refreshLayout?.finishRefresh(500)
    }

    private fun showProgress() {
        binding?.statusLayout?.root?.visibility = View.VISIBLE
        binding?.statusLayout?.progressView?.visibility = View.VISIBLE
        binding?.statusLayout?.contentFrame?.visibility = View.GONE
    }

    private fun showContent() {
        // Hiding the root is enough, because showProgress and both error methods set the inner
        // views again each time they show it.
        binding?.statusLayout?.root?.visibility = View.GONE
    }

    private fun showNetworkError() {
        binding?.statusLayout?.run {
            root.visibility = View.VISIBLE
            progressView.visibility = View.GONE
            contentFrame.visibility = View.VISIBLE
            errorIcon.setImageResource(R.mipmap.ic_network_error)
            errorMessage.text = getString(R.string.network_error_title)
            errorDetail.text = getString(R.string.network_error_hint)
            retryButton.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike showNetworkError, this leaves retryButton's visibility as it was.
     */
    private fun showNomalError() {
        binding?.statusLayout?.run {
            root.visibility = View.VISIBLE
            progressView.visibility = View.GONE
            contentFrame.visibility = View.VISIBLE
            errorIcon.setImageResource(R.mipmap.ic_load_error)
            errorMessage.text = getString(R.string.load_error_title)
            errorDetail.text = getString(R.string.load_error_hint)
        }
    }
}
