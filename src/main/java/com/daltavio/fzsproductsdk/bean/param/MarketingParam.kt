/*
 * Immutable marketing request fields, each nullable and null by default.
 */
package com.daltavio.fzsproductsdk.bean.param

data class MarketingParam(
    val authType: String? = null,
    val userId: String? = null,
    val authToken: String? = null,
    val schemeNo: String? = null
)
