/*
 * Request parameters naming an account by accountId and appAccount; both are nullable.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class AccountDeteteParamEntity(
    var accountId:String?,
    var appAccount:String?
)
