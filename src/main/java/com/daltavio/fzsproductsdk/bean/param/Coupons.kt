/*
 * Only couponNo is required and non-null; the other four strings default to null.
 */
package com.daltavio.fzsproductsdk.bean.param

data class Coupons (
        val authType:String? =null,
        val couponType:String? =null,
        val userId:String? =null,
        val authToken:String? =null,
        val couponNo:String
)
