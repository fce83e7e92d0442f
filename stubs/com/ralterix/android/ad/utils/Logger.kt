// Stand-in for the ad SDK's logger (com.ralterix.android.ad.utils.Logger): writes to android.util.Log.
package com.ralterix.android.ad.utils

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) = Log.d(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String) = Log.w(tag, msg)
}
