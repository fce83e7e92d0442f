/*
 * Optional extra request properties, all nullable and null by default; data-class equality
 * compares every field.
 */
package com.daltavio.fzsproductsdk.bean.param

data class OtherProperties(
    val boxRecommendMobile: String? = null,   //推荐人手机号
    val boxRecommendUserId: String? = null,     //<!--推荐人userId -->
    val authToken: String? = null,    //授权码
    val user_qr_code: String? = null,
    val planId: String? = null,
    val inviteCode: String? = null
)
