/*
 * Binds each ParentItem as a group row. The row has an optional title, styled from the item's
 * colour and style strings, and a nested vertical list of children. That list is drawn by
 * MoneySavingTipsChildAdapter. A null or empty title, or an empty child list, hides the matching
 * view instead.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.ParentItem
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.applyBoldStyle
import com.ralterix.android.moneysavehelper.extensions.applyNormalStyle
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setVisible

class MoneySavingTipsGroupAdapter(items: MutableList<ParentItem>?) :
    BaseQuickAdapter<ParentItem, BaseViewHolder>(R.layout.F0, items) {

    override fun convert(holder: BaseViewHolder, item: ParentItem) {
        // getViewOrNull returns null when the layout has no such id, so every call on the title is
        // null-safe.
        val titleView = holder.getViewOrNull<TextView>(R.id.a4)
        val childrenRecyclerView: RecyclerView = holder.getView(R.id.s2)
        if (!item.title.isNullOrEmpty()) {
            titleView?.setVisible()
            titleView?.text = item.title

            // The colour is applied only when the string is non-empty. Color.parseColor throws
            // IllegalArgumentException on text it cannot parse.
            item.titleTextColor?.takeIf { it.isNotEmpty() }?.let {
                titleView?.setTextColor(Color.parseColor(it))
            }

            // Only the exact string "bold" gives bold text. Any other non-empty value, such as
            // "Bold" or "italic", gives normal text.
            item.titleTextStyle?.takeIf { it.isNotEmpty() }?.let { style ->
                when (style) {
                    "bold" -> titleView?.applyBoldStyle()

                    else -> titleView?.applyNormalStyle()

                }
            }
        } else {
            titleView?.setGone()
        }

        item.childList?.takeIf { it.isNotEmpty() }?.let { items ->
            childrenRecyclerView.setVisible()
            // Each bind gives the nested list a new layout manager and a new child adapter. The
            // child adapter gets a copy of the list rather than the item's own list.
            childrenRecyclerView.layoutManager = LinearLayoutManager(childrenRecyclerView.context)
            val originalList = items.toMutableList()
            childrenRecyclerView.adapter = MoneySavingTipsChildAdapter(originalList)
        } ?: run {
            childrenRecyclerView.setGone()
        }

    }
}
