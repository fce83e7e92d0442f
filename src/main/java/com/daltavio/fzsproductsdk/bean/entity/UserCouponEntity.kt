package com.daltavio.fzsproductsdk.bean.entity

/**
 * Every field is nullable and has no default, so all must be passed. Amounts, limits and dates are
 * strings, so parse them before comparing or doing arithmetic; url is Any?, so check its type
 * first.
 */
data class UserCouponEntity(
        val amountMax: String?,     // 满额度
        val amountMin: String?,     // 最小面额
        val amountName: String?,    // 标记金额的前缀名称
        val couponCode: String?,    // 分配优惠券的CODE
        val couponDesc: String?,    // 优惠券描述
        val couponMode: String?,    // 优惠券形式
        val couponName: String?,    //优惠券名称
        val couponNo: String?,      //优惠券码
        val couponPassword: String?,//优惠券密码
        val couponType: String?,    //优惠券分类
        val expiryDate: String?,    // 有效期
        val fromDate: String?,      // 生效日期
        val isNew: String?,
        val limitMax: String?,      //购买数量上限
        val limitMin: String?,      //购买数量下限
        val limitTarget: String?,   // 购买限制对象
        val logoUrl: String?,       // LOGO
        val receiveTime: String?,   // 领取时间
        val source: String?,        // 来源
        val target: String?,
        val typeCode: String?,      // 优惠码的类型
        val typeName: String?,      // 类型名称
        val url: Any?,
        val useTime: String?,        // 使用时间
        val useType: String?,            //使用类型
        val authCode: String?
)
