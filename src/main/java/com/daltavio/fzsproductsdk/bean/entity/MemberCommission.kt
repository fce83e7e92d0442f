/*
 * Serializable holder of nullable string commission and price values for a member type.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class MemberCommission(
    val commission: String?,
    val member_type: String?,
    val total_final_price: String?,
    val total_sub_price: String?
) : Serializable
