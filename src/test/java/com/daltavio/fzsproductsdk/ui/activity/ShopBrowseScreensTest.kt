/*
 * Robolectric tests that drive the shop's browsing screens against the shop server from
 * ShopTestBase. The screens covered are categories, a web page, the login dialog with its word
 * captcha, the video-plus channel and goods list, the life home with its refresh and countdown,
 * the goods detail reload and a goods card. Each test builds an activity, or adds a fragment to a
 * bare FragmentActivity host, then lets the main looper and waitFor bring the replies in. It then
 * acts through clicks or hand-built MotionEvents. Started screens are read with
 * shadowOf(...).nextStartedActivity, which hands out each started intent once, so back-to-back
 * calls see back-to-back starts.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.UserSession
import com.alibaba.android.vlayout.DelegateAdapter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.AppLifecycleCallback
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.ui.adapter.LifeGoodsItemAdapter
import com.daltavio.fzsproductsdk.ui.fragment.LifeFragment
import com.daltavio.fzsproductsdk.ui.fragment.LoginDialogFragment
import com.daltavio.fzsproductsdk.ui.fragment.TravelDetailsWebviewFragment
import com.daltavio.fzsproductsdk.ui.fragment.VideoGoodsFragment
import com.daltavio.fzsproductsdk.ui.fragment.VideoPlusFragment
import com.daltavio.fzsproductsdk.ui.fragment.WordCaptchaDialog
import com.daltavio.fzsproductsdk.ui.widget.WordImageView
import com.daltavio.fzsproductsdk.util.AppManager
import com.google.gson.JsonParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import shopserver.ShopTestBase
import shopserver.touch
import java.net.URI
import java.time.Duration

/**
 * Every test uses the inherited server, app, waitFor and row members. Ids such as P1001, P2001 and
 * the channel names below are what the server's replies are expected to carry.
 */
class ShopBrowseScreensTest : ShopTestBase() {

    @Test
    fun categoriesShowTheNavTreeWithTheirGoodsAndATileOpensTheGoodsDetail() {
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        val left = activity.findViewById<RecyclerView>(R.id.n2)
        val right = activity.findViewById<RecyclerView>(R.id.s2)
        // The right column fills after the reply arrives, so its count is awaited first; by then
        // the left column must also hold two entries.
        waitFor { right.adapter!!.itemCount == 2 }
        assertEquals(2, left.adapter!!.itemCount)
        // Idling lets the rows lay out, so findViewHolderForAdapterPosition can return the holder
        // at position 1.
        shadowOf(Looper.getMainLooper()).idle()
        val video = right.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(right.width, video.width) // the row (picture, sections) spans the column
        val name = video.findViewById<TextView>(R.id.tv_navName)
        // The name and describe texts are joined with one space, so a name of 视频会员月卡 and a
        // describe text of ¥19.9 give the asserted string.
        assertEquals("视频会员月卡 ¥19.9", "${name.text} ${video.findViewById<TextView>(R.id.tv_describe).text}")
        (name.parent as View).performClick()
        // The click on the name's parent starts a screen carrying productId P2001. Reading
        // nextStartedActivity consumes that intent, so the next read sees only the L0 click's
        // start.
        assertEquals("P2001", shadowOf(activity).nextStartedActivity.getStringExtra("productId"))

        row(right, 0).findViewById<View>(R.id.L0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FzsGoodsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("P1001", opened.getStringExtra("productId"))
    }

    @Test
    fun aWebPageShowsItsTitleAndUrlAndBackGoesThroughHistoryThenCloses() {
        val url = server.baseUrl() + "page.html"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", "活动").putExtra("pushUrl", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("活动", activity.binding.titleBar.tvTitle.text.toString())
        // lastLoadedUrl on the WebView shadow shows the pushUrl extra reached loadUrl unchanged.
        assertEquals(url, shadowOf(activity.binding.provicaWebView).lastLoadedUrl)
        val web = shadowOf(activity.binding.provicaWebView)
        // The shadow's canGoBack flag picks the back arrow's branch. With history, the arrow calls
        // goBack once and the activity stays; without it, the arrow finishes the activity.
        web.setCanGoBack(true)
        activity.binding.titleBar.ivBack.performClick()
        assertEquals(1, web.goBackInvocations)
        web.setCanGoBack(false)
        activity.binding.titleBar.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Gives the word image a fixed 310 by 155 layout, so the point coordinates read from the
     * server land on a view of known size. It then sends one lone ACTION_UP per point, in list
     * order, with no ACTION_DOWN. Order matters: the same points reversed are refused below.
     */
    private fun tap(view: WordImageView, points: List<Pair<Int, Int>>) {
        view.measure(View.MeasureSpec.makeMeasureSpec(310, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 310, 155)
        for ((x, y) in points) {
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        }
    }

    @Test
    fun loginThroughTheDialogWithTheWordCaptchaOnAResend() {
        // AppManager is initialised with a lifecycle callback registered on app before the dialog
        // opens; the same callback is unregistered after the login.
        val lifecycle = AppLifecycleCallback()
        app.registerActivityLifecycleCallbacks(lifecycle)
        AppManager.getAppManager().init(app, lifecycle)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val login = LoginDialogFragment.newInstance()
        login.show(host.supportFragmentManager, "login")
        // Idling runs the pending show transaction, so requireView returns the dialog's view.
        shadowOf(Looper.getMainLooper()).idle()
        val view = login.requireView()
        view.findViewById<EditText>(R.id.M).setText("13800000021")
        // With the number in M, clicking t then c makes the first code request, which needs no
        // captcha and ends in the sent-code toast.
        view.findViewById<View>(R.id.t).performClick()
        view.findViewById<View>(R.id.c).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }

        // A second code within a minute: the server asks for the captcha.
        ShadowToast.reset()
        // The toast was reset first, so the later wait matches this second request's toast, not
        // the first one's. Asking again for the same number makes the server answer with a
        // captcha, shown as a child of the login dialog under the tag wordCaptchaDialog.
        login.getMsmCode("13800000021")
        waitFor { login.childFragmentManager.findFragmentByTag("wordCaptchaDialog") != null }
        val captcha = login.childFragmentManager.findFragmentByTag("wordCaptchaDialog") as WordCaptchaDialog
        val words = captcha.requireView().findViewById<WordImageView>(R.id.S4)
        val status = captcha.requireView().findViewById<TextView>(R.id.Y2)
        waitFor { words.visibility == View.VISIBLE }
        // lastCaptchaPoints is a JSON array of objects with x and y, turned into (x, y) pairs in
        // the server's order.
        val points = JsonParser.parseString(server.lastCaptchaPoints()).asJsonArray
            .map { it.asJsonObject["x"].asInt to it.asJsonObject["y"].asInt }

        // The right points in reverse order are refused, which sets Y2 to the failure text.
        tap(words, points.reversed())
        waitFor { status.text.toString() == "验证失败" }
        // Two seconds of looper time let the dialog load a fresh captcha. The points are read
        // again once the image is back, since the new captcha has its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { words.visibility == View.VISIBLE }
        val again = JsonParser.parseString(server.lastCaptchaPoints()).asJsonArray
            .map { it.asJsonObject["x"].asInt to it.asJsonObject["y"].asInt }
        // In the given order the points pass. Two more seconds later, the code request goes out
        // and the sent-code toast appears.
        tap(words, again)
        waitFor { status.text.toString() == "验证成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }

        // server.smsCodeFor gives the code issued for this number, and clicking h with it logs the
        // session in.
        view.findViewById<EditText>(R.id.K).setText(server.smsCodeFor("13800000021"))
        view.findViewById<View>(R.id.h).performClick()
        waitFor { UserSession.getInstance().isLoggedIn }
        app.unregisterActivityLifecycleCallbacks(lifecycle)
    }

    @Test
    fun aCodeTypedWithThePhoneClearedLeavesLoginOff() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val login = LoginDialogFragment.newInstance()
        login.show(host.supportFragmentManager, "login")
        shadowOf(Looper.getMainLooper()).idle()
        val view = login.requireView()
        view.findViewById<EditText>(R.id.M).setText("13800000021")
        // Typing then clearing the phone checks that the button follows the current text, not
        // whether the field was ever filled. With an empty phone and a six-digit code, h must stay
        // disabled.
        view.findViewById<EditText>(R.id.M).setText("")
        view.findViewById<EditText>(R.id.K).setText("123456")
        assertFalse(view.findViewById<View>(R.id.h).isEnabled)
    }

    @Test
    fun aCaptchaClosedWhileItShowsItsPassGivesNoResult() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val captcha = WordCaptchaDialog.newInstance()
        captcha.show(host.supportFragmentManager, "wordCaptchaDialog")
        shadowOf(Looper.getMainLooper()).idle()
        // Collects every result the dialog hands to its listener; the test needs it to stay empty.
        val sent = mutableListOf<String>()
        captcha.setOnResultsListener(object : WordCaptchaDialog.OnResultsListener {
            override fun onResultsClick(results: String) {
                sent.add(results)
            }
        })
        val words = captcha.requireView().findViewById<WordImageView>(R.id.S4)
        val status = captcha.requireView().findViewById<TextView>(R.id.Y2)
        waitFor { words.visibility == View.VISIBLE }
        tap(words, JsonParser.parseString(server.lastCaptchaPoints()).asJsonArray
            .map { it.asJsonObject["x"].asInt to it.asJsonObject["y"].asInt })
        waitFor { status.text.toString() == "验证成功" }
        // i0 is clicked after the pass text shows but before the two seconds run out. Idling past
        // that delay then shows that closing drops the pending result.
        captcha.requireView().findViewById<View>(R.id.i0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aVideoPlusChannelOpensWithItsTwoTabs() {
        assertEquals(listOf("会员", "精选"), videoPlusTabTitles("video-plus"))
    }

    @Test
    fun aVideoPlusChannelWithoutATabColourTitlesEachTabFromItsTabPart() {
        assertEquals(listOf("活动", "会员"), videoPlusTabTitles("video-plus-plain"))
    }

    /** Opens the video-plus channel [pageInstId] and gives its two tabs' titles. */
    private fun videoPlusTabTitles(pageInstId: String): List<String> {
        // Titles come from the pager adapter, so they show what each page was built with; both
        // channels must reach exactly two tabs.
        val intent = Intent(app, VideoPlusActivity::class.java).putExtra("pageInstId", pageInstId)
        val activity = Robolectric.buildActivity(VideoPlusActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tabLayout.tabCount == 2 }
        val pages = activity.binding.viewPager.adapter!!
        return (0 until pages.count).map { pages.getPageTitle(it).toString() }
    }

    @Test
    fun aVideoPlusTabOfBannersOnlyTakesItsLoadingViewAway() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be looked up right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoPlusFragment.newInstance("video-banners")).commitNow()
        // A channel holding only banners must still hide status_layout; the wait never passes if
        // the loading view stays shown.
        waitFor { !host.findViewById<View>(R.id.status_layout).isShown }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row(host.findViewById(R.id.recycler_view), 0).findViewById<View>(R.id.banner).isShown)
    }

    @Test
    fun theVideoGoodsListTakesAProductWithoutSkus() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var shown = -1
        // The value -1 marks that no load has reported yet. The listener's second argument is the
        // count shown, so two products, one of them without skus, must give 2.
        val goods = VideoGoodsFragment.newInstance("VideoPlusFragment", "vip01").apply { setLoadMoreListener { _, count, _ -> shown = count } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, goods).commitNow()
        waitFor { shown == 2 }
    }

    /** The life home in a host, once its ten rows (background, spacer and eight modules) are in. */
    private fun openHome(): Pair<FragmentActivity, RecyclerView> {
        // The tests below rely on row 2 holding the first banner module and row 3 holding the grid
        // of links.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LifeFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 10 }
        return host to list
    }

    @Test
    fun theLifeHomesModulesOpenTheShopsScreens() {
        val (host, list) = openHome()
        // Row 2 nests its own RecyclerView m2, and the iv_banner of its first row opens the detail
        // of P1001.
        row(row(list, 2).findViewById(R.id.m2), 0).findViewById<View>(R.id.iv_banner).performClick()
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(FzsGoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("P1001", detail.getStringExtra("productId"))

        val links = row(list, 3).findViewById<RecyclerView>(R.id.m2)
        // Each click is followed at once by a nextStartedActivity read, so the four intents pair
        // with links 0 to 3 in order.
        val opened = (0..3).map { row(links, it).performClick(); shadowOf(host).nextStartedActivity }
        assertEquals(listOf(VirtualProductActivity::class.java, CategoriesActivity::class.java, VideoPlusActivity::class.java,
            WebViewActivity::class.java).map { it.name }, opened.map { it.component!!.className })
        // The extras show that each link passes its target: a category id, a page instance id and
        // an https address.
        assertEquals("recharge", opened[0].getStringExtra("categoryId"))
        assertEquals("video-plus", opened[2].getStringExtra("pageInstId"))
        assertTrue(opened[3].getStringExtra("pushUrl")!!.startsWith("https://"))
    }

    /** A finger pulls [refresh] down; [whilePulled] runs before it lets go. */
    private fun pull(refresh: View, whilePulled: () -> Unit = {}) {
        // All events share one downTime and eventTime. The finger goes down at y 100, moves from
        // 120 to 600 in steps of 40, and lifts at 600: that is 13 moves and a 500 px drag.
        // whilePulled runs between the last move and the release, so a test can check state
        // mid-pull.
        val down = SystemClock.uptimeMillis()
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        for (y in 120..600 step 40) refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        whilePulled()
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 100f, 600f, 0))
    }

    @Test
    fun aFirstLoadWithTheShopStoppedShowsOnlyTheErrorPageItsRetryBringsTheHomeBackAndAFailedRefreshKeepsIt() {
        // The port is kept so the server can be started again at the same address the app already
        // uses.
        val port = URI(server.baseUrl()).port
        // Stopping before the fragment is added makes its very first load fail.
        server.stop()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LifeFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        val retry = host.findViewById<View>(R.id.retry_button)
        // Each check moves the main looper on by 100 ms so delayed posts run; the retry button
        // being shown marks the error page.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); retry.isShown }

        // ShopServer.start on the saved port replaces the inherited server for the rest of the
        // test.
        server = ShopServer.start(port)
        touch(retry)
        // After the retry, the loading view must be gone and all ten home rows must be in.
        waitFor { !host.findViewById<View>(R.id.status_layout).isShown && list.adapter!!.itemCount == 10 }
        waitFor { list.getChildAt(0)?.height ?: 0 > 0 } // the list is at its top, so the pull refreshes

        server.stop()
        // With the server down again, a pull refresh fails. Only the network-error toast may
        // result: the retry page stays hidden and the loaded rows stay usable.
        pull(host.findViewById(R.id.refresh_layout))
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast() == "网络异常" }
        assertFalse(retry.isShown)
        touch(list.findViewHolderForAdapterPosition(2)!!.itemView) // the banner on screen still takes the tap
        assertEquals("P1001", shadowOf(host).nextStartedActivity.getStringExtra("productId"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pullingTheHomeDownFadesTheTitleBarAndReloadsThePage() {
        val (host, list) = openHome()
        // The adapter at position 2 is kept so a reload is seen by identity: the last wait passes
        // only once a different adapter object sits there.
        val firstBanner = (list.adapter as DelegateAdapter).findAdapterByPosition(2)!!.second
        val refresh = host.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val titleBar = host.findViewById<View>(R.id.title_bar)
        waitFor { list.getChildAt(0)?.height ?: 0 > 0 } // the background image is in: the list is at its top
        // Alpha is checked while the finger is still down, so the fade must happen during the
        // drag, not after release.
        pull(refresh) { assertTrue(titleBar.alpha < 1f) }
        // the bar's background faded to clear; another view in that colour (the login dialog's button) keeps it
        assertEquals(255, host.layoutInflater.inflate(R.layout.m, null).findViewById<View>(R.id.h).background.alpha)
        waitFor {
            // Each check advances 100 ms of looper time, so the refresh request and the rebuild of
            // the rows can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (list.adapter as DelegateAdapter).findAdapterByPosition(2)?.second.let { it != null && it !== firstBanner }
        }
    }

    @Test
    fun pullingTheGoodsDetailDownReloadsItIntoOneDetailPage() {
        val intent = Intent(app, FzsGoodsDetailActivity::class.java).putExtra("productId", "P1001")
        val detail = Robolectric.buildActivity(FzsGoodsDetailActivity::class.java, intent).setup().get()
        // pages is a lambda, so each call reads the fragment manager's current list.
        val pages = { detail.supportFragmentManager.fragments.filterIsInstance<TravelDetailsWebviewFragment>() }
        waitFor { pages().isNotEmpty() }
        val first = pages().single()
        pull(detail.binding.refreshLayout)
        // The pull must bring in a new page fragment. The two asserts then show the old one was
        // removed and fragmentFzsDetail holds a single child.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pages().any { it !== first } }
        assertEquals(1, pages().size)
        assertEquals(1, detail.findViewById<android.view.ViewGroup>(R.id.fragmentFzsDetail).childCount)
    }

    @Test
    fun theSeckillCountdownGoesOnWhenItsRowIsBoundAgain() {
        val (host, list) = openHome()
        // Reads the countdown as h:m:s in seconds; for example 01:02:03 gives 3600 + 120 + 3 =
        // 3723. It expects exactly three colon-separated numbers.
        fun secondsLeft() = host.findViewById<TextView>(R.id.countdown_view).text.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        waitFor { host.findViewById<TextView>(R.id.countdown_view)?.text?.contains(":") == true }
        val before = secondsLeft()
        // A minute of looper time passes before the rebind, so the count must have kept running
        // and at least 60 seconds must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        list.adapter!!.notifyDataSetChanged() // as when the row scrolls off and back on
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(secondsLeft() <= before - 60)
    }

    @Test
    fun aGoodsCardShowsItsCheapestPricedSku() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare RecyclerView with a linear layout manager hosts the adapter, outside any
        // fragment.
        val goods = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        val adapter = LifeGoodsItemAdapter(host, LifeFragment.ORIGIN).also { goods.adapter = it }
        // The first sku has no discountedPrice and the second has 98.8. The card must show ¥98.8,
        // so the sku without a price is not the one displayed.
        adapter.setData(mutableListOf(GoodsDetail().apply {
            productName = "话费"
            skus = listOf(Skus().apply { skuName = "50元" }, Skus().apply { skuName = "100元"; discountedPrice = 98.8 })
        }))
        assertEquals("¥98.8", row(goods, 0).findViewById<TextView>(R.id.discounted_price).text.toString())
    }
}
