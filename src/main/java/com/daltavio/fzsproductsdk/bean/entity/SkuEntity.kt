/*
 * A mutable holder for one SKU, where prices, discount and sort order are all nullable Strings
 * rather than numbers.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class SkuEntity(
        var skuId: String?,
        var skuName: String?,
        var configSkuDiscFee: String?,
        var logoUrl: String?,
        var skuTag: String?,
        var skuSort: String?,
        var marketingPrice: String?,
        var salePrice: String?
)
