package app.market.sdk.util

import app.api.ApiConfig

/** Image paths from the shop server as full URLs on its host. */
object ImageUrlUtils {
    @JvmStatic
    fun getImageUrl(url: String?): String = ApiConfig.toAbsoluteUrl(url)
}
