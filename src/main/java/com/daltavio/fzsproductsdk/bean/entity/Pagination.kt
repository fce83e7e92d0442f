/*
 * Holds page counts and sizes for a paged result; every field is nullable.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class Pagination(
    val count: Int?,
    val currentPage: Int?,
    val perPage: Int?,
    val total: Int?,
    val totalPage: Int?
)
