/*
 * Holds a result code, title, details and link, each of which may be null.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class PlaceordSendMsgResultBean(
    val details: String?,
    val link: String?,
    val resultCode: String?,
    val title: String?
)
