package shopserver

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.config.UserSession
import com.daltavio.fzsproductsdk.base.AppLifecycleCallback
import com.daltavio.fzsproductsdk.util.AppManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentLinkedQueue

/** Runs each test against a fresh shop stand-in on a free loopback port, logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class ShopTestBase {
    lateinit var server: ShopServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        AppManager.getAppManager().init(app, AppLifecycleCallback())
        UserSession.INSTANCE = null
    }

    @After
    fun stopServer() {
        server.stop()
        UserSession.INSTANCE = null // no session left to the next test class
    }

    /** The row view at [position], after laying the list out. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Idles the main looper (where ApiClient delivers) until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** A view of interface T that records its callbacks in order. */
    inner class FakeView<T>(type: Class<T>) {
        private val calls = ConcurrentLinkedQueue<Pair<String, List<Any?>>>()
        val view: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            when (m.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> type.simpleName
                else -> calls.add(m.name to (args?.toList() ?: emptyList())).let { null }
            }
        })

        /** The arguments of the next callback, which must be [name]. */
        fun next(name: String): List<Any?> {
            waitFor { calls.isNotEmpty() }
            val call = calls.poll()
            assertEquals("${call.second}", name, call.first)
            return call.second
        }
    }
}

/** A finger's tap on the middle of [view], sent through its window as the user's would be. */
fun touch(view: View) {
    shadowOf(Looper.getMainLooper()).idle() // laid out first
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
