package com.daltavio.fzsproductsdk.bean.entity

/**
 * 单位登录
 */
data class UnitLoginParam(
        val nonce: String,
        val projectCode: String,
        val sign: String,
        val thirdParams: String,
        val timestamp: String
)
