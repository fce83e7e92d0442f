/*
 * Holds one page's identity, background styling, addresses and modules; every field is nullable,
 * so a partly filled page can be represented.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class PageConfigEntity(
    var pageInstId: String?,
    var pageName: String?,
    var pageType: String?,
    var backGroundImage: String?,
    var backGroundColor: String?,
    var pageAddress: MutableList<PageAddressEntity>?,
    var modules: MutableList<PageModulesEntity>?
) : Serializable
