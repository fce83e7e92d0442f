/*
 * Binds ChildItem rows, showing the title and the content row only when their text is non-empty
 * and showing the dot per item.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setVisible
import app.model.ChildItem

class MoneySavingTipsChildAdapter(list: MutableList<ChildItem>?) :
    BaseQuickAdapter<ChildItem, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.E0, list) {
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: ChildItem) {
        val tvTitle: TextView? = holder.getViewOrNull(R.id.c3)
        val llChildItem: View? = holder.getViewOrNull(R.id.R1)
        val ivDot: ImageView? = holder.getViewOrNull(R.id.U0)
        val tvContent: TextView? = holder.getViewOrNull(R.id.b3)
        // Each branch sets visibility both ways because holders are reused; setting only the
        // visible case would keep a previous item's hidden state.
        if (item.title.isNullOrEmpty().not()) {
            tvTitle?.setVisible()
            tvTitle?.setText(item.title)
        } else {
            tvTitle?.setGone()
        }
        if (item.content.isNullOrEmpty().not()) {
            llChildItem?.setVisible()
            if (item.dot) {
                ivDot?.setVisible()
            } else {
                ivDot?.setGone()
            }
            tvContent?.setText(item.content)
        } else {
            // With empty content the whole R.id.R1 row is hidden, so the dot and content text are
            // not updated for that item.
            llChildItem?.setGone()
        }
    }
}
