// Stand-in for the ad SDK's local flags (com.ralterix.android.ad.repository.localcache.AdLocalCache),
// kept in SharedPreferences; AdSdk.init opens it.
package com.ralterix.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences

object AdLocalCache {
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)
    }

    /** The user agreed to the privacy policy. */
    var isPrivacyAgree: Boolean
        get() = prefs.getBoolean("privacy_agree", false)
        set(value) = prefs.edit().putBoolean("privacy_agree", value).apply()

    /** The VIP offer was taken. */
    var vipDialogShowed: Boolean
        get() = prefs.getBoolean("vip_dialog_showed", false)
        set(value) = prefs.edit().putBoolean("vip_dialog_showed", value).apply()

    /** The launcher has not asked for privacy consent yet. */
    var isFirstLaunch: Boolean
        get() = prefs.getBoolean("first_launch", true)
        set(value) = prefs.edit().putBoolean("first_launch", value).apply()
}
