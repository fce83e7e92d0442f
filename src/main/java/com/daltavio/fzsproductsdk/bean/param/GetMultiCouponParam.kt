/*
 * Pairs productId with entityTypeCode, both required, non-null and reassignable.
 */
package com.daltavio.fzsproductsdk.bean.param

data class GetMultiCouponParam (var productId: String, var entityTypeCode: String)
