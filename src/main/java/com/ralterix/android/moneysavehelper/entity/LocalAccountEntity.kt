package com.ralterix.android.moneysavehelper.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One account record of the record tools. The sign of amount carries the type (expense < 0,
 * income > 0); createTime is the record's identity. itemType 0 is a record row, 1 an ad row.
 */
data class LocalAccountEntity(
    val createTime: Long = 0L,
    val amount: Double = 0.0,
    val recordTime: Long = 0L,
    val remark: String = "",
    override val itemType: Int = 0
) : MultiItemEntity {
    constructor(itemType: Int) : this(0L, 0.0, 0L, "", itemType)
}
