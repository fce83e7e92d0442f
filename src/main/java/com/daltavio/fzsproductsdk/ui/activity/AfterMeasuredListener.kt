package com.daltavio.fzsproductsdk.ui.activity

import android.view.View
import android.view.ViewTreeObserver

// Runs the callback once, as soon as the view has a non-zero measured size.
class AfterMeasuredListener(
    private val view: View,
    private val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // The listener is removed before the callback, so the callback runs only once even if
            // it triggers another layout pass. Zero-size passes leave it attached.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback.invoke(view)
        }
    }
}
