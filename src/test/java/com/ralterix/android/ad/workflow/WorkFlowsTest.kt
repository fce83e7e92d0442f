/*
 * Checks the order in which WorkFlows' main and simple flows enter their nodes. The order is read
 * back from the "CJAdSdk.WorkFlow" log tag and coded as one letter per node. The callback keeps
 * the privacy and VIP listeners the flow hands out, so a test can answer each dialog itself, and
 * it sets completed when the flow ends. The AdLocalCache flags vipDialogShowed and isPrivacyAgree
 * decide which nodes run; tests set them before starting and read them afterwards. tearDown resets
 * AdLoaders.rewardResult to NO_AD, so a reward granted in one test cannot reach the next.
 */
package com.ralterix.android.ad.workflow

import android.app.Activity
import android.app.Application
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.core.PrivacyDialogListener
import com.ralterix.android.ad.core.VipDialogListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkFlowsTest {
    private lateinit var activity: Activity
    private var privacy: PrivacyDialogListener? = null
    private var vip: VipDialogListener? = null
    private var completed = false

    /**
     * Records the listeners instead of showing dialogs, so a dialog stays pending until the test
     * calls onAccept or onDenied.
     */
    private val callback = object : WorkFlows.WorkFlowCallback {
        override fun showPrivacyDialog(privacyDialogListener: PrivacyDialogListener, callingOnAppStart: Boolean) {
            privacy = privacyDialogListener
        }

        override fun showVipDialog(vipDialogListener: VipDialogListener) {
            vip = vipDialogListener
        }

        override fun onFlowComplete() {
            completed = true
        }
    }

    @Before
    fun setUp() {
        AdLocalCache.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        AdLoaders.rewardResult = AdLoaders.NO_AD
    }

    /** Nodes entered so far: I = interstitial, V = VIP dialog, P = privacy dialog. */
    private fun nodes() = ShadowLog.getLogsForTag("CJAdSdk.WorkFlow").mapNotNull {
        // Log lines other than these three entries are dropped, so the string holds only entries
        // in order, such as "IVIP".
        when {
            it.msg.startsWith("InterstitialNode enter") -> "I"
            it.msg == "VipDialogNode enter, show vip dialog." -> "V"
            it.msg == "PrivacyDialogNode enter, show privacy dialog." -> "P"
            else -> null
        }
    }.joinToString("")

    @Test
    fun mainFlowOnFreshInstallWaitsForRewardThenAsksPrivacy() {
        WorkFlows.startMainFlow(activity, callback)
        assertEquals("IV", nodes())

        // With rewardResult still NO_AD, the accept enters no node and leaves vipDialogShowed
        // false, so the dialog stays open for another try.
        vip!!.onAccept({}, false)
        assertEquals("IV", nodes())
        assertFalse(AdLocalCache.vipDialogShowed)

        // A reward result of 200 lets the accept through. The flag is stored and the privacy node
        // follows, and completion waits for the privacy answer.
        AdLoaders.rewardResult = 200
        vip!!.onAccept({}, false)
        assertTrue(AdLocalCache.vipDialogShowed)
        assertEquals("IVIP", nodes())
        assertFalse(completed)

        privacy!!.onAccept {}
        assertTrue(AdLocalCache.isPrivacyAgree)
        // After the privacy accept no further node runs, so the string stays "IVIP".
        assertEquals("IVIP", nodes())
        assertTrue(completed)
    }

    @Test
    fun mainFlowWithVipShownAddsInterstitialAfterPrivacy() {
        // With the VIP dialog already shown, the flow skips V and runs interstitial, privacy, then
        // a second interstitial.
        AdLocalCache.vipDialogShowed = true
        WorkFlows.startMainFlow(activity, callback)
        privacy!!.onAccept {}
        assertEquals("IPI", nodes())
        assertTrue(completed)

        // Clearing the log restarts the node string. With privacy agreed and VIP shown, one
        // interstitial alone completes the flow.
        ShadowLog.clear()
        completed = false
        WorkFlows.startMainFlow(activity, callback)
        assertEquals("I", nodes())
        assertTrue(completed)
    }

    @Test
    fun mainFlowDenyingVipKeepsItForNextTime() {
        AdLocalCache.isPrivacyAgree = true
        WorkFlows.startMainFlow(activity, callback)
        // A denial still completes after an interstitial. The flag stays false, so the VIP dialog
        // is offered again on a later start.
        vip!!.onDenied()
        assertEquals("IVI", nodes())
        assertTrue(completed)
        assertFalse(AdLocalCache.vipDialogShowed)
    }

    @Test
    fun simpleFlowAsksPrivacyOnlyUntilAgreed() {
        WorkFlows.startSimpleMainFlow(activity, callback)
        // The simple flow enters two interstitials before it asks for privacy.
        assertEquals("IIP", nodes())
        privacy!!.onAccept {}
        assertEquals("IIPI", nodes())
        assertTrue(completed)

        ShadowLog.clear()
        completed = false
        // The listener is reset so the final check proves that the second run, after agreement,
        // asked nothing.
        privacy = null
        WorkFlows.startSimpleMainFlow(activity, callback)
        assertEquals("II", nodes())
        assertTrue(completed && privacy == null)
    }
}
