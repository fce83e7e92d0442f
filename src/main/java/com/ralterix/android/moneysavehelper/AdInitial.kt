/*
 * Builds the advertising SDK configuration from objects supplied by Koin and passes it, with the
 * application, to AdSdk.init. The SDK, settings, splash, strategy and policy objects are resolved
 * lazily when initSdk first reads them, but the key property is read as soon as the instance is
 * created.
 */
package com.ralterix.android.moneysavehelper

import adconfig.AdConfig
import adconfig.AdPolicy
import adconfig.AdSettings
import adconfig.AdStrategy
import adconfig.SdkConfig
import android.app.Application
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.core.splash.SplashAd
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdInitial : KoinComponent {
    /**
     * Read once at construction, so Koin and its property files must already be loaded before this
     * class is injected.
     */
    private val umengKey = getKoin().getProperty("umengKey", "")
    private val sdkConfig by inject<SdkConfig>()

    private val adSettings by inject<AdSettings>()

    private val splashAd by inject<SplashAd>()

    private val adStrategy by inject<AdStrategy>()

    private val adPolicy by inject<AdPolicy>()

    fun initSdk(
        app: Application
    ) {
        AdSdk.init(
            app, AdConfig(
                sdkConfig,
                adSettings,
                null,
                adPolicy,
                splashAd,
                adStrategy,
                "com.whct.coupons.cert.pem",
                this.umengKey,
                false,
                false,
                false,
                1677600000000L,
                1677600000000L,
                1677600000000L,
                1677600000000L
            )
        )
    }
}
