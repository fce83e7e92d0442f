/*
 * Carries a module's style and show-position strings, both nullable.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class PageModulesExtEntity(var style: String?, var showPosition: String?) : Serializable
