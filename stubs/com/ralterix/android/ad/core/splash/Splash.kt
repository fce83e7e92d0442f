// Stand-in for the ad SDK's splash types (com.ralterix.android.ad.core.splash.SplashAd,
// SplashViewProvider). No splash ad is loaded; SplashAd only carries the app's splash view.
package com.ralterix.android.ad.core.splash

import android.content.Context
import android.view.View
import android.widget.FrameLayout

interface SplashViewProvider {
    fun createView(context: Context): View

    fun getSplashAdContainer(): FrameLayout

    fun startAnimation()

    fun cancelAnimation()

    fun onAdDismissed()
}

class SplashAd(val viewProvider: SplashViewProvider? = null)
