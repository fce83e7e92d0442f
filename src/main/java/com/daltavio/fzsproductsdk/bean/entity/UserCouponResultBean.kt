/*
 * Wraps one coupon response: nullable data, error code and message, total record count, and a
 * success flag.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UserCouponResultBean(
        //数据
        val datas: UserCouponResultEntity?
        ,
        //错误编码
        val errorCode: String
        ,
        //错误消息
        val errorMessage: String
        ,
        //总条数
        val recordCount: Int
        ,
        //是否成功
        val success: Boolean

)
