/*
 * Mutable holder for coupon-lookup query fields; isUsable and paging default to null, and
 * receiveClient defaults to a fixed client string.
 */
package com.daltavio.fzsproductsdk.bean.param

class GetValidCouponParam(
    var authType: String,
    var clientId: String,
    var isUsable: String? = null,
    var orderFee: String?,
    var pageNo: String? = null,
    var pageSize: String? = null,
    var productId: String?,
    var productTypeCode: String?,
    var skuId: String?,
    var ver: String?,
    var receiveClient: String = "FZS_FZSAPP_TG"
)
