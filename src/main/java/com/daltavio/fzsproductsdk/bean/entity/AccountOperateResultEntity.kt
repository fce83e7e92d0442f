/*
 * Response for an account operation with an error code, a message, a success flag and an optional
 * datas payload.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class AccountOperateResultEntity(
    var errorCode:Int?,
    var errorMessage:String?,
    var success:Boolean?,
    var datas:RechargeNumBoxResultEntity.Data.Result? = null
)
