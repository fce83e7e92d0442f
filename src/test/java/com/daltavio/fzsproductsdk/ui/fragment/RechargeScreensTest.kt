/*
 * Robolectric tests of the recharge page, run on the shop server test base. Each recharge test
 * first logs in through LoginPresenter, so the page has a bound mobile to prefill. It then builds
 * VirtualProductActivity for the "recharge" category and waits for the tabs and goods to load.
 * After that it drives the mobile input, the recharge button and the saved-number list. A recharge
 * records the typed number, and the number appears in the list once the input is focused and
 * empty. Each deletion goes through a confirm dialog and ends with the toast "删除成功".
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.callback.LoginCallback
import app.presenter.LoginPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.ui.activity.OrderDetailActivity
import com.daltavio.fzsproductsdk.ui.activity.VirtualProductActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopTestBase
import shopserver.touch

class RechargeScreensTest : ShopTestBase() {

    @Test
    fun aNumberIsRechargedThenOfferedFromTheSavedListAndDeleted() {
        logIn("13800000020")

        val intent = Intent(app, VirtualProductActivity::class.java).putExtra("categoryId", "recharge")
        val page = Robolectric.buildActivity(VirtualProductActivity::class.java, intent).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.K1)
        val input = page.findViewById<EditText>(R.id.U1)
        // Both conditions load on their own, so the loop waits for two tabs and for the prefilled
        // mobile together.
        waitFor { tabs.tabCount == 2 && input.text.isNotEmpty() }
        assertEquals("13800000020", input.text.toString()) // the bound mobile, filled in
        // The second tab's current SKU is S200130. Switching back must bring the first tab's
        // S100150 again before a recharge is tried.
        tabs.getTabAt(1)!!.select()
        val home = page.supportFragmentManager.fragments.filterIsInstance<ProductHomeFragment>()[0]
        waitFor { home.getCurSku()?.skuId == "S200130" }
        tabs.getTabAt(0)!!.select()
        waitFor { home.getCurSku()?.skuId == "S100150" } // the first tab's goods load in the background
        // This differs from the bound mobile, so the saved record shows that the typed number, not
        // the prefilled one, was stored.
        input.setText("13800000021")
        page.findViewById<View>(R.id.btn_recharge).performClick()
        // The order screen starts asynchronously, so the test peeks until an activity is queued
        // before popping it.
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val order = shadowOf(page).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)

        input.requestFocus()
        val records = page.findViewById<RecyclerView>(R.id.c2)
        // The text is emptied on every pass so the list refreshes until it shows the one recorded
        // number.
        waitFor { input.setText(""); records.adapter!!.itemCount == 1 }
        // Tapping a saved row copies its number back into the input.
        row(records, 0).performClick()
        assertEquals("13800000021", input.text.toString())
        // The row's clear control opens a confirm dialog, and tv_yes confirms it.
        row(records, 0).findViewById<View>(R.id.layoutClearRecord).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_yes).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
    }

    @Test
    fun clearingAllWhileAPrefixIsTypedDeletesOnlyTheNumbersShown() {
        logIn("13800000023")

        val intent = Intent(app, VirtualProductActivity::class.java).putExtra("categoryId", "recharge")
        val page = Robolectric.buildActivity(VirtualProductActivity::class.java, intent).setup().get()
        val home = page.supportFragmentManager.fragments.filterIsInstance<ProductHomeFragment>()[0]
        val input = page.findViewById<EditText>(R.id.U1)
        waitFor { home.getCurSku() != null }
        // Two numbers with different prefixes are stored. nextStartedActivity pops the started
        // activity, so each pass waits for its own order screen.
        for (number in listOf("13800000031", "13900000032")) {
            input.setText(number)
            page.findViewById<View>(R.id.btn_recharge).performClick()
            waitFor { shadowOf(page).nextStartedActivity != null }
        }

        input.requestFocus()
        val records = page.findViewById<RecyclerView>(R.id.c2)
        waitFor { input.setText(""); records.adapter!!.itemCount == 2 }
        // The "138" prefix narrows the list to 13800000031 alone.
        input.setText("138")
        waitFor { records.adapter!!.itemCount == 1 }
        // The clear-all control sits in the child fragment held in R.id.b2. After the confirm,
        // only the filtered number is gone, so 13900000032 is the one row left when the filter is
        // emptied.
        home.childFragmentManager.findFragmentById(R.id.b2)!!.requireView().findViewById<View>(R.id.a3).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_yes).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        waitFor {
            input.setText("")
            records.adapter!!.itemCount == 1 && row(records, 0).findViewById<TextView>(R.id.tvPhoneNum).text.toString() == "13900000032"
        }
    }

    @Test
    fun aTouchOnTheBackArrowClosesTheRechargePage() {
        // There is no login and no categoryId extra, so closing the page needs no loaded data.
        val page = Robolectric.buildActivity(VirtualProductActivity::class.java, Intent(app, VirtualProductActivity::class.java)).setup().get()
        touch(page.findViewById(R.id.iv_back))
        assertTrue(page.isFinishing)
    }

    /**
     * Runs send-code and login in that order. It uses the code the server recorded for this phone
     * and expects validateSendCodeSuc and then onLoginSuccess on the fake callback view.
     */
    private fun logIn(phone: String) {
        val login = FakeView(LoginCallback::class.java)
        LoginPresenter(app).apply { attachView(login.view) }.run {
            sendSmsCode(phone, "16", "276", "", "")
            login.next("validateSendCodeSuc")
            login(phone, server.smsCodeFor(phone))
        }
        login.next("onLoginSuccess")
    }
}
