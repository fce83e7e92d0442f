/*
 * Test screen that shows three swipeable pages under a tab bar. ViewPagerAdapter builds each page,
 * and the TabLayoutMediator callback gives each one its tab title. Both map position 0, position 1
 * and everything else the same way, so a change to one needs the same change to the other.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.moneysavehelper.R
import com.daltavio.fzsproductsdk.autolayout.utils.statusbar.StatusBarUtil
import com.daltavio.fzsproductsdk.ui.fragment.LifeFragment

class FengweiSDKTest : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)

        setContentView(R.layout.activity_sdk_test)

        val ttabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val viewPager2 = findViewById<ViewPager2>(R.id.view_pager)

        // The adapter must be set before attach() below, because TabLayoutMediator refuses to
        // attach to a ViewPager2 that has no adapter.
        viewPager2.adapter = ViewPagerAdapter(this)

        TabLayoutMediator(ttabLayout, viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "生活"
                }

                1 -> {
                    tab.text = "抖音"
                }

                else -> {
                    tab.text = "测试"
                }
            }
        }.attach()
    }

    class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            // There are three pages, so the else branches here and in the tab callback only ever
            // handle position 2.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> LifeFragment.newInstance()
                1 -> FragmentTabOne()
                else -> FragmentTabTwo()
            }
        }

    }
}
