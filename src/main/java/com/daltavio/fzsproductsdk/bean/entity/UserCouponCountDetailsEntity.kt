/*
 * Pairs an auth code with its nullable list of coupon-count entries.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UserCouponCountDetailsEntity(
        val authCode: String?,
        val authCodeDetails: List<UserCouponCountEntity>?
)
