/*
 * Single-layout list adapter showing one BookkeepingClassifyBean per row, binding its icon
 * resource into R.id.Y0 and its name into R.id.J3.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.moneysavehelper.R
import app.model.BookkeepingClassifyBean

class BookkeepingClassifyAdapter :
    BaseQuickAdapter<BookkeepingClassifyBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.t0) {

    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: BookkeepingClassifyBean) {
        holder.setImageResource(R.id.Y0, item.icon)
            .setText(R.id.J3, item.name)
    }
}
