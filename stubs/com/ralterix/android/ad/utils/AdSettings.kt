// Stand-in for the ad SDK's runtime ad switch (com.ralterix.android.ad.utils.AdSettings): no ad
// network is served, so ads are never enabled.
package com.ralterix.android.ad.utils

object AdSettings {
    val settings get() = this

    @JvmStatic
    fun isAdEnabled(): Boolean = false

    @JvmStatic
    fun canShowAd(): Boolean = isAdEnabled()
}
