// Stand-in for the ad SDK's launcher base (com.ralterix.android.ad.core.splash.SplashAdLauncherActivity):
// no splash ad; it asks for privacy consent until agreed (AdLocalCache), then opens the main screen.
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.core.PrivacyDialogListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache

abstract class SplashAdLauncherActivity : FragmentActivity() {

    /** Splash ad type; no splash ad is shown by this stand-in. */
    open fun getSplashType(): Int = 1

    abstract fun navigateToMain()

    abstract fun showPrivacyDialog(chain: PrivacyDialogListener, isFirstLaunch: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdLocalCache.isPrivacyAgree) {
            toMain()
            return
        }
        val firstLaunch = AdLocalCache.isFirstLaunch
        AdLocalCache.isFirstLaunch = false
        showPrivacyDialog(object : PrivacyDialogListener {
            override fun onAccept(afterCall: () -> Unit) {
                AdLocalCache.isPrivacyAgree = true
                afterCall()
                toMain()
            }

            override fun onRefuse() = finish()
        }, firstLaunch)
    }

    private fun toMain() {
        navigateToMain()
        finish()
    }
}
