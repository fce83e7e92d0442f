package app.api

import org.koin.core.context.GlobalContext

/**
 * Where the shop server is and the keys shared with it. The base URL is the host app's
 * host.properties value "shopBaseUrl" (loaded into Koin by App), unless set here.
 */
object ApiConfig {
    const val projectCode = "FZS_FZSAPP_TG"

    /** AES key and iv of the encrypted fields in login and user info replies. */
    val appSecret = "fzsUserInfoKey16"
    val appKey = "fzsUserInfoIv016"

    /** Appended to the sorted parameters before they are hashed into a login sign. */
    val signKeys = "fzsLoginSignKey"

    /** AES key of encrypted request bodies (SignUtils.getHttpKey). */
    val httpKey = "fzsHttpBodyKey16"

    /** PKCS#8 RSA key that signs order and SMS requests (SHA256withRSA). */
    val rsaPublicKey = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAMDKWjjPrM17oEsCTrZlSfzctMXRh+15e/t05e927VTOgPmnz6v0ZiT10gCyD+44f4pWllISgPYNkbFva9eTzZRISfgOjWrLiuRweb3XBs6OlW+zHDnpk0NqrnZyH+uaQliBN4r24f+cOP5uqxRnEkEdFA2H45AimbXFkoSsRX9LAgMBAAECgYAXssgUY7LiL2gs0EPMt/a4VokCKBeFYYGUD3KUVRIncpr4FWC5ynkj4fPGkhzTM6652prvy8Z+eHyISyH+hfSnJqFl8NRbIaqj433E5paNK8mEBz91sphqOLPkuv0whsW3unZXpfUnrpZrU9iQhRglCrZdqbv+j7vAwivY7rBoQQJBAPktk3BIhTzt1HrliopzYImn6eKvdehXJwDjmkXx2haIr1d0XPvKSYZC9+XuMAS9x0NlW4okqu+SrgBtsBVB3i8CQQDGEZINi3GyBV7TtwQhP6v5h5YPXFaf7ah0BWmN/mrfzxAd4Bf7Mbd9/17uTWei4YAdc3MyD/tzx7a9XvLC86WlAkEAmPNk4TNitbe3CYkEtV+FDnpHkqHpWijFBEKxW+XM3LAiESiYOuY8o3FQAY9nYkGroq8AtZc0ZcI/lHu/7gx0eQJBAJa44ip6dW9hlNKJD5R5jlWZLsDLpIOY5zo6sCNEenGLcRk64STepWI1BTlUH8wby1Ed/IgZD2EAlfevHA7sN50CQGiq0MA62JYuVbINOy3EBDirWZl7NV14J0mcWzhhM+jOU2QZmL70M6SQlKm/je8iEwf75lHnjVoPBLtbGNfiEls="

    @JvmStatic
    var baseUrl: String? = null
        get() = field ?: GlobalContext.getOrNull()?.getProperty<String>("shopBaseUrl") ?: "http://127.0.0.1:8080/"

    fun getAccountEncodeKey() = appSecret

    fun getAccountEncodeIv() = appKey

    fun getSendSmsCode() = rsaPublicKey

    /** A path from the server (image or page) as a full URL on the shop host. */
    fun toAbsoluteUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        if (url.startsWith("//")) return "https:$url"
        return baseUrl!!.trimEnd('/') + "/" + url.trimStart('/')
    }

    object ImageUrlBuilder {
        fun toAbsoluteUrl(url: String?): String = ApiConfig.toAbsoluteUrl(url)
    }
}
