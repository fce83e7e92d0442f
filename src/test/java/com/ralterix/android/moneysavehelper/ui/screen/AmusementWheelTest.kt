/*
 * Adds the wheel fragment to a bare activity after LibraryInitializer.init, then spins the wheel
 * and stops it. The test checks that the result text is one of the options loaded from
 * "wheel.json", each formatted with the "你选择了：" prefix.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.views.loadWheelData
import initializer.LibraryInitializer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmusementWheelTest {

    @Test
    fun theWheelStopsOnOneOfTheLoadedOptions() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LibraryInitializer.init(host.application)
        val wheel = AmusementWheelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, wheel).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // The options are read off the main thread, then handed to the wheel on it: until then
        // a tap on start does not turn it.
        var tries = 0
        // Taps start until the wheel turns, for at most 250 tries. Each try sleeps 20 ms of real
        // time and advances 600 ms of looper time, so the worst case is about 5 s of real sleep.
        while (!wheel.binding.wheelView.isRotating() && tries++ < 250) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(600))
            wheel.binding.btnStart.performClick()
        }
        assertTrue(wheel.binding.wheelView.isRotating())
        // One second in, a second tap stops the wheel, and 3 s of looper time lets it come to
        // rest.
        looper.idleFor(Duration.ofSeconds(1))
        wheel.binding.btnStart.performClick()
        looper.idleFor(Duration.ofSeconds(3))

        assertFalse(wheel.binding.wheelView.isRotating())
        // The options are the entries of the first data group, read again from the same file.
        val options = host.loadWheelData("wheel.json")!!.data!![0]!!.mList!!.map { "你选择了：${it.content}" }
        assertTrue(wheel.binding.resultText.text.toString() in options)
    }
}
