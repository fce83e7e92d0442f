/*
 * Pairs a system time string with a nullable list of PromotionProductEntity schemes.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class PromotionProductListEntity(var sysDateTime:String?,var schemeList:List<PromotionProductEntity>?)
