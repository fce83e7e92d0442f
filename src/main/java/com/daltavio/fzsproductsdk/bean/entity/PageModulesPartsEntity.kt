package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Desc    : PageModulesList partList实体类
 */
data class PageModulesPartsEntity(
    var partId : String?,
    var partType : String?,
    var partDataType : String?,
    var moduleItemArray: MutableList<PageModulesItemEntity>?,
    var moduleItemObject: PageModulesItemEntity?,
) : Serializable
