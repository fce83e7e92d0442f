/*
 * Serializable holder pairing a template type string with its mutable nested extension entity.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class MethodTemplateAttrEntity(
    var methodTemplateType: String?,
    var methodTemplateExt: MethodTemplateExtEntity?
) : Serializable
