/*
 * Describes one module item with its id, name, extension, method and popup settings.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class PageModulesItemEntity(
    var itemId: String?,
    var itemName: String?,
    var itemExt: PageModulesItemExtEntity?,
    var method: PageModulesItemMethodsEntity?,
    var popupConfig: PopupConfigEntity?
) : Serializable
