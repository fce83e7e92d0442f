/*
 * Waits for a layout pass in which the observed view has a real size, then removes itself so it
 * fires once. It then stores the tab layout's laid-out height in the owning activity.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.tabs.TabLayout
import com.daltavio.fzsproductsdk.R

// Stores the tab layout height once it has been laid out.
class TabAfterMeasuredListener(private val view: View, val owner: VirtualProductActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            // The value is read with getHeight from the view found by id.
            owner.tabLayoutHeight =
                owner.findViewById<TabLayout>(R.id.tab_layout).getHeight()
        }
    }
}
