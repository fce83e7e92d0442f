/*
 * Holder base whose getViewOrNull looks up an item view child by id, returning null when absent.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View?> getViewOrNull(@IdRes viewId: Int): T =
        itemView.findViewById(viewId)
}
