package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

//页面模块的数据
data class PageModulesItemExtEntity(
    var productCopy: String?,
    var backgroundImage: String?,
    var tagDesc: String?,
    var tag: String?,
    var title: String?,
    var subtitle: String?,
    var copyDescription: String?,
    var agreementContent: String?,
    var lastUpdateDate: String?,
    var picLink: String?,
    var detailsUrl: String?,
    var status: String?,
    var schemeNumber: String?,
    var beforeReceivePic: String?,
    var afterReceivePic: String?,
    var taskId: String?,
    var defaultKeyword: String?,
    var hotKeyword: String?,
    var name: String?,
    var materialName: String?,
    var className: String?,
    var style: String?,
    var iconUnSelected: String?,
    var videoUrl: String?,
    var productShowType: String?,
) : Serializable
