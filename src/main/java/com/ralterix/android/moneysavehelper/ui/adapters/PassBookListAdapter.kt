/*
 * Binds PassBookItem rows through BaseQuickAdAdapter, whose properties supply the ad and row
 * layouts and the ad spacing. Each row shows a title, the content with a 元 suffix, and a number. A
 * complete item gets grey text and a grey, disabled "已完成" button. An incomplete one gets the app
 * colour and an enabled "完成" button. Both branches set every styled view, so a recycled row never
 * keeps the other state's look.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.model.PassBookItem
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.moneysavehelper.R
import splitties.resources.appColor

class PassBookListAdapter(activity: FragmentActivity) :
    BaseQuickAdAdapter<PassBookItem>(activity) {

    override val adContainerId get() = R.id.l4

    override val adItemLayoutId get() = R.layout.w0

    override val dataItemLayoutId get() = R.layout.H0

    override val spanCount get() = 1

    override val firstAdOffset get() = 1

    override val adFrequency get() = 0


    override fun convertData(holder: BaseViewHolder, item: PassBookItem) {
        holder.setText(R.id.a4, item.title)
            .setText(R.id.f3, "${item.content}元")
            .setText(R.id.L3, item.number.toString())
        // 处理是否完成状态
        if (item.isComplete) {
            holder.getView<TextView>(R.id.a4).setTextColor(Color.parseColor("#C2C2C2"))
            holder.getView<TextView>(R.id.f3).setTextColor(Color.parseColor("#C2C2C2"))
            val textView = holder.getView<ShapeTextView>(R.id.s)
            textView.text = "已完成"
            // shapeBuilder may be null. In that case the fill colour stays as it was, but the text
            // and enabled state are still set.
            val builder = textView.shapeBuilder?.setShapeSolidColor(Color.parseColor("#C2C2C2"))
            builder?.into(textView)
            // A disabled view does not run its click action, so a finished item's button cannot be
            // tapped.
            textView.isEnabled = false
        } else {
            holder.getView<TextView>(R.id.a4).setTextColor(appColor(R.color.g))
            holder.getView<TextView>(R.id.f3).setTextColor(Color.parseColor("#333333"))

            val textView = holder.getView<ShapeTextView>(R.id.s)
            textView.text = "完成"
            val builder = textView.shapeBuilder?.setShapeSolidColor(appColor(R.color.g))
            builder?.into(textView)
            textView.isEnabled = true
        }
    }



}
