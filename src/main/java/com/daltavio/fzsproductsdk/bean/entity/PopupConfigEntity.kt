package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Desc    : 弹窗位实体类
 */
data class PopupConfigEntity(
        var showTimes: String?,
        var configShowTimes: String?,           // 弹窗规则
        var timeslot: PopupConfigDateEntity?
) : Serializable
