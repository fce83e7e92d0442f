/*
 * Stores one code and value pair from a module's custom attribute list.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class PageModulesCustomAttrsEntity(var attrCode: String?, var attrValue: String?) : Serializable
