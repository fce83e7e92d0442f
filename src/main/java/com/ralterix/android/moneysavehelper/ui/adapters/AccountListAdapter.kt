/*
 * Binds LocalAccountEntity rows into a multi-type list. Type 0 shows the amount, date and remark
 * as text. Type 1 hands its container view to AdLoaders.showAdInContainer. Init registers a layout
 * for each item type and registers child views for click callbacks.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.app.Activity
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.entity.LocalAccountEntity
import com.ralterix.android.moneysavehelper.extensions.formatDate
import com.ralterix.android.moneysavehelper.extensions.formatNumber

class AccountListAdapter :
    BaseMultiItemQuickAdapter<LocalAccountEntity, BaseViewHolder>() {

    init {
        // These type keys must match the itemType values handled in convert.
        addItemType(0, R.layout.q0)
        addItemType(1, R.layout.r0)
        addChildClickViewIds(R.id.p, R.id.n)
    }

    override fun convert(holder: BaseViewHolder, item: LocalAccountEntity) {
        // Any other itemType leaves the row unbound.
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.a3, "金额：${formatNumber(item.amount, 1)}元")
                holder.setText(R.id.i3, "日期：${item.recordTime.formatDate("yyyy-MM-dd")}")
                holder.setText(R.id.V3, "备注：${item.remark}")
            }

            1 -> {
                // The adapter's context must be an Activity; otherwise this cast throws.
                AdLoaders.showAdInContainer(
                    context as Activity,
                    holder.getView<ViewGroup>(R.id.a)
                )
            }
        }
    }
}
