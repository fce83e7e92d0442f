/*
 * Holds one coupon count per useType; count is 0 only when the constructor omits it.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UserCouponCountEntity(
        val count: Int? = 0,
        val useType: String?
)
