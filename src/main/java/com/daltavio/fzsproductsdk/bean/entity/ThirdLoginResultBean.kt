/*
 * An immutable holder of nullable login result fields, including the auth token.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class ThirdLoginResultBean(
        val authToken: String?,
        val staffCode: String?,
        val thirdId: String?,
        val userId: String?
)
