/*
 * Small Kotlin extensions used across screens: an EditText filter that caps length and decimal
 * places, and visibility setters and toggles built on setVisible, setGone and setInvisible. It
 * also holds click-listener helpers that each hand their interval and block to
 * ClickDebouncer.listener, toast shortcuts, bitmap loading, and bold or normal typeface switches.
 * The functions keep no state and act only on the receiver or the arguments passed in. Several of
 * them just delegate to another helper here.
 */
package com.ralterix.android.moneysavehelper.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import click.ClickDebouncer

/**
 * 限制文本输入框的最大长度 [maxLength] 和小数位数 [decimalPlaces]。
 */
fun EditText.applyDecimalLengthFilter(maxLength: Int = 8, decimalPlaces: Int = 1) {
    // 限制最大长度
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Any exception from the edits is swallowed, and the text stays as it was at that
            // point.
            try {
                var s = editable.toString()

                // 限制小数点后的位数
                if (s.contains(".") && s.length - 1 - s.indexOf(".") > decimalPlaces) {
                    // Example with decimalPlaces 1: "12.345" has its dot at index 2 and 3 digits
                    // after it, so it is cut to substring(0, 4), which is "12.3".
                    s = s.substring(0, s.indexOf(".") + decimalPlaces + 1)
                    // Replacing the Editable re-enters afterTextChanged with the shortened text,
                    // which then passes this check.
                    editable?.replace(0, editable.length, s.trim())
                }

                // 以"."开头的补上"0"
                if (s.trim() == ".") {
                    // Only text that is exactly "." (ignoring spaces) becomes "0."; text such as
                    // ".5" is left as it is.
                    s = "0$s"
                    editable?.replace(0, editable.length, s.trim())
                }

                // 以"0"开头且后面不是"."时，只保留"0"
                if (s.startsWith("0") && s.trim().length > 1) {
                    // Example: "05" gives s1 "5", so the field is reset to "0". "0.5" gives s1 "."
                    // and is kept, as is the "0." produced above.
                    val s1 = s.substring(1, 2)
                    if (s1 != ".") {
                        editable?.replace(0, editable.length, "0")
                    }
                }
            } catch (e: Exception) {
            }
        }
    })
}

/**
 * 隐藏View，不占用布局空间
 */
fun View.setGone() {
    visibility = View.GONE
}

/**
 * 隐藏View，保留布局空间
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 是否隐藏了View
 */
fun View.isGone(): Boolean = this.visibility == View.GONE


/**
 * 简化使用点击事件流程，增加了防抖动参数
 * @param interval 设定的时间间隔,默认200毫秒
 * @param block 要执行的方法体
 */
fun View.setOnDebouncedClickListener(
    interval: Long = 200L, block: (View) -> Unit
) {
    // Same delegation as setOnSafeClickListener; only the 200 ms default differs.
    setOnClickListener(ClickDebouncer.listener(interval, block))
}


/**
 * 简化使用点击事件流程，增加了防抖动功能,默认时间间隔为 500 毫秒
 * @param interval 防抖动间隔，单位毫秒
 * @param block 点击后的回调
 */
fun View.setOnSafeClickListener(
    interval: Long = 500L, block: (View) -> Unit
) {
    setOnClickListener(ClickDebouncer.listener(interval, block))
}


/**
 * 快速加载bitmap
 *
 * @param context
 * @param imageRes 图片资源
 * @return
 */
fun loadBitmapFromResource(context: Context, @DrawableRes imageRes: Int): Bitmap {
    val bitmap = BitmapFactory.decodeResource(context.resources, imageRes)
    return bitmap
}


/**
 * 切换View的可见状态（可见/不可见）
 *
 */
fun View.toggleVisibility() {
    // Both GONE and INVISIBLE count as hidden here, so a GONE view becomes VISIBLE, and a VISIBLE
    // view becomes INVISIBLE, never GONE.
    if (visibility == View.VISIBLE) {
        this.setInvisible()
    } else {
        this.setVisible()
    }
}

/**
 * 设置View隐藏或显示
 */
fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        this.setVisible()
    } else {
        this.setGone()
    }
}

/**
 * 设置View不可见或可见
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        this.setVisible()
    } else {
        this.setInvisible()
    }
}

/**
 * 展示 Toast
 */
fun Fragment.showToast(msg: String) {
    // Uses LENGTH_LONG, unlike the Activity and Context variants; requireContext throws if the
    // fragment is not attached.
    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
}

/**
 * 展示错误提示 Toast
 */
fun Activity.showErrorToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}


/**
 * 把view显示在屏幕
 */
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toast(msg: String) = showToast(this, msg)

/** Shows the toast, then runs [onShown] (the callers finish their screen there). */
fun showToast(context: Context, msg: String, onShown: () -> Unit) {
    showToast(context, msg)
    // Runs as soon as show() returns; Toast.show only queues the toast, so this callback does not
    // wait for the toast to appear or vanish.
    onShown()
}

/** The selected bottom tab's title is bold. */
fun TextView.selectTextStyle() {
    typeface = Typeface.DEFAULT_BOLD
}

/**
 * Restores the normal typeface that selectTextStyle replaced with bold.
 */
fun TextView.unselectTextStyle() {
    typeface = Typeface.DEFAULT
}

/** A click listener that takes at most one tap per 500 ms. */
fun View.setOnThrottledClickListener(block: (View) -> Unit) = setOnSafeClickListener(500L, block)
