/*
 * Holds one page-module method entry as a serializable data class whose fields all default to
 * null.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Because every parameter has a default, callers can build an empty instance and fill fields
 * later.
 */
data class PageModulesItemMethodsEntity(
	var methodType: String? = null,
	var methodId: String? = null,
	var methodExt: PageModulesItemMethodExtEntity? = null,
	var action: String? = null,
	var actionPars: Any? = null,
	var methodTemplateAttrs: List<MethodTemplateAttrEntity?>? = null
): Serializable
