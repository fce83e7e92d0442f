package com.daltavio.fzsproductsdk.bean.param

import com.daltavio.fzsproductsdk.bean.entity.Attrs
import com.daltavio.fzsproductsdk.bean.entity.PayMethodList
import com.daltavio.fzsproductsdk.bean.entity.Skus
import java.io.Serializable

/**
 * 描述: 当前支付参数
 */
class SubmitOrderParam(
    var inputNumber: String? = null,
    var couponDes: String? = null, //优惠券描述
    var couponDiscount: Double? = null, //优惠券优惠额度
    var redPaperDes: String? = null, //红包描述
    var redPaperDiscount: Double? = null, //红包优惠额度
    var amount: Int,
    var maxNum:Int? = 1,
    var minNum:Int? = 1,
    var paymentList: List<PayMethodList>? = null,
    var skus:List<Skus>,
    var detail:String? = null,
    var couponVue: String? = null,
    var schemeNo:String? = null,
    var navADId:String? = null,
    var endTime:Long? = null,
    var isShowCoupon:Boolean = true,
    var isShowOrderNo:Boolean = false,
    var attrs:List<Attrs>? = null,
    var currentSkuId:String? = null,//传attrs中选中的skuId
    var productPic:String? = null,
    var productTag:String? = null,
    var boxSSID:String? = null,
    var businessCode:String? = null,
    var isHaveCommission:Boolean = false,// 是否显示佣金信息
    var inviteCode:String? = null// 佣金邀请码
) : Serializable
