/*
 * Supplies one vlayout block holding a ViewPager of goods fragments for a category. setData
 * decides between rebuilding and refreshing. A new categoryId marks the block for rebuild and
 * redraws it, while the same id only asks each existing fragment to refresh. The rebuild happens
 * on the next bind, which replaces the fragment list with a single LifeGoodsFragment and installs
 * a new pager adapter. It then clears the flag, so later binds leave the pager alone.
 */
package com.daltavio.fzsproductsdk.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.LayoutHelper
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.ui.fragment.LifeGoodsFragment

class LifeFragmentAdapter(private val activity: Activity, private val fm: FragmentManager, private val origin: String, layoutHelper: LayoutHelper?, index: Int) : SubAdapter(activity, layoutHelper, index) {
    /**
     * True until the pager has been built for the current categoryId; bind builds only while it is
     * set.
     */
    private var isFirstIn = true
    internal val mFragments: MutableList<LifeGoodsFragment> = ArrayList()
    internal var tabTitles: MutableList<String> = ArrayList()

    private var categoryId: String? = null

    /**
     * Assigned in the holder's init, so it points at the pager of the most recently created
     * holder.
     */
    private var viewPagerGoods: ViewPager? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.sdk_g0, parent, false)
        return ItemViewHolder(view)
    }


    fun setData(categoryId: String?){
        if(this.categoryId != categoryId){
            this.categoryId = categoryId
            notifyDataSetChanged()
            isFirstIn = true
        }else{
            // Same category: existing fragments reload their data in place and the pager is not
            // rebuilt.
            mFragments.forEach {
                it.refreshData()
            }
        }
    }


    inner class ItemViewHolder(var item: View) : RecyclerView.ViewHolder(item) {
        init {
            AutoUtils.autoSize(item)
            viewPagerGoods = item.findViewById(R.id.K4)
        }

        fun bind() {
            if(isFirstIn){
                mFragments.clear()
                mFragments.add(LifeGoodsFragment.newInstance(origin,categoryId))
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
                // resumed state.
                val adapter = object : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return mFragments.size
                    }

                    override fun getItem(i: Int): Fragment {
                        return mFragments[i]
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        // Returns an empty title when tabTitles has no entry for the page.
                        return if (tabTitles.size > position) tabTitles[position] else ""
                    }
                }
                // Keeps every page alive offscreen; with the single fragment added above, the
                // limit is 1.
                viewPagerGoods?.offscreenPageLimit = mFragments.size
                viewPagerGoods?.adapter = adapter
                isFirstIn = false
            }
        }
    }
}
