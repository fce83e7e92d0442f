/*
 * Single-layout list of strings that shows each string in R.id.f3 and hides R.id.E3 on the first
 * row only.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.moneysavehelper.R

class LifeSkillAdapter : BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.D0) {
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: String) {
        holder.setGone(R.id.E3, holder.layoutPosition == 0)
            .setText(R.id.f3, item)
    }
}
