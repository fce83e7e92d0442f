/*
 * Mutable bundle of keyed goods details, SKUs, an order number and coupon parameters; not
 * Serializable.
 */
package com.daltavio.fzsproductsdk.bean.entity

import com.daltavio.fzsproductsdk.bean.param.GetMultiCouponParam

class MultiGoodsDetailResult(
    var goodsDetailHashMap: HashMap<String, GoodsDetail>,
    var skuList: List<Skus>,
    var categoryOrderNo: Int,
    var couponParam: List<GetMultiCouponParam>
)
