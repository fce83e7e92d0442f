/*
 * Describes one payment method and its optional list of sub-methods; paymentMethodName is its only
 * non-null string.
 */
package com.daltavio.fzsproductsdk.bean.param

data class PayMethod(
    val paySubMethodList: List<PaySubMethod>?,
    val paymentMethodCode: String?,
    var isChecked: Boolean = false,
    val paymentMethodName: String
) {
    data class PaySubMethod(
        val paymentEnvironmentCode: String?,
        val paymentEnvironmentName: String?,
        val paymentMethodLogo: String?,
        val paymentSubMethodCode: String?,
        val paymentSubMethodName: String?,
        val paymentSubject: String?,
        val remark: String?,
        val remarkColor: String?
    )
}
