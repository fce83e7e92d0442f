// Stand-in for the ad SDK's entry point (com.ralterix.android.ad.core.AdSdk): keeps the config and
// opens the SDK's local caches; it loads no ad network.
package com.ralterix.android.ad.core

import adconfig.AdConfig
import android.app.Application
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache

object AdSdk {
    var config: AdConfig? = null
        private set

    @JvmStatic
    fun init(app: Application, config: AdConfig) {
        this.config = config
        AdLocalCache.init(app)
        AdConfigCache.init(app)
    }

    @JvmStatic
    fun getSdkVersion(): String = "stub-1.0"
}
