/*
 * Serializable, mutable description of one navigation tab; its sort order and default flag are
 * nullable strings, not numbers or booleans.
 */
package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

data class NavigationBarConfigEntity(
        // tab的名称
        var navBarName: String?,
        // tab 之间的顺序
        var sort: String?,
        // 图标配置
        var icon: IconConfigEntity?,
        // 是否默认tab
        var isDefaultEnable: String?,
        // 跳转配置
        var pageInst: PageConfigEntity?
) : Serializable
