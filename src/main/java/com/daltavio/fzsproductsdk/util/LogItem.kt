/*
 * Holds one log entry's text, display state and timestamps for the log list.
 */
package com.daltavio.fzsproductsdk.util

import android.text.TextUtils

class LogItem {
    var logId: Long = 0
    var content: String? = null
    var bgClr = 0
    var expand: Boolean = false
    var time: String? = null
    var reqTime: Long = 0
    var truncateAt: TextUtils.TruncateAt = TextUtils.TruncateAt.END

    /**
     * A null or non-LogItem argument throws inside the try, so comparison falls back to identity.
     */
    override fun equals(obj: Any?): Boolean {
        try {
            val o = obj as LogItem?
            return this.logId == o!!.logId && this.content == o.content
        } catch (e: Throwable) {
            return super.equals(obj)
        }
    }
}
