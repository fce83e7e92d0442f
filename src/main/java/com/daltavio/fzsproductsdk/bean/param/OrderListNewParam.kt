/*
 * Immutable order-list query whose fields are required strings, except statusCodes, which defaults
 * to null.
 */
package com.daltavio.fzsproductsdk.bean.param

data class OrderListNewParam(
    val startTime: String,
    val endTime: String,
    val number: String,
    val page: String,
    val projectCode: String,
    val statusCodes: List<String>? = null
)
