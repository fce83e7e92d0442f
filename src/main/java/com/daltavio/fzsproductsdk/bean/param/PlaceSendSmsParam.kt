package com.daltavio.fzsproductsdk.bean.param

// 接口参数
data class PlaceSendSmsParam(
    val account: String,
    val categoryCode: String,
    val channelId: String,
    val clientId: String,
    val nonce: String,
    val sign: String,
    val skuId: String,
    val source: String,
    val timestamp: String,
    val ext: String?
)
