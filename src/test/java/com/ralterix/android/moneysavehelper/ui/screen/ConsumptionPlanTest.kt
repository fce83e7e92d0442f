/*
 * Robolectric tests for the consumption plan screen. Each test builds SetConsumptionPlanActivity,
 * adds plans through the add dialog with addPlan, and checks the text on screen, the toasts, the
 * dialogs and the plan adapter. Plans are stored under the "consumption_plan" MMKV key, which
 * setUp removes. Later checks build a fresh activity or MoneySavingToolsFragment, which read that
 * stored list. Koin is restarted with appModule before each test and stopped after it.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.appModule
import com.ralterix.android.moneysavehelper.ui.adapters.BaseListAdAdapter
import com.ralterix.android.moneysavehelper.ui.adapters.ConsumptionPlanAdAdapter
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import initializer.LibraryInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsumptionPlanTest {
    /**
     * Stops the Koin context that setUp started, so the next test's startKoin does not find one
     * still running.
     */
    @After
    fun tearDown() = stopKoin()


    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Runs the app's library setup before Koin starts and before MMKVUtil is used on the next
        // lines.
        LibraryInitializer.init(app)
        // startKoin fails if a context is already running, so any leftover one is stopped first.
        stopKoin()
        startKoin { androidContext(app); modules(appModule) }
        // Clears the stored plans, so every test starts from an empty list and totals are not
        // carried over from an earlier test.
        MMKVUtil.remove("consumption_plan")
    }

    private fun addPlan(screen: SetConsumptionPlanActivity, item: String, amount: String) {
        // Moves the paused main looper's clock on by one second before each tap. Several addPlan
        // calls in a row depend on this gap between clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tap opens a new add dialog, which ShadowDialog then reports as the latest one. The
        // field ids are filled in the order shown, and m3 is tapped last.
        screen.findViewById<android.view.View>(R.id.shape_layout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.h0).setText(item)
        dialog.findViewById<EditText>(R.id.p0).setText(amount)
        dialog.findViewById<TextView>(R.id.m3).performClick()
    }

    @Test
    fun plansAddUpToTenWithTheirTotalKeptAcrossARestart() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first addPlan.
        val screen = Robolectric.buildActivity(SetConsumptionPlanActivity::class.java).setup().get()
        addPlan(screen, "买菜", "300")
        addPlan(screen, "交通", "200")
        val total = screen.findViewById<TextView>(R.id.tertiary_text)
        // Worked total: 300 + 200 = 500, shown in the total line.
        assertEquals("消费计划总金额：500元", total.text.toString())

        // An empty amount is refused and the dialog stays open.
        addPlan(screen, "话费", "")
        assertEquals("请输入计划金额", ShadowToast.getTextOfLatestToast())
        // The refused dialog stays open. The next addPlan opens a new dialog anyway, because it
        // taps the add button again.
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)

        // Only whole amounts count toward the total: "2.5" is left out.
        repeat(8) { addPlan(screen, "第$it", if (it == 0) "2.5" else "1") }
        // After a reset, getLatestDialog is null unless a new dialog opens. The null check below
        // therefore shows that the eleventh tap opened no dialog.
        ShadowDialog.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<android.view.View>(R.id.shape_layout).performClick()
        // With ten plans stored, the next tap on the add button only shows the limit toast.
        assertEquals("最多添加10条计划", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())

        // The tools tab of a new start reads the stored plans.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tools = MoneySavingToolsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        // The tools tab reads the stored plans and shows 507 (300 + 200 + 7 × 1). The "2.5" plan
        // is counted as a plan but not in the sum.
        assertEquals("507元", tools.binding.descriptionText.text.toString())
    }

    @Test
    fun deletingAPlanAsksFirstThenDropsIt() {
        val screen = Robolectric.buildActivity(SetConsumptionPlanActivity::class.java).setup().get()
        addPlan(screen, "买菜", "300")
        addPlan(screen, "交通", "200")
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // RecyclerView creates no child rows until it is measured and laid out. Measuring with 0,
        // 0 (unspecified) and a 1000×2000 box lets both rows bind.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.e3)?.text == "买菜" }
        row.findViewById<TextView>(R.id.btnDelete).performClick()
        // Taps m3 in the confirm dialog that the delete button opened. The plan goes only after
        // this second step.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.m3).performClick()
        // A new activity instance reads the stored list again. 500 − 300 leaves 200, which shows
        // that the delete was saved, not just removed from the adapter.
        val again = Robolectric.buildActivity(SetConsumptionPlanActivity::class.java).setup().get()
        assertEquals("消费计划总金额：200元", again.findViewById<TextView>(R.id.tertiary_text).text.toString())
        // The confirm dialog is dismissed once the delete goes through.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aDigitTypedBeforeAFullAmountIsTheOneDropped() {
        val screen = Robolectric.buildActivity(SetConsumptionPlanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<android.view.View>(R.id.shape_layout).performClick()
        val amount = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.p0)
        // "50000" fills the amount field. Inserting "9" at index 0 would make "950000". The text
        // stays "50000", so the new leading digit is rejected instead of a digit being cut off the
        // end, which would give "95000".
        amount.setText("50000")
        amount.text.insert(0, "9")
        assertEquals("50000", amount.text.toString())
    }

    @Test
    fun aPageAppendedToAnEmptyPlanListReplacesTheEmptyPlaceholder() {
        val screen = Robolectric.buildActivity(SetConsumptionPlanActivity::class.java).setup().get()
        addPlan(screen, "买菜", "300")
        val adapter = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as ConsumptionPlanAdAdapter
        // Copies the plan rows before the adapter is emptied, so the list still holds them after
        // setData(emptyList()).
        val plans = ArrayList(adapter.getData())
        adapter.setData(emptyList())
        adapter.setData(plans, append = true)
        // Ad entries are ignored in the comparison. Appending onto an empty list must give exactly
        // the copied plans in order, with no placeholder left behind.
        assertEquals(plans, adapter.getItems().filterNot { it is BaseListAdAdapter.AdBean })
    }

    @Test
    fun aLongPressOnAPlanRowChildReachesTheChildLongClickListener() {
        val screen = Robolectric.buildActivity(SetConsumptionPlanActivity::class.java).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        var pressed: String? = null
        (list.adapter as ConsumptionPlanAdAdapter).apply {
            // The long-click ids and the listener are registered before any plan is added. Rows
            // are bound after this point, so they pick up both.
            setChildLongClickIds(R.id.btnDelete)
            setOnItemChildLongClickListener { _, plan, _ -> pressed = plan.consumerItems }
        }
        addPlan(screen, "买菜", "300")
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // On the only row, the long press on btnDelete must pass that row's plan to the listener.
        // The listener then records the consumerItems of that plan.
        list.getChildAt(0).findViewById<TextView>(R.id.btnDelete).performLongClick()
        assertEquals("买菜", pressed)
    }
}
