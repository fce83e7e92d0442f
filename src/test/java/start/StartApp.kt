/*
 * Runs the app in Robolectric and records what a user would first see. idle() lets real time pass
 * while it runs the main looper, so replies coming from server threads are delivered. texts()
 * collects only what is on screen, and the bitmap is drawn from the same decor view, so the
 * printed list and the PNG describe the same state.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.LauncherActivity
import com.ralterix.android.moneysavehelper.ui.MainActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ExtraInfoService
import server.SignInService
import shopserver.ShopServer
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The start command's host (README, `mvn -Pstart test`): starts the shop stand-in with the account
 * and filing services on the port of host.properties "shopBaseUrl", lets Robolectric create the manifest's App,
 * opens LauncherActivity, agrees to the privacy dialog, opens MainActivity and prints and saves
 * what it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Reading GlobalContext needs Koin to be running when the test begins; only the port of
        // shopBaseUrl is used.
        val shop = ShopServer.start(URI(GlobalContext.get().getProperty("shopBaseUrl", "")).port)
        // Both services are registered on the shop's own HTTP server, so that one port serves all
        // of them.
        SignInService.register(shop.http())
        ExtraInfoService.register(shop.http())
        val mode = AppModeHelper.setting("appMode")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The dialog is optional: when none is showing the block is skipped, and a missing check
        // box is skipped too.
        ShadowDialog.getLatestDialog()?.let { dialog ->
            dialog.findViewById<CheckBox>(R.id.check_box)?.isChecked = true
            dialog.findViewById<View>(R.id.action_button).performClick()
        }
        idle(1)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        idle(5)
        // The bottom bar: the row of tab views (a tab screen may use content_layout too).
        val bar = main.findViewById<View>(R.id.tv_tab_name).parent.parent as ViewGroup
        println("mode $mode, tabs: " + (0 until bar.childCount).joinToString(" | ") {
            bar.getChildAt(it).findViewById<TextView>(R.id.tv_tab_name).text
        })
        println("screen: " + texts(main.window.decorView).joinToString(" | "))
        val root = main.window.decorView
        // With native graphics mode the decor view really draws into this bitmap; at xhdpi the
        // 360dp width of the qualifiers is 720 pixels.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // Relative to the working directory; the mode in the name keeps a separate shot for each
        // mode.
        val file = File("target/start-$mode.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
        shop.stop()
    }

    /**
     * Each pass advances the looper clock by 100 ms and sleeps 20 ms of real time. One second
     * therefore runs at most 50 passes and moves the clock by up to 5 seconds.
     */
    private fun idle(seconds: Long) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Hidden views and views with no on-screen area give nothing, and text views (buttons
     * included) give their non-blank text. Groups give their children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
