package click

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore taps coming sooner than an interval after the last one taken. */
object ClickDebouncer {
    fun listener(interval: Long, block: (View) -> Unit): View.OnClickListener {
        var last: Long? = null
        return View.OnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= interval) {
                last = now
                block(view)
            }
        }
    }
}
