/*
 * Groups the coupon payload: counts by useType, count details and the coupon list, each of which
 * may be null.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UserCouponResultEntity(
        val countList: List<UserCouponCountEntity>?,  //使用优惠券类型分类统计列表
        val countDetailsList: List<UserCouponCountDetailsEntity>? , //使用优惠券类型分类统计列表
        val dataList: List<UserCouponEntity>? // 优惠券列表
)
