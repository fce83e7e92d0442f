/*
 * Immutable, all-nullable record of account, channel, staff and user identifiers with a SKU, an
 * integer quantity and a verification code.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class Order(
    val account: String?,
    val channelId: String?,
    val ext: String?,
    val loginStaffId: String?,
    val loginUserId: String?,
    val num: Int?,
    val skuId: String?,
    val verificationCode: String?
)
