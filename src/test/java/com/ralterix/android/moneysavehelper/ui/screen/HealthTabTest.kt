/*
 * Robolectric tests for the health tab pages. The first test adds LuckyWheelFragment and waits for
 * its wheel types to load. It switches the type, spins the wheel and checks that the button is
 * disabled during the spin and that the result toast is one of the six options. The second test
 * opens BmiActivity from TabBmiFragment, works out BMI values from height and weight, and then
 * opens FoodTipsActivity.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthTabTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own host
     * activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * 600 ms of looper time is advanced after each tap.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun theWheelSpinsToAnOptionOfTheChosenType() {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LuckyWheelFragment()).commitNow()
        val selected = host.findViewById<TextView>(R.id.tvWheelSelect)
        // The wheel types are read off the main thread.
        repeat(50) { if (selected.text.isEmpty()) { Thread.sleep(100); idle() } }
        assertEquals("今天吃什么", selected.text.toString())

        host.findViewById<View>(R.id.tvIndex2).performClick()
        idle()
        assertEquals("谁来买单", selected.text.toString())
        host.findViewById<View>(R.id.btnStart).performClick()
        // The start button is disabled while the wheel spins, so it cannot be pressed a second
        // time.
        assertTrue(!host.findViewById<View>(R.id.btnStart).isEnabled)
        // Four seconds of looper time are enough for the spin to end, show its toast and enable
        // the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val options = listOf("我", "你", "他", "AA", "老板", "下次").map { "你选择了：$it" }
        assertTrue(ShadowToast.getTextOfLatestToast() in options)
        assertTrue(host.findViewById<View>(R.id.btnStart).isEnabled)
    }

    @Test
    fun bmiIsComputedAndADietTopicOpens() {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TabBmiFragment()).commitNow()
        host.findViewById<View>(R.id.h).performClick()
        // The BMI screen is built from the intent the tap started.
        val bmi = Robolectric.buildActivity(BmiActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val shown = bmi.findViewById<TextView>(R.id.titleText)
        fun compute(cm: String, kg: String) {
            bmi.findViewById<TextView>(R.id.tvHeight).text = cm
            bmi.findViewById<TextView>(R.id.tvWeight).text = kg
            bmi.findViewById<View>(R.id.tvIcLayout).performClick()
            idle()
        }
        assertEquals("BMI计算器", bmi.findViewById<TextView>(R.id.tvTitleText).text.toString())
        compute("170", "65")
        // Worked value: 65 / (1.70 × 1.70) = 65 / 2.89 ≈ 22.49, which is shown as "22.5".
        assertEquals("22.5", shown.text.toString())
        compute("180", "81")
        // 81 / (1.80 × 1.80) = 81 / 3.24 = 25.0, which is shown as "25" with no decimal part.
        assertEquals("25", shown.text.toString())
        compute("", "60")
        assertEquals("请输入身高！", ShadowToast.getTextOfLatestToast())
        // An empty height only shows a toast. The last result stays on screen.
        assertEquals("25", shown.text.toString())

        host.findViewById<View>(R.id.w).performClick()
        val tips = Robolectric.buildActivity(FoodTipsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("健身必备食谱", tips.findViewById<TextView>(R.id.tip_text_third).text.toString())
        assertTrue(tips.findViewById<TextView>(R.id.tip_text_first).text.isNotEmpty())
    }
}
