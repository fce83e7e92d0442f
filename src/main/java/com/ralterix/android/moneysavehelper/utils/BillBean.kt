package com.ralterix.android.moneysavehelper.utils

/**
 * 账单的数据类
 */
data class BillBean(
    var money: Float,
    var date: String
)
