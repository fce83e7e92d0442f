/*
 * Shows LocalAccountEntity records in a list with two row types. Type 0 rows show labelled amount,
 * date and remark text. Type 1 rows hold an ad loaded into a container view. The list starts with
 * no data.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.app.Activity
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.entity.LocalAccountEntity
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.formatDate

class RecordToolsAccountAdapter :
    BaseMultiItemQuickAdapter<LocalAccountEntity, BaseViewHolder>(null) {

    init {
        // The entity's itemType chooses the layout. Any other value matches no branch in convert
        // and leaves the row unbound.
        addItemType(0, R.layout.I0)
        addItemType(1, R.layout.r0)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: LocalAccountEntity,
    ) {
        when (item.itemType) {
            0 -> {
                // The date is always shown as yyyy-MM-dd, for example 2-digit month and day.
                holder.setText(R.id.a3, "金额：${formatAmount(item.amount, 1)}元")
                holder.setText(
                    R.id.i3,
                    "日期：${formatDate(item.recordTime, "yyyy-MM-dd")}"
                )
                holder.setText(R.id.V3, "备注：${item.remark}")
            }

            1 -> {
                // context is cast to Activity, which throws ClassCastException if the adapter is
                // attached with any other context. AdLoaders.loadAd is called on every bind of an
                // ad row.
                val activity = context as Activity
                AdLoaders.loadAd(activity, holder.getView<ViewGroup>(R.id.a))
            }
        }
    }


}
