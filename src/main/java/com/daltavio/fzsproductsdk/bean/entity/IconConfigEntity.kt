/*
 * Pairs selected and unselected values in a mutable, Serializable data class.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class IconConfigEntity(
    var selected: String?,
    var unselected: String?
) : Serializable
