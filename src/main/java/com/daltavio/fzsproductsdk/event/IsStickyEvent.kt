/*
 * Event carrying a sticky flag, with position, view and origin defaulting to -1, null and "".
 */
package com.daltavio.fzsproductsdk.event

import android.view.View

class IsStickyEvent(
        val isSticky: Boolean,
        val pos: Int = -1,
        val view: View? = null,
        val origin: String = "")
