/*
 * Maps each supported payment method to a logo resource, a display label and a sub-code string,
 * and finds a method from a name string. The properties are getters built on exhaustive when
 * expressions, so the enum holds no state.
 */
package com.daltavio.fzsproductsdk.payment

import com.daltavio.fzsproductsdk.R
import java.util.Locale

/**
 * Adding a constant needs a branch in each of the three when expressions below, since they have no
 * else branch and will not compile without one.
 */
enum class SupportPaymentMethod {
    WXPAY,
    ALIPAY,

    CBCPAY,

    ABCPAY,

    CMBPAY,

    BOCPAY,

    DIGITAL_RMB,

    SPDB_MINI,

    UMPAY,

    HWPAY,

    CBCPAY_APP,

    HUAWEIPAY,

    OPPO_PAY,
    ;

    val logoRes: Int get() = when (this) {
        WXPAY -> R.mipmap.logo_wxpay
        ALIPAY -> R.mipmap.logo_alipay
        CBCPAY -> R.mipmap.logo_cbcpay
        ABCPAY -> R.mipmap.logo_abcpay
        CMBPAY -> R.mipmap.logo_cmbpay
        BOCPAY -> R.mipmap.logo_bocpay
        DIGITAL_RMB -> R.mipmap.logo_digital_rmb
        SPDB_MINI -> R.mipmap.logo_spdb_mini
        UMPAY -> R.mipmap.logo_umpay
        HWPAY -> R.mipmap.logo_hwpay
        CBCPAY_APP -> R.mipmap.logo_cbcpay_app
        HUAWEIPAY -> R.mipmap.logo_huaweipay
        OPPO_PAY -> R.mipmap.logo_oppo_pay
    }


    /**
     * Labels are hardcoded literals rather than string resources, so they do not follow the device
     * language.
     */
    val payMethodName: String get() = when (this) {
        WXPAY -> "微信"
        ALIPAY -> "支付宝"
        CBCPAY -> "示例钱包"
        ABCPAY -> "农行支付"
        CMBPAY -> "招行一网通支付"
        BOCPAY -> "中国银行支付"
        DIGITAL_RMB -> "数字人民币支付"
        SPDB_MINI -> "小浦支付"
        UMPAY -> "云闪付"
        HWPAY -> "华为支付"
        CBCPAY_APP -> "建行龙支付"
        HUAWEIPAY -> "Huawei Pay"
        OPPO_PAY -> "OPPO Pay"
    }

    val payMethodSubCode: String get() = when (this) {
        WXPAY -> "WXPAY_H5"
        ALIPAY -> "ALIPAY_H5"
        CBCPAY -> "CBCPAY_WALLET"
        ABCPAY -> "ABCPAY_SDK"
        CMBPAY -> "CMBPAY_APP_JH"
        BOCPAY -> "BOC_EXTERNAL"
        DIGITAL_RMB -> "DIGITAL_RMB_H5_GATEWAY"
        SPDB_MINI -> "MINI_SPDB_PAY"
        UMPAY -> "UNION_YSF_PAY"
        HWPAY -> "HWPAY_JH_PAY"
        CBCPAY_APP -> "CBCPAY_APP_SDK"
        HUAWEIPAY -> "HUAWEIPAY"
        OPPO_PAY -> "OPPO_PAY_APP"
    }

    companion object {
        // Case-insensitive lookup; returns null when no constant matches.
        fun findByName(name: String): SupportPaymentMethod? {
            for (payMethod in values()) {
                // Locale.ROOT keeps uppercasing independent of the device locale, so "wxpay"
                // becomes "WXPAY" even under a Turkish locale; valueOf cannot throw here because
                // the name has already matched.
                if (payMethod.name == name.uppercase(Locale.ROOT)) return valueOf(
                    name.uppercase(
                        Locale.ROOT
                    )
                )
            }
            // Reached for blank or unknown input such as "wx_pay".
            return null
        }
    }
}
