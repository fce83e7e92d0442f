package com.ralterix.android.moneysavehelper.utils

import config.AppConfig

object UrlProvider : j8.a_2 {

    /**
     * Each url is read once and cached for the process lifetime; later changes to the stored value
     * are not picked up.
     */
    private val policyUrl: Lazy<String> = lazy {
        m()
            .i("policyUrl", "")
    }

    private val serviceUrl: Lazy<String> = lazy {
        m()
            .i("serviceUrl", "")
    }

    private val appConfig: Lazy<AppConfig> = lazy(u8.b_2.b()) {
        m()
            .l()
            .d()
            .e(AppConfig::class, null, null)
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

    /**
     * The channel is appended directly with no separator, so the stored url must already end where
     * the channel belongs.
     */
    fun getPolicyUrlWithChannel(): String {
        return getPolicyUrl() + getAppConfig().getChannel()
    }

    fun getServiceUrlWithChannel(): String {
        return getServiceUrl() + getAppConfig().getChannel()
    }
}
