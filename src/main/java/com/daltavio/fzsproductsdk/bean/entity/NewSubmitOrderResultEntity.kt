/*
 * Nullable envelope of result code, title, details and links wrapping a nested record of order
 * identifiers, amounts and payment fields.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class NewSubmitOrderResultEntity(
    val `data`: Data?,
    val details: String?,
    val links: String?,
    val resultCode: String?,
    val title: String?
) {
    /**
     * Only payMethodCode is a var and can be reassigned after construction.
     */
    data class Data(
        val couponAmount: String?,
        val orderId: String?,
        val orderNo: String?,
        val payAmount: String?,
        var payMethodCode: String?,
        val payStr: String?,
        val productCode: String?
    )
}
