/*
 * Wraps a payload in one reassignable, non-null string field, body.
 */
package com.daltavio.fzsproductsdk.bean.param

data class BaseAesParam(var body: String)
