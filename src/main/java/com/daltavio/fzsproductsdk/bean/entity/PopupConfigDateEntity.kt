package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Desc    : 弹窗日期实体类
 */
data class PopupConfigDateEntity(
        var startDate: String?,
        var endDate: String?,
        var times: MutableList<PopupConfigTimeEntity>?
) : Serializable
