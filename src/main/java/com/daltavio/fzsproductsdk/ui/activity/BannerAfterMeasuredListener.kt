/*
 * Waits for a layout pass in which the observed view has a non-zero width and height, then
 * unregisters itself so it acts only once. It then writes the laid-out height of the header banner
 * into the owning activity.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.view.View
import android.view.ViewTreeObserver
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner

// Stores the header banner height once it has been laid out.
class BannerAfterMeasuredListener
    (private val view: View, val owner: VirtualProductActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            // The height comes from the banner found by id, not from the observed view's measured
            // size.
            owner.headerBannerHeight =
                owner.findViewById<CommonBanner>(R.id.header_banner).getHeight()
        }
    }
}
