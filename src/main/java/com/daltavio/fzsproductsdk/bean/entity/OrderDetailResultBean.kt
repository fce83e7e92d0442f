/*
 * Holds an order-detail response as immutable data classes. The outer bean carries a result code,
 * title, details and links, and its optional Data holds one order together with a list of Trade
 * entries. Every property is nullable, so callers must handle absent values.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class OrderDetailResultBean(
    val `data`: Data?,
    val details: String?,
    val links: String?,
    val resultCode: String?,
    val title: String?
) {
    /**
     * One order. Prices and coupon amount are Double, while status, pay method and refund flag are
     * String codes paired with names.
     */
    data class Data(
        val businessType: String?,
        val channelId: String?,
        val chargeAccountType: String?,
        val couponAmount: Double?,
        val createTime: String?,
        val dealPrice: Double?,
        val entityTypeCode: String?,
        val orderId: String?,
        val orderNo: String?,
        val payMethodCode: String?,
        val payMethodName: String?,
        val picUrls: String?,
        val proPrice: Double?,
        val productId: String?,
        val productName: String?,
        val refundApplyFlag: String?,
        val skuId: String?,
        val skuName: String?,
        val statusCode: String?,
        val statusName: String?,
        val trades: List<Trade>?,
        val userId: String?
    )

    /**
     * One trade within an order. Its count num is a String, and ext and extList are untyped.
     */
    data class Trade(
        val businessType: String?,
        val couponAmount: Double?,
        val dealPrice: Double?,
        val ext: Any?,
        val extList: List<Any>?,
        val num: String?,
        val picUrls: String?,
        val proPrice: Double?,
        val productName: String?,
        val skuName: String?,
        val statusCode: String?,
        val statusName: String?,
        val target: String?,
        val tradeId: String?
    )
}
