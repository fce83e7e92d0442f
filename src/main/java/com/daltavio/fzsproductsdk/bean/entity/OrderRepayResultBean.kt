/*
 * Immutable response holding a nullable PayMethod list alongside result code, title and details.
 */
package com.daltavio.fzsproductsdk.bean.entity

import com.daltavio.fzsproductsdk.bean.param.PayMethod

data class OrderRepayResultBean(
    val data: List<PayMethod>?,
    val details: String?,
    val links: Any?,
    val resultCode: String?,
    val title: String?
)
