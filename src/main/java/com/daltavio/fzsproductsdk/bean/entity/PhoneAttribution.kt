package com.daltavio.fzsproductsdk.bean.entity

/**
 * @Description : 输入手机号获取归属地
 */
data class PhoneAttribution(
        val area: String,
        val areaCode: String,
        val id: Long,
        val operator: String,
        val phone: String
)
