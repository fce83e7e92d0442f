/*
 * Gives the policy and service URLs from Koin properties and the AppConfig instance from Koin,
 * each resolved on first use and then kept. The WithChannel variants append AppConfig's
 * getChannel() directly to the URL, with no separator.
 */
package com.ralterix.android.moneysavehelper.utils

import config.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

object UrlProvider : KoinComponent {

    /**
     * A missing property yields an empty string, so the channel variant then returns the channel
     * alone.
     */
    private val policyUrl: Lazy<String> = lazy {
        getKoin()
            .getProperty("policyUrl", "")
    }

    private val serviceUrl: Lazy<String> = lazy {
        getKoin()
            .getProperty("serviceUrl", "")
    }

    private val appConfig: Lazy<AppConfig> = lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin()
            .get(AppConfig::class, null, null)
    }

    fun getAppConfig(): AppConfig {
        return appConfig.value
    }

    fun getPolicyUrl(): String {
        return policyUrl.value
    }

    fun getServiceUrl(): String {
        return serviceUrl.value
    }

    fun getPolicyUrlWithChannel(): String {
        return getPolicyUrl() + getAppConfig().getChannel()
    }

    fun getServiceUrlWithChannel(): String {
        return getServiceUrl() + getAppConfig().getChannel()
    }
}
