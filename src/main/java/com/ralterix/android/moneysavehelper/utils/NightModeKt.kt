/*
 * Reads the device-wide configuration rather than the app's own, so a night mode set only inside
 * the app does not change the answer.
 */
package com.ralterix.android.moneysavehelper.utils

import android.content.res.Configuration
import android.content.res.Resources

/**
 * 系统是否处于深色（夜间）模式
 */
fun isNightMode(): Boolean {
    val uiMode = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return uiMode == Configuration.UI_MODE_NIGHT_YES
}
