/*
 * Immutable holder of one coupon's nullable string fields and its CustomsList, with no behavior of
 * its own.
 */
package com.daltavio.fzsproductsdk.bean.entity

/**
 * Unlike the var-based entities beside it, every property is val, so a changed instance comes only
 * from copy().
 */
data class ReceiveCouponEntity(
    val allowPromotion: String?,
    val amountMax: String?,
    val amountMin: String?,
    val amountName: String?,
    val couponCode: String?,
    val couponDesc: String?,
    val couponMode: String?,
    val couponName: String?,
    val couponNo: String?,
    val couponPassword: String?,
    val customsList: CustomsList?,
    val expiryDate: String?,
    val limitMax: String?,
    val limitMin: String?,
    val receiveTime: String?,
    val url: String?
)
