// Stand-in for BRV's com.drake.brv.listener.throttleClick (liangjingkanji BRV, not served): a click
// listener that ignores clicks coming sooner than interval after the last one it ran.
package com.drake.brv.listener

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

fun View.throttleClick(interval: Long = 500, unit: TimeUnit = TimeUnit.MILLISECONDS, block: View.() -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last.let { it == null || now - it >= unit.toMillis(interval) }) {
            last = now
            it.block()
        }
    }
}
