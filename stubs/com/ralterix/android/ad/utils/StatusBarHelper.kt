// Stand-in for the ad SDK's status bar helper (com.ralterix.android.ad.utils.StatusBarHelper):
// draws the activity behind a transparent status bar with dark icons.
package com.ralterix.android.ad.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun setTranslucent(activity: Activity) = setup(activity)

    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity) = setup(activity)

    @JvmStatic
    fun initStatusBar(activity: Activity) = setup(activity)
}
