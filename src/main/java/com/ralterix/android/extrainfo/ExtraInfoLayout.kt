package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** One line of the app's filing information (e.g. the ICP number) and the page it links to. */
data class ExtraInfoItem(val title: String? = null, val link: String? = null)

/** A column of filing lines; a tap on a line hands its item to [onItemClick]. */
class ExtraInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onItemClick: (ExtraInfoItem) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<ExtraInfoItem>) {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                textSize = 12f
                setPadding(0, 8, 0, 8)
                minHeight = (48 * resources.displayMetrics.density).toInt()
                setOnClickListener { onItemClick(item) }
            })
        }
    }
}
