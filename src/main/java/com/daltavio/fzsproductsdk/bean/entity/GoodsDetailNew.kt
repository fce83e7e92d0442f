/*
 * Holds one product's detail as an immutable data class. Brand, pay method, SKU and value data are
 * kept as nested objects and lists beside plain text fields.
 */
package com.daltavio.fzsproductsdk.bean.entity

import com.daltavio.fzsproductsdk.bean.param.PayMethod

/**
 * Every property is nullable, so readers must null-check each one. marketPrice and singleBuyNum
 * are strings rather than numbers, and skuAttrs has no element type.
 */
data class GoodsDetailNew (
	val brand: Brand?,
	val brandId: String?,
	val businessType: String?,
	val chargeAccountType: String?,
	val defaultSelect: String?,
	val desc: String?,
	val detailsTag: String?,
	val entityTypeCode: String?,
	val entityTypeCodePath: String?,
	val entityTypeId: String?,
	val entityTypeName: String?,
	val marketPrice: String?,
	val otherInfo: String?,
	val payMethodList: List<PayMethod>?,
	val paymentMode: String?,
	val productAftersaleDetail: String?,
	val productAlias: String?,
	val productCode: String?,
	val productDetail: String?,
	val productId: String?,
	val productIntroduction: String?,
	val productName: String?,
	val productPic: String?,
	val productTag: String?,
	val singleBuyNum: String?,
	val skuAttrs: List<Any>?,
	val skus: List<Skus>?,
	val sortOrder: Int?,
	val tag: String?,
	val values: List<Value>?
)
