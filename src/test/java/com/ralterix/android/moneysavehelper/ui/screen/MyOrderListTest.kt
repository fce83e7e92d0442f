/*
 * Robolectric tests for MyOrderListAcitivity. The order screen has four ViewPager pages, each with
 * a row of tab labels. When the current page changes, the label colours follow it, and a tap on a
 * label moves the pager to that label's page.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralterix.android.moneysavehelper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOrderListTest {
    @Test
    fun fourOrderPagesAndTheSwipedToTabIsHighlighted() {
        val orders = Robolectric.buildActivity(MyOrderListAcitivity::class.java).setup().get()
        val pager = orders.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(4, pager.adapter!!.count)
        // The fourth page's list adapter holds 11 rows.
        assertEquals(11, orders.pageview4.pageOrder4ListView.adapter.count)
        // Page 2 is the third page. Its label must use the selected colour, and the others keep
        // the normal colour.
        pager.currentItem = 2
        val colour = { id: Int -> orders.findViewById<TextView>(id).currentTextColor }
        assertEquals(orders.getColor(R.color.tab_text_selected), colour(R.id.tab_text_third))
        assertEquals(orders.getColor(R.color.tab_text_normal), colour(R.id.tab_text_first))
    }

    @Test
    fun tappingATabLabelShowsItsPage() {
        val orders = Robolectric.buildActivity(MyOrderListAcitivity::class.java).setup().get()
        orders.findViewById<TextView>(R.id.tab_text_fourth).performClick()
        // The fourth label maps to page index 3.
        assertEquals(3, orders.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
