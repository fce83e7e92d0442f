/*
 * Serializable note record whose mutable isSelected flag, being a constructor property, takes part
 * in equals and hashCode.
 */
package com.ralterix.android.moneysavehelper.ui.items

import java.io.Serializable

data class NotebookBean(
    val id: String,
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long,
    var isSelected: Boolean = false
) : Serializable
