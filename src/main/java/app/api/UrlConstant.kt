package app.api

/**
 * The account key, iv and signing key under the names GoodsPresenter reads them by; they are
 * ApiConfig's.
 */
object UrlConstant {
    fun getAppSecret() = ApiConfig.getAccountEncodeKey()

    fun getEncodeIv() = ApiConfig.getAccountEncodeIv()

    fun getSendSmsCode() = ApiConfig.getSendSmsCode()
}
