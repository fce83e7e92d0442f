/*
 * Holds one product attribute, and every field, including isShowFront, is a nullable String.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class Value(
    val attributeCode: String?,
    val attributeName: String?,
    val attributeValue: String?,
    val isShowFront: String?,
    val productId: String?
) {

}
