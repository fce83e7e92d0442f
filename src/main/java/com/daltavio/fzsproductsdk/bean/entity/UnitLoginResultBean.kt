/*
 * A unit login result with non-null fields, whose user info is carried as a String inside the
 * nested Data.
 */
package com.daltavio.fzsproductsdk.bean.entity

/**
 * 单位登录
 */
data class UnitLoginResultBean(
        val data: Data,
        val details: String,
        val resultCode: String,
        val title: String
) {
    data class Data(
            val userInfo: String
    )
}
