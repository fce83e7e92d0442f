/*
 * Immutable payment request parameters: method codes, two return URLs and optional extras.
 */
package com.daltavio.fzsproductsdk.bean.param

// 接口参数
data class Payment(
    val payMethodCode: String,
    val payMethodSubCode: String,
    val payReturnUrl: String,
    val unpayReturnUrl: String,
    val ext: Ext? = null,
)
{
    /**
     * Both fields default to null, so Ext() carries nothing.
     */
    data class Ext(
        val appId: String? = null,
        val openId: String? = null
    )
}
