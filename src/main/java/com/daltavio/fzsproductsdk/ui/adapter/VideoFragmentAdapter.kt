/*
 * A SubAdapter section whose row holds a ViewPager. The pager hosts a single VideoGoodsFragment
 * built from origin and categoryId. The isFirstIn flag controls when bind rebuilds the fragment
 * list and the pager adapter. It starts true, setData sets it again when the category changes, and
 * a build clears it, so later binds reuse the existing pager. When the fragment reports a finished
 * load, the pager takes the reported height and the result is forwarded to listen. loadMore, and
 * setData with an unchanged category, act directly on the existing fragments.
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
import com.daltavio.fzsproductsdk.event.LoadMoreDataFinish
import com.daltavio.fzsproductsdk.ui.fragment.VideoGoodsFragment

class VideoFragmentAdapter constructor(private var activity: Activity?,
                                       private var fm: FragmentManager,
                                       private var origin: String,
                                       var listen: LoadMoreDataFinish?,layoutHelper: LayoutHelper?,count:Int) :
        SubAdapter(activity, layoutHelper,count) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder always returns an ItemViewHolder.
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.item_video_fragment, parent, false)
        return ItemViewHolder(v)
    }

    private var categoryId: String? = null
    /**
     * Points at the pager of the most recently created holder, and the load listener resizes
     * whatever it points to at that moment.
     */
    var viewPager: ViewPager? = null
    private var isFirstIn = true
    var mFragments: MutableList<VideoGoodsFragment> = mutableListOf()
    var tabTitles: MutableList<String> = mutableListOf()

    fun loadMore() {
        // Only index 0 is used because bind adds exactly one fragment. This expects bind to have
        // run first.
        mFragments[0].loadMoreData()
    }


    fun setData(categoryId: String?) {
        // For example, switching from category "A" to "B" stores "B" and sets isFirstIn, so the
        // next bind builds a new fragment. Calling again with "B" instead calls refreshData on the
        // existing fragments.
        if (this.categoryId != categoryId) {
            this.categoryId = categoryId
            notifyDataSetChanged()
            isFirstIn = true
        } else {
            for (fragment in mFragments) {
                fragment.refreshData()
            }
        }
    }

    inner class ItemViewHolder(var item: View) : RecyclerView.ViewHolder(item) {
        var viewPagerGoods: ViewPager

        init {
            AutoUtils.autoSize(item)
            viewPagerGoods = item.findViewById(R.id.viewPagerGoods)
            viewPager = viewPagerGoods
        }

        fun bind() {
            if (isFirstIn) {
                // Old fragments are dropped before a new one is created with the current origin
                // and categoryId.
                mFragments.clear()
                val newFragment: VideoGoodsFragment =
                        VideoGoodsFragment.newInstance(origin = origin, categoryId = categoryId)
                newFragment.setLoadMoreListener(object : LoadMoreDataFinish {
                    // The pager's height is set to the height the fragment reports, so the pager
                    // inside the outer list fits its page. hasData, page and height are then
                    // passed unchanged to listen when it is set.
                    override fun LoadDataFinish(hasData: Boolean, page: Int, height: Int) {
                        viewPager?.run {
                            this.layoutParams?.run {
                                this.height = height
                            }
                        }
                        listen?.run {
                            listen!!.LoadDataFinish(hasData, page, height)
                        }
                    }
                })

                mFragments.add(newFragment)
                // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the
                // resumed state. Titles come from tabTitles, with "" for positions beyond its
                // size.
                val adapter = object : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return mFragments!!.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return mFragments!![position]
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        return if (tabTitles.size > position)
                            tabTitles.get(position)
                        else ""
                    }
                }
                // The offscreen limit equals the fragment count, which is one after each build.
                viewPagerGoods.setOffscreenPageLimit(mFragments.size)
                viewPagerGoods.setAdapter(adapter)
                // Clearing the flag makes later binds of this row keep the current pager and
                // fragment.
                isFirstIn = false
            }
        }
    }
}
