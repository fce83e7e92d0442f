/*
 * Hosts two category pages in a ViewPager2, expenses at position 0 and income at position 1, and
 * keeps the tab labels and indicators in step with the page. Tab clicks set currentItem, the page
 * callback calls selectTab, and selectTab marks the chosen tab and shows only its indicator.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.moneysavehelper.databinding.ActivityBookkeepingClassifyBinding
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisibleOrInvisible
import com.ralterix.android.moneysavehelper.ui.BaseActivity

/**
 * 记一笔：支出 / 收入两页分类，点分类后在弹窗里填写并保存
 */
class BookkeepingClassifyActivity : BaseActivity() {

    private lateinit var binding: ActivityBookkeepingClassifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookkeepingClassifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A tap anywhere on the title bar closes the screen.
        binding.titleLayout.setOnSafeClickListener { finish() }

        // The adapter hands back these two instances rather than building new ones per call, so
        // positions 0 and 1 each map to one fixed fragment.
        val pages = listOf<Fragment>(ExpensesFragment(), IncomeFragment())
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = pages[position]

            override fun getItemCount(): Int = pages.size
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.tabExpense.setOnSafeClickListener { binding.viewPager.currentItem = 0 }
        binding.tabIncome.setOnSafeClickListener { binding.viewPager.currentItem = 1 }
        // Marks the expense tab straight away instead of waiting for the page callback.
        selectTab(0)
    }

    private fun selectTab(position: Int) {
        binding.tabExpense.isSelected = position == 0
        binding.tabIncome.isSelected = position == 1
        binding.indicatorExpense.setVisibleOrInvisible(position == 0)
        binding.indicatorIncome.setVisibleOrInvisible(position == 1)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BookkeepingClassifyActivity::class.java))
        }
    }
}
