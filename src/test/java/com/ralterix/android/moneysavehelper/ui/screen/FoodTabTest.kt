/*
 * Robolectric test of the food tab. It starts Koin with appModule, adds FragmentTabFood to a bare
 * FragmentActivity and counts the region rows among the adapter's items. Tapping the first region
 * starts an activity, and its intent is then used to build FoodDetailActivity. The test then
 * checks the title of the detail page and the text of each child of content_panel.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import com.ralterix.android.moneysavehelper.appModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodTabTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aRegionOpensItsDishes() {
        // Stops any Koin context left running, since startKoin on the next line would fail if one
        // exists.
        stopKoin()
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = FragmentTabFood()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Six regions, with an ad slot after the second; the first region is Hunan.
        assertEquals(6, tab.adapter.data.count { it.itemType == BaseQuickItemType.ITEM_DATA.typeId })
        // Calls the click handler directly with position 0. The intent it starts is then read from
        // the host's shadow.
        tab.onItemClick(tab.adapter, tab.view!!, 0)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("hn", intent.getStringExtra("id"))

        // The detail screen is built from the started intent, so the "id" extra checked above
        // drives what it shows.
        val detail = Robolectric.buildActivity(FoodDetailActivity::class.java, intent).setup().get()
        val panel = detail.findViewById<android.view.ViewGroup>(R.id.content_panel)
        // Each child of the panel gives the text of tv_title or, if that is missing, of
        // tv_content. A child with neither view would fail here.
        val texts = panel.children.map { (it.findViewById<TextView>(R.id.tv_title) ?: it.findViewById(R.id.tv_content)).text.toString() }.toList()
        assertEquals("湖南美食", detail.findViewById<TextView>(R.id.a4).text.toString())
        assertEquals("剁椒鱼头", texts[0])
        // 16 is the total number of title and content children in the panel, not just the number
        // of dishes.
        assertEquals(16, texts.size)
    }
}
