/*
 * Serializable holder of nullable product, SKU and category identifiers, all mutable strings.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class MethodTemplateExtEntity(
    var productId: String?,
    var skuId: String?,
    var categoryId: String?
) : Serializable
