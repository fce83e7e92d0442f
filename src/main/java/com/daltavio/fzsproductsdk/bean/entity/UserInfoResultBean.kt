/*
 * Result wrapper with a code, message and success flag, and valueObject kept as a nullable String.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UserInfoResultBean(
    val code: String?,
    val message: String?,
    val success: Boolean?,
    val valueObject: String?
)
