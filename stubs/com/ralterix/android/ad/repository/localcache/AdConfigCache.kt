// Stand-in for the ad SDK's cached server config (com.ralterix.android.ad.repository.localcache.AdConfigCache),
// kept in SharedPreferences; AdSdk.init opens it. No server fills it here.
package com.ralterix.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences

object AdConfigCache {
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("ad_config_cache", Context.MODE_PRIVATE)
    }

    /** Business id shown in the privacy dialog and splash; empty until set. */
    var businessId: String
        get() = prefs.getString("business_id", "") ?: ""
        set(value) = prefs.edit().putString("business_id", value).apply()
}
