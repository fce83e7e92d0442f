/*
 * Holds a product check's result code and treats "0000" as success.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class CheckProductBean(
    val resultCode: String?,
) {
    fun isSuccess(): Boolean {
        // Any other code, including null, counts as failure.
        return resultCode == "0000"
    }
}
