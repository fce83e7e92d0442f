// Stand-in for the ad SDK's loaders (com.ralterix.android.ad.core.AdLoaders): no ad is ever served.
// Every load/show call finishes at once through the caller's callback with the "no ad" outcome
// (fail/close callbacks run, loaded/shown callbacks do not), so the app's flows continue.
package com.ralterix.android.ad.core

import android.app.Activity
import android.view.ViewGroup

object AdLoaders {
    /** Result code the reward call reports; 200 is the one the app treats as rewarded. */
    const val NO_AD = -1

    /** Outcome of showRewardAd; only test code sets it to anything but NO_AD. */
    @JvmStatic
    var rewardResult = NO_AD

    /** Interstitial: nothing to show, so the close callback runs at once. */
    @JvmStatic
    fun showInterstitial(activity: Activity, onClose: () -> Unit = {}) = onClose()

    @JvmStatic
    fun showInsertAd(activity: Activity, onClose: () -> Unit = {}) = showInterstitial(activity, onClose)

    @JvmStatic
    fun showInterstitialAd(activity: Activity, onClose: () -> Unit = {}) = showInterstitial(activity, onClose)

    /** Reward video: onRewarded never runs; onResult gets [rewardResult]. */
    @JvmStatic
    fun showRewardAd(activity: Activity, extra: Any?, onRewarded: () -> Unit, onResult: (Int) -> Unit) =
        onResult(rewardResult)

    /** Banner/native/feed loads: only [onFail] runs; the container stays empty. */
    @JvmStatic
    fun loadAd(
        activity: Activity,
        container: ViewGroup? = null,
        onLoaded: () -> Unit = {},
        onShow: (NativeAd, Int, Int) -> Unit = { _, _, _ -> },
        onFail: () -> Unit = {},
    ) = onFail()

    @JvmStatic
    fun loadNativeAd(
        activity: Activity, container: ViewGroup?, onLoaded: () -> Unit,
        onShow: (NativeAd, Int, Int) -> Unit, onFail: () -> Unit,
    ) = loadAd(activity, container, onLoaded, onShow, onFail)

    @JvmStatic
    fun loadFeed(
        activity: Activity, container: ViewGroup?, onLoaded: (NativeAd) -> Unit = {},
        onShow: (NativeAd, Int, Int) -> Unit = { _, _, _ -> }, onClosed: () -> Unit = {},
    ) = onClosed()

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup?, onLoaded: () -> Unit = {}) =
        loadAd(activity, container, onLoaded)

    @JvmStatic
    fun loadAdInto(activity: Activity, container: ViewGroup?) = loadAd(activity, container)

    @JvmStatic
    fun init(activity: Activity, container: ViewGroup?) = loadAd(activity, container)

    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup?) = loadAd(activity, container)

    @JvmStatic
    fun showAdInContainer(activity: Activity, container: ViewGroup?) = loadAd(activity, container)

    /** Renders an already loaded ad; none is ever loaded here, so only its view is added. */
    @JvmStatic
    fun showAd(activity: Activity, container: ViewGroup, ad: NativeAd) {
        ad.adView?.let { container.addView(it) }
    }

    @JvmStatic
    fun showNativeAd(activity: Activity, container: ViewGroup, ad: NativeAd, onClose: () -> Unit = {}) =
        showAd(activity, container, ad)
}
