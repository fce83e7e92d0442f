/*
 * Holds an order-list result as plain Kotlin data classes: a top-level result with an optional
 * list of order entries and optional paging figures, and no logic of its own.
 */
package com.daltavio.fzsproductsdk.bean.entity

/**
 * Every property, and each element of data, may be null, so callers must check before use.
 */
data class OrderListResultBean(
    val data: List<Data?>?,
    val details: String?,
    val links: String?,
    val pagination: Pagination?,
    val resultCode: String?,
    val title: String?
) {
    /**
     * One order entry; every field is nullable and has no default value.
     */
    data class Data(
        val businessType: String?,
        val chargeAccountType: String?,
        val couponAmount: Double?,
        val createTime: String?,
        val dealPrice: Double?,
        val deliveryId: String?,
        val entityTypeCode: String?,
        val expCompName: String?,
        val expNo: String?,
        val num: Int?,
        val orderId: String?,
        val orderNo: String?,
        val outStatus: String?,
        val picUrls: String?,
        val proPrice: Double?,
        val productId: String?,
        val productName: String?,
        val projectCode: String?,
        val refundApplyFlag: String?,
        val schemeId: String?,
        val score: Int?,
        val skuId: String?,
        val skuName: String?,
        val statusCode: String?,
        val statusName: String?,
        val target: String?
    )

    /**
     * Paging counts for the result, each of them nullable.
     */
    data class Pagination(
        val count: Int?,
        val currentPage: Int?,
        val perPage: Int?,
        val total: Int?,
        val totalPage: Int?
    )
}
