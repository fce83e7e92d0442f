/*
 * Two-column food grid placing the first ad after two data items and then one after every ten,
 * binding each item's title, intro and image.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.items.FoodDiscoverBean

class FoodListAdapter(activity: FragmentActivity) : BaseQuickAdAdapter<FoodDiscoverBean>(activity) {
    override val adItemLayoutId: Int
        get() = R.layout.w0
    override val dataItemLayoutId: Int
        get() = R.layout.C0
    override val adContainerId: Int
        get() = R.id.l4
    override val firstAdOffset: Int
        get() = 2
    override val spanCount: Int
        get() = 2
    override val adFrequency: Int
        get() = 10

    override fun convertData(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: FoodDiscoverBean) {
        // R.id.k4 is hidden from position spanCount on, so it shows only on the two items of the
        // first row, which precede the first ad.
        holder.setText(R.id.a4, item.title)
                .setText(R.id.x3, item.intro)
                .setImageResource(R.id.w2, item.imgRes)
                .setGone(R.id.k4, holder.layoutPosition >= spanCount)
        // The title's background takes the per-item titleBgColor by rebuilding the ShapeTextView
        // shape and applying it back to that same view.
        holder.getView<ShapeTextView>(R.id.a4).shapeBuilder?.setShapeSolidColor(item.titleBgColor)?.into(holder.getView(R.id.a4))
    }
}
