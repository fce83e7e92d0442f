/*
 * Holds one scheme's nullable time, date and state strings plus its list of SkuEntity items.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class PromotionProductEntity(var schemeNo:String?,var countBeginTime:String?,var countEndTime:String?,var countTime:String?,var dateBegin:String?,var dateEnd:String?,var state:String?
,var bestSkuList: List<SkuEntity>?)
