/*
 * Serializable data record; equals, hashCode and copy are built from all five constructor
 * properties.
 */
package com.ralterix.android.moneysavehelper.ui.items

import java.io.Serializable

data class FoodDiscoverBean(
    val id: String,
    val title: String,
    val titleBgColor: Int,
    val intro: String,
    val imgRes: Int
) : Serializable
