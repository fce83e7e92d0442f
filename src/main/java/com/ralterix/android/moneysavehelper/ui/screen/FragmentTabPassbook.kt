/*
 * Shows a two-page passbook tab whose custom tab strip drives a ViewPager2 with swiping turned
 * off. setupViewPager runs from onActivityCreated, after onCreateView has made the binding, and
 * builds the page fragments, the adapter, the page callback and one tab view per page. Tab clicks
 * go through setCurrentTab, and both that path and the pager's onPageSelected callback call
 * updateTabSelection, which marks only the given tab as selected.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentTabPassBookBinding
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.setVisibleOrInvisible

class FragmentTabPassbook : Fragment() {

    lateinit var app: App

    lateinit var binding: FragmentTabPassBookBinding

    /**
     * Index i titles page i, so this list needs at least as many entries as tabFragments or
     * getTabView throws.
     */
    private var tabTitles = arrayListOf("全部", "已完成")

    // 创建Fragment列表
    private lateinit var tabFragments: List<Fragment>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        app = activity?.application as App

        setupViewPager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabPassBookBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun getTabView(position: Int): View {
        // Inflated with no parent, so the layout params are set by hand: width 0 with weight 1
        // splits the strip evenly, giving two tabs half the width each.
        val tabView = layoutInflater.inflate(R.layout.item_passbook_tab, null)
        val param = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        tabView.layoutParams = param
        val indicator = tabView.findViewById<View>(R.id.tab_indicator)
        val tabText = tabView.findViewById<TextView>(R.id.tab_title)
        tabText.text = tabTitles[position]
        // Every new tab starts out shown as selected; updateTabSelection later turns off all but
        // the current one.
        indicator.setVisible()
        tabText.isSelected = true
        tabView.setOnClickListener {
            onTabClick(position, it)
        }
        return tabView
    }

    private fun onTabClick(position: Int, view: View) {
        setCurrentTab(position)
    }

    private fun onTabPageSelected(position: Int) {
        updateTabSelection(position)
    }

    private fun setupViewPager() {
        tabFragments = arrayListOf(
            FragmentPassbookList.newInstance(0),
            FragmentPassbookList.newInstance(1)
        )

        // 设置ViewPager适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this@FragmentTabPassbook) {
            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getItemCount(): Int = tabFragments.size
        }

        // 禁用左右滑动
        binding.viewPager.isUserInputEnabled = false

        // 监听ViewPager2页面变化
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabPageSelected(position)
            }
        })

        // 设置标签点击监听
        for (i in 0 until tabFragments.size) {
            val tabView = getTabView(i)
            binding.tabsLayout.addView(tabView)
        }

        // 设置ViewPager缓存页面数量
        if (tabFragments.isNotEmpty()) {
            // With two pages the limit is 2, so both pages stay alive while the user switches
            // between them.
            binding.viewPager.offscreenPageLimit = tabFragments.size
        }

        // 默认选中第一个Tab
        setCurrentTab(0)
    }

    private fun updateTabSelection(position: Int) {
        // Walks all tabs so the indicator and text selection follow the given position; for
        // position 1, tab 0 hides its indicator (invisible, not gone) and tab 1 shows it.
        for (i in 0 until tabFragments.size) {
            val tabView = binding.tabsLayout.getChildAt(i)
            val indicator = tabView.findViewById<View>(R.id.tab_indicator)
            val tabText = tabView.findViewById<TextView>(R.id.tab_title)
            indicator.setVisibleOrInvisible(i == position)
            tabText.isSelected = i == position
        }
    }

    private fun setCurrentTab(position: Int) {
        // Choosing the page that is already current does nothing, so tapping the active tab causes
        // neither a page change nor a selection update.
        if (position != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(position, false) // 禁用切换动画
            updateTabSelection(position)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
