/*
 * Wraps one nullable result string, so callers must handle null.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class LoginResult(
    val result: String?,
)
