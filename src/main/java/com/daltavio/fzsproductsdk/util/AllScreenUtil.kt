/*
 * Reads the screen's pixel size from the display metrics and the navigation bar height from the
 * system dimension resource, giving 0 when that resource is absent.
 */
package com.daltavio.fzsproductsdk.util

import android.content.Context

/** The screen's size in pixels and its navigation bar. */
object AllScreenUtil {
    @JvmStatic
    fun getScreenWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getNavigationHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // An id of 0 means the platform defines no such dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun isNavigationBarExist(context: Context): Boolean = getNavigationHeight(context) > 0
}
