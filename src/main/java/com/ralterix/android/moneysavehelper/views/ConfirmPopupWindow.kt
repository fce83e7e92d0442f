/*
 * Builds a full-width popup, as tall as its content, shown in the middle of an activity's window
 * to ask the user to confirm something. The nested builder comes from its companion create call.
 * It collects the texts, the content gravity and a confirm callback, and build hands the builder
 * to the private constructor. The constructor reads the texts once to lay out a white column of
 * title, content and a two-button row. show then places the popup at the centre of the activity's
 * decor view. Either button dismisses the popup, and only the confirm button goes on to run the
 * callback.
 */
package com.ralterix.android.moneysavehelper.views

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** A centred confirm popup: title, content, and cancel / confirm buttons. */
class ConfirmPopupWindow private constructor(private val activity: Activity, builder: ConfirmPopupWindowBuilder) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 24)
        }
        column.addView(TextView(activity).apply { text = builder.title; gravity = Gravity.CENTER; textSize = 17f })
        column.addView(TextView(activity).apply { text = builder.content; gravity = builder.contentGravity })
        val buttons = LinearLayout(activity)
        // One shared params object gives each button zero base width and weight 1, so the two
        // split the row's width equally.
        val weight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        buttons.addView(TextView(activity).apply {
            text = builder.cancelText; gravity = Gravity.CENTER; setPadding(0, 32, 0, 32)
            setOnClickListener { dismiss() }
        }, weight)
        buttons.addView(TextView(activity).apply {
            text = builder.confirmText; gravity = Gravity.CENTER; setPadding(0, 32, 0, 32); setTextColor(Color.RED)
            // The popup is dismissed before the callback runs. The callback is read from the
            // builder at click time, so a listener set after build is the one that runs.
            setOnClickListener { dismiss(); builder.onConfirm() }
        }, weight)
        column.addView(buttons)
        contentView = column
        isFocusable = true
        // Together with focusable, a set background lets the popup close on back or an outside
        // touch. Transparent keeps the white column as the only visible part.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() = showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)

    class ConfirmPopupWindowBuilder private constructor(private val activity: Activity) {
        var title: CharSequence = ""
        var content: CharSequence = ""
        var contentGravity = Gravity.START
        var cancelText: CharSequence = ""
        var confirmText: CharSequence = ""
        var onConfirm: () -> Unit = {}

        fun setTitle(title: CharSequence) = apply { this.title = title }
        fun setContent(content: CharSequence) = apply { this.content = content }
        fun setContentGravity(gravity: Int) = apply { contentGravity = gravity }
        fun setCancelText(text: CharSequence) = apply { cancelText = text }
        fun setConfirmText(text: CharSequence) = apply { confirmText = text }
        fun setOnConfirmListener(listener: () -> Unit) = apply { onConfirm = listener }
        fun build() = ConfirmPopupWindow(activity, this)

        companion object {
            fun create(activity: Activity) = ConfirmPopupWindowBuilder(activity)
        }
    }
}
