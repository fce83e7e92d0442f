package com.daltavio.fzsproductsdk.ui.widget.persistent

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The home list that holds the product feed as its last item: tells the listener whether the list
 * is scrolled to its end (the feed is stuck to the top) or not.
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var stickyListener: ((Boolean) -> Unit)? = null
    private var sticky = false

    fun setStickyListener(listener: (Boolean) -> Unit) {
        stickyListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val nowSticky = !canScrollVertically(1)
        if (nowSticky != sticky) {
            sticky = nowSticky
            stickyListener?.invoke(nowSticky)
        }
    }
}
