/*
 * Holds a check result: resultCode, titile, details and links, all as non-null strings.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class AQYCheckHighResultBean(
    val details: String,
    val links: String,
    val resultCode: String,
    val titile: String
)
