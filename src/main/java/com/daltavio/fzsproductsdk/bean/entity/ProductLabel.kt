/*
 * Serializable pair of nullable strings holding a label's type and value.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class ProductLabel(var labelType:String?,var labelValue:String?) : Serializable
