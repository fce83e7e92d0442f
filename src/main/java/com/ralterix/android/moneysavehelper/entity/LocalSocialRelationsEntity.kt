package com.ralterix.android.moneysavehelper.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One social-relations record (gift money given or received); same rules as LocalAccountEntity,
 * plus the relation's name.
 */
data class LocalSocialRelationsEntity(
    val createTime: Long = 0L,
    val amount: Double = 0.0,
    val recordTime: Long = 0L,
    val remark: String? = "",
    val relations: String? = "",
    override val itemType: Int = 0
) : MultiItemEntity {
    constructor(itemType: Int) : this(0L, 0.0, 0L, "", "", itemType)
}
