/*
 * An immutable check result with nullable code, title, details and links strings.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UmCheckResultBean(
        val details: String?,
        val links: String?,
        val resultCode: String?,
        val title: String?
)
