/*
 * Shows an order screen with four swipeable tabs, and each tab holds a list filled with the same
 * eleven sample CouponInfo entries. onCreate inflates the layout and wires the back button.
 * setupViews then inflates the four page bindings, fills each list, adds the page roots to a
 * TabPagerAdapter in tab order and links the pager to the four tab labels. Tapping a label moves
 * the pager, and the pager's page-selected callback recolors the labels through selectTab. Label
 * color therefore follows the pager whether the user swipes or taps.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityListOrdersBinding
import com.ralterix.android.moneysavehelper.databinding.PageOrder1Binding
import com.ralterix.android.moneysavehelper.databinding.PageOrder2Binding
import com.ralterix.android.moneysavehelper.databinding.PageOrder3Binding
import com.ralterix.android.moneysavehelper.databinding.PageOrder4Binding
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.adapters.SimpleArrayAdapter
import com.ralterix.android.moneysavehelper.ui.adapters.TabPagerAdapter
import app.model.CouponInfo

class MyOrderListAcitivity : BaseActivity() {

    /**
     * Assigned in onCreate; every other member reads it, so none of them may run before that.
     */
    lateinit var binding: ActivityListOrdersBinding
    /**
     * Each page binding is assigned in setupViews just before its setupPage method reads it.
     */
    lateinit var pageview1: PageOrder1Binding
    lateinit var pageview2: PageOrder2Binding
    lateinit var pageview3: PageOrder3Binding
    lateinit var pageview4: PageOrder4Binding

    /**
     * One adapter per page list, each wrapping its own list from buildSampleOrders.
     */
    lateinit var adaper1: SimpleArrayAdapter
    lateinit var adaper2: SimpleArrayAdapter
    lateinit var adaper3: SimpleArrayAdapter
    lateinit var adaper4: SimpleArrayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.initStatusBar(this)
        binding = ActivityListOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.titleText.text = "我的订单"
        binding.header.backButton.setOnClickListener {
            finish()
        }
        setupViews()
    }

    private fun setupViews() {
        val adapter = TabPagerAdapter()

        pageview1 = PageOrder1Binding.inflate(layoutInflater)
        setupPage1()

        pageview2 = PageOrder2Binding.inflate(layoutInflater)
        setupPage2()

        pageview3 = PageOrder3Binding.inflate(layoutInflater)
        setupPage3()

        pageview4 = PageOrder4Binding.inflate(layoutInflater)
        setupPage4()

        // Pages are added in tab order, so pager index 0 to 3 matches firstText through fourthText
        // and the positions that selectTab handles.
        adapter.addPage(pageview1.root)
        adapter.addPage(pageview2.root)
        adapter.addPage(pageview3.root)
        adapter.addPage(pageview4.root)

        binding.viewPager.adapter = adapter
        // Only onPageSelected acts. It fires when the current page changes, either by swipe or by
        // the label clicks below.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Do nothing
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }
        })
        // Moving currentItem to another page fires onPageSelected, which recolors the labels.
        // Tapping the label of the page already shown changes nothing.
        binding.firstText.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.secondText.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        binding.thirdText.setOnClickListener {
            binding.viewPager.currentItem = 2
        }
        binding.fourthText.setOnClickListener {
            binding.viewPager.currentItem = 3
        }

        // ViewPager does not call onPageSelected for the starting page, so the first label is
        // highlighted here by hand.
        selectTab(0)
    }

    /**
     * Builds a new list of eleven identical entries on each call, so the four adapters never share
     * one list. The loop runs for i = 0 through 10.
     */
    fun buildSampleOrders(): ArrayList<CouponInfo> {
        val list = ArrayList<CouponInfo>()
        var i = 0
        while (i < 11) {
            list.add(
                CouponInfo(
                    "Title",
                    "10.3",
                    "2024-07-05",
                    "2024-07-05",
                    "20240705",
                    "有效"
                )
            )
            i++
        }
        return list
    }

    /**
     * The image becomes the list's empty view, which the list shows only while its adapter has no
     * items. With eleven sample entries, the list is shown instead.
     */
    fun setupPage1() {
        adaper1 = SimpleArrayAdapter(this@MyOrderListAcitivity, buildSampleOrders())
        pageview1.pageOrder1ListView.adapter = adaper1
        pageview1.pageOrder1ListView.setEmptyView(pageview1.pageOrder1Image)
    }

    fun setupPage2() {
        adaper2 = SimpleArrayAdapter(this@MyOrderListAcitivity, buildSampleOrders())
        pageview2.pageOrder2ListView.adapter = adaper2
        pageview2.pageOrder2ListView.setEmptyView(pageview2.pageOrder2Image)
    }

    fun setupPage3() {
        adaper3 = SimpleArrayAdapter(this@MyOrderListAcitivity, buildSampleOrders())
        pageview3.pageOrder3ListView.adapter = adaper3
        pageview3.pageOrder3ListView.setEmptyView(pageview3.pageOrder3Image)
    }

    fun setupPage4() {
        adaper4 = SimpleArrayAdapter(this@MyOrderListAcitivity, buildSampleOrders())
        pageview4.pageOrder4ListView.adapter = adaper4
        pageview4.pageOrder4ListView.setEmptyView(pageview4.pageOrder4Image)
    }

    /**
     * Resets all four labels to the normal color and then marks one as selected, so exactly one
     * label is highlighted for positions 0 to 3. Any other position leaves all four normal.
     */
    fun selectTab(position: Int) {
        binding.firstText.setTextColor(getColor(R.color.tab_text_normal))
        binding.secondText.setTextColor(getColor(R.color.tab_text_normal))
        binding.thirdText.setTextColor(getColor(R.color.tab_text_normal))
        binding.fourthText.setTextColor(getColor(R.color.tab_text_normal))
        when (position) {
            0 -> {
                binding.firstText.setTextColor(getColor(R.color.tab_text_selected))
            }

            1 -> {
                binding.secondText.setTextColor(getColor(R.color.tab_text_selected))
            }

            2 -> {
                binding.thirdText.setTextColor(getColor(R.color.tab_text_selected))
            }

            3 -> {
                binding.fourthText.setTextColor(getColor(R.color.tab_text_selected))
            }

        }
    }

}
