/*
 * A span that opens its url in SimpleBrowserActivity with the given title when tapped, and draws
 * the link in the given color without an underline.
 */
package com.ralterix.android.moneysavehelper.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralterix.android.moneysavehelper.ui.SimpleBrowserActivity

class UrlClickableSpan(private val url: String, private val color: Int, private val title: String?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 通过 SimpleBrowserActivity 展示链接内容，标题使用对应的 text
        val context = widget.context
        SimpleBrowserActivity.start(context, url, title)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets the default link color and underline first, which the next two lines
        // override.
        super.updateDrawState(ds)
        ds.color = color // 根据传入的颜色设置链接颜色
        ds.isUnderlineText = false // 取消下划线
    }
}
