package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Desc    : 弹窗时间实体类
 */
data class PopupConfigTimeEntity(
        var startTime: String?,
        var endTime: String?,
) : Serializable
