/*
 * A framework DialogFragment that shows a centered, dimmed loading spinner with an optional
 * message. newInstance keeps the message in a field rather than in arguments, and onCreateView
 * inflates the layout, sets the text, starts the spin animation and scales the view through
 * AutoUtils.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.app.DialogFragment
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils

class LoadingDialog : DialogFragment() {
    companion object {
        private const val TAG = "LoadingDialog"

        fun newInstance(content: String? = null): LoadingDialog {
            val dialog = LoadingDialog()
            // Only instances made through newInstance carry the message; null leaves the text view
            // empty.
            dialog.content = content
            return dialog
        }
    }

    private var content: String? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike CommonDialog, a touch outside cancels this dialog.
        dialog?.setCanceledOnTouchOutside(true)
        val rootView = inflater.inflate(R.layout.dialog_loading, container, false)
        val tvContent = rootView?.findViewById<TextView>(R.id.tvContent)
        tvContent?.text = content
        val imageView = rootView?.findViewById<ImageView>(R.id.ivLoading)
        val operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation)
        imageView?.startAnimation(operatingAnim)

        dialog?.window!!.attributes.gravity = Gravity.CENTER
        // A dim of 0.5 darkens the screen behind the dialog by half.
        dialog?.window!!.attributes.dimAmount = 0.5f

        AutoUtils.autoSize(rootView)
        return rootView
    }
}
