/*
 * Captcha payload with a base64 image, result flag, token, secret key, word list, point JSON and
 * type, all nullable.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class CaptchaInfoEntity(
    val originalImageBase64: String?,
    val result: Boolean?,
    val token: String?,
    val secretKey: String?,
    val wordList: List<String>?,
    val pointJson: String?,
    val captchaType: String?
)
