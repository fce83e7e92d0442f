/*
 * Serializable key/value string pair with both sides nullable and mutable.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class PageAddressEntity(
        var key:String?,
        var value:String?
        ):Serializable
