/*
 * Holds a serializable coupon record whose fields are all nullable strings, and derives display
 * text from them. The three custom getters parse amountMax, amountMin and limitMin as doubles and
 * print whole values without a decimal part. couponNameDisplay builds its label from
 * customLimitMin and customAmountMax, chosen by couponMode. Reading those getters can rewrite the
 * var fields, putting "0" in front of a value that begins with ".".
 */
package com.daltavio.fzsproductsdk.bean.entity

import android.text.TextUtils
import java.io.Serializable

/**
 * 优惠券实体类
 */
data class FzsCouponEntity(
    var amountMax: String?,

    var amountMin: String?,

    val amountName: String?,

    /** 优惠券类型*/
    val boxCouponType: String?,

    val couponCode: String?,

    /** 优惠券描述*/
    val couponDesc: String?,

    /** 优惠券模式
     *  Discount：4.5折
     *  Cash ：减5元
     *  Random ：满100减1~5元，随机减
     */
    val couponMode: String?,

    val couponName: String?,

    val couponNo: String?,

    val couponPassword: String?,

    /** 优惠券类型*/
    val couponType: String?,

    val detail: String?,

    val discountFee: String?,

    val expiryDate: String?,

    val fromDate: String?,

    val isNew: String?,

    val limitMax: String?,

    var limitMin: String?,

    val limitTarget: String?,

    val logoUrl: String?,

    val productId: String?,

    val productTypeCode: String?,

    val skuId: String?,

    val useDesc: String?,

    val receiveTime: String?,

    val source: String?,

    val target: String?,

    val typeCode: String?,

    val typeName: String?,

    val url: String?,

    val useTime: String?,

    val useType: String?,

    val authCode: String?

) : Serializable {

    /**
     * 名称
     */
    val couponNameDisplay: String
        get() {
            return when {
                // The couponMode match is exact and case-sensitive. For example, Cash with
                // limitMin "100" and amountMax "5.00" gives "满100减5".
                couponMode == "Discount" -> {
                    val amountMaxTemp =  customAmountMax

                    // An empty formatted amount, from a null or unparsable amountMax, shows as a
                    // discount of "0".
                    val amountMax = if (TextUtils.isEmpty(amountMaxTemp)) {
                        "0"
                    } else {
                        val index = amountMaxTemp.indexOf(".")
                        if (index == -1) {
                            amountMaxTemp
                        } else {
                            // customAmountMax already drops the decimal part of whole values, so
                            // this mostly sees inputs like "4.5", which pass through unchanged.
                            if (amountMaxTemp.endsWith(".00") || amountMaxTemp.endsWith(".0")) {
                                amountMaxTemp.substring(0, index)
                            } else {
                                if (amountMaxTemp.endsWith("0") || amountMaxTemp.endsWith(".")) {
                                    // Removes only one trailing character, so a value ending in
                                    // "0" loses just its last digit.
                                    amountMaxTemp.substring(0, amountMaxTemp.length - 1)
                                } else {
                                    amountMaxTemp
                                }
                            }
                        }
                    }
                    // This return leaves the getter directly with the label. For example, limitMin
                    // "100" and amountMax "4.50" give "满100元4.5折".
                    return "满${customLimitMin}元${amountMax}折"
                }

                couponMode == "Cash" -> {
                    "满${customLimitMin}减${customAmountMax}"
                }

                couponMode == "Random" -> {
                    "${customAmountMax}随机减"
                }

                else -> {
                    // An unmatched or null mode falls back to couponName, or an empty string if
                    // that is null.
                    couponName ?: ""
                }
            }
        }

    /**
     * 格式化优惠券面额
     */
    val customAmountMax: String
        get() {
            // A null amountMax yields "". Non-null text that does not parse as a number also ends
            // as "" in the else branch.
            amountMax ?: return ""
            if (amountMax?.startsWith(".") == true) {
                // The "0" prefix is written back to the field, so later reads, copies and equals
                // see "0.5" instead of ".5".
                amountMax = "0$amountMax"
            }
            val longResult = amountMax?.toDoubleOrNull()
            return if(null != longResult){
                // Whole values print without decimals, so "5.00" becomes "5". Other values keep
                // Double's text, so "4.50" becomes "4.5".
                if(longResult % 1.0 == 0.0){
                    longResult.toLong().toString()
                }else{
                    longResult.toString()
                }
            } else {
                ""
            }
        }

    /**
     * 格式化优惠券面额
     */
    val customAmountMin: String
        get() {
            amountMin ?: return ""
            // Applies the same normalisation and write-back to amountMin.
            if (amountMin?.startsWith(".") == true) {
                amountMin = "0$amountMin"
            }
            val longResult = amountMin?.toDoubleOrNull()
            return if(null != longResult){
                if(longResult % 1.0 == 0.0){
                    longResult.toLong().toString()
                }else{
                    longResult.toString()
                }
            } else {
                ""
            }
        }

    val customLimitMin: String
        get() {
            // Unlike the amount getters, a null or unparsable limitMin yields "0", so labels read
            // "满0…".
            limitMin ?: return "0"
            if (limitMin?.startsWith(".") == true) {
                limitMin = "0$limitMin"
            }
            val longResult = limitMin?.toDoubleOrNull()
            return if(null != longResult){
                if(longResult % 1.0 == 0.0){
                    longResult.toLong().toString()
                }else{
                    longResult.toString()
                }
            } else {
                "0"
            }

        }

}
