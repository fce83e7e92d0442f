/*
 * Holds the tab list and a separate page configuration; either may be null.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class NavigationBarConfigListEntity(
        // 导航 底部实体类集合
    var tabs: MutableList<NavigationBarConfigEntity>?,
        // 公共页面实现类 界面
    var publicPage: PageConfigEntity?
)
