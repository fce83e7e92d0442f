/*
 * Describes one page module: its parts, names, type, extension style and custom attributes.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * tabPageConfigs holds a full PageConfigEntity, so pages and modules can nest inside each other.
 */
data class PageModulesEntity(
    var moduleParts: MutableList<PageModulesPartsEntity>?,
    var instModuleId: String?,
    var instModuleName: String?,
    var moduleName: String?,
    var moduleType: String?,
    var moduleExt: PageModulesExtEntity?,
    var moduleCustomAttrs: MutableList<PageModulesCustomAttrsEntity>?,
    var tabPageConfigs: PageConfigEntity?
) : Serializable
