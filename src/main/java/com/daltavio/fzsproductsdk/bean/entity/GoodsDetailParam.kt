/*
 * Pairs a product code with a project code, and either may be null.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class GoodsDetailParam(
        val productCode: String?,
        val projectCode: String?,
)
