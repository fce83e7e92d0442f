/*
 * Shows LocalSocialRelationsEntity records in a list with two row types, labelled detail rows of
 * type 0 and ad rows of type 1, starting with no data. The two views registered as child-click
 * views report taps through the library's item-child click callback, separately from whole-row
 * clicks.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.app.Activity
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.entity.LocalSocialRelationsEntity
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.formatDate

class SocialRelationsListAdapter :
    BaseMultiItemQuickAdapter<LocalSocialRelationsEntity, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.K0)
        addItemType(1, R.layout.r0)
        // Registering these ids is what makes taps on them reach the item-child click listener set
        // on this adapter.
        addChildClickViewIds(R.id.p,R.id.n)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: LocalSocialRelationsEntity,
    ) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.a3, "金额：${formatAmount(item.amount, 1)}元")
                holder.setText(
                    R.id.i3,
                    "日期：${formatDate(item.recordTime, "yyyy-MM-dd")}"
                )
                holder.setText(R.id.V3, "备注：${item.remark}")
                // The text is built from the same fields as the detail rows, each prefixed with
                // its label.
                holder.setText(R.id.U3, "亲朋：${item.relations}")
            }

            1 -> {
                val activity = context as Activity
                // The cast throws ClassCastException if the context is not an Activity. loadAd
                // runs on each bind of an ad row.
                AdLoaders.loadAd(activity, holder.getView<ViewGroup>(R.id.a))
            }
        }
    }


}
