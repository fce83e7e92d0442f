/*
 * Shows LocalSocialRelationsEntity records in a list with two row types. Type 0 rows show labelled
 * amount, date, remark and relations text. Type 1 rows hold an ad loaded into a container view.
 * The list starts with no data, and the entity's itemType picks the layout.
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

class RecordToolsSocialRelationsAdapter :
    BaseMultiItemQuickAdapter<LocalSocialRelationsEntity, BaseViewHolder>(null) {

    init {
        // itemType values other than 0 and 1 match no branch in convert, so such a row is left
        // unbound.
        addItemType(0, R.layout.J0)
        addItemType(1, R.layout.r0)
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
                // relations is interpolated as is. A null value would show as the text "null".
                holder.setText(R.id.U3, "亲朋：${item.relations}")
            }

            1 -> {
                // The cast throws ClassCastException if the context is not an Activity. The ad
                // load is started again on each bind of an ad row.
                val activity = context as Activity
                AdLoaders.loadAd(activity, holder.getView<ViewGroup>(R.id.a))
            }
        }
    }


}
