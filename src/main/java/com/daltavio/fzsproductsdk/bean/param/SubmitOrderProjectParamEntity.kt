package com.daltavio.fzsproductsdk.bean.param

import java.util.HashMap

/**
 * 描述: 封装入参
 */
data class SubmitOrderProjectParamEntity(
    val account: String,
    val channelAccount: String?= null,
    var coupons: MutableList<Coupons>? = null,
    //营销参数
    var marketingParam: MarketingParam? = null,
    val nonce: String,
    //商品数量
    val num: String,
    //	其他属性
    var otherProperties: OtherProperties? = null,
    //支付入参
    val payment: Payment,
    val projectCode: String,
    var sign: String,
    val signVersion: String? = "1.0",
    //商品编码
    val skuCode: String,
    val timestamp: String,
    val version: String? = "1.0",
    var ext: HashMap<String, String>? = null
)
