package com.daltavio.fzsproductsdk.bean.entity

/**
 * @Desc      : 下单数据类
 */
data class PlaceOrderParam(
    val order: Order?,
    val authToken:String?,
    val clientId: String?,
    val ext: String?,
    val otherProperties: String?
)
