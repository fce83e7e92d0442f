/*
 * Holds coupon result entries with a nullable error code, record count and result description.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class GetMultiCouponNewResult(
    val datas: List<ReceiveCouponResult>?,
    val errorCode: String?,
    val recordCount: Int?,
    val result: String?,
    val resultDesc: String?
)
