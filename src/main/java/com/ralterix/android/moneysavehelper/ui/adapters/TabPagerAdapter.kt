/*
 * Pages a ViewPager through views built ahead of time, using each view itself as its page key.
 * addPage appends a view and notifies the pager.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class TabPagerAdapter : PagerAdapter() {
    val views = mutableListOf<View>()

    fun addPage( view: View) {
        views.add(view)
        notifyDataSetChanged()
    }


    override fun getCount() = views.size

    /**
     * Matches because instantiateItem returns the page view itself.
     */
    override fun isViewFromObject(view: View, instance: Any) = view == instance

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Adding a view that already has a parent throws IllegalStateException, so each view must
        // be detached first.
        container.addView(views[position], 0)
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, instance: Any) {
        // Removes by position, so the page list must not change while pages are attached.
        container.removeView(views[position])
    }


}
