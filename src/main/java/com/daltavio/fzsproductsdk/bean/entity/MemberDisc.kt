/*
 * Serializable immutable record pairing a member type with nullable price, fee and scheme values.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class MemberDisc(
    val memberPrice: Double?,
    val memberType: String?,
    val schDiscFee: Double?,
    val schemNo: String?,
    val schemeId: String?
) :
    Serializable
