/*
 * An immutable value holder for the result of receiving coupons, with its detail records.
 */
package com.daltavio.fzsproductsdk.bean.entity

/**
 * Every property is nullable, so readers must handle absent values.
 */
data class ReceiveCouponResult(
        /**
         * 详细信息
         */
        val data: List<ReceiveCouponEntity>?,
        /**
         * 错误码
         */
        val errorCode: String?,
        val recordCount: Int?,
        /**
         * 结果标识
         */
        val result: String?,
        /**
         * 结果描述
         */
        val resultDesc: String?
)
