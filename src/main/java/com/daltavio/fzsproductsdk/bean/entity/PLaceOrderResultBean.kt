/*
 * Immutable response whose nested Data holds an order's id, number, target, status and creation
 * time; every field is nullable.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class PLaceOrderResultBean(
    val data: Data?,
    val details: String?,
    val links: String?,
    val resultCode: String?,
    val success: Boolean?,
    val title: String?
) {
    data class Data(
        val orderCreateTime: String?,
        val orderId: String?,
        val orderNo: String?,
        val orderTarget: String?,
        val statusCode: String?,
        val statusName: String?
    )
}
