/*
 * Shows a centered confirm dialog with a title, an optional description and two buttons.
 * newInstance stores only the non-null texts as arguments, initVariables reads them back over the
 * field defaults, and initViews then binds them to the layout's four text views. Callers set the
 * left and right click callbacks on the instance after creating it; these live only in fields, not
 * in the arguments bundle. Either button runs its callback and then dismisses the dialog.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.BaseV4DialogFragment

import app.presenter.PlainPresenter

class CommonDialog : BaseV4DialogFragment<Any, PlainPresenter>() {
    companion object {
        /**
         * Only non-null values go into the bundle. initVariables keeps the "提示"/"取消"/"确定"
         * field defaults for a missing key.
         */
        fun newInstance(title: String?, desc: String?, leftBtn: String?, rightBtn: String?): CommonDialog {
            val dialog = CommonDialog()
            val bundle = Bundle()

            desc?.let {
                bundle.putString("desc", it)
            }

            title?.let {
                bundle.putString("title", it)
            }

            leftBtn?.let {
                bundle.putString("leftBtn", it)
            }

            rightBtn?.let {
                bundle.putString("rightBtn", it)
            }

            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var tvTitle:TextView
    private lateinit var tvLeft:TextView
    private lateinit var tvRight:TextView
    private lateinit var tvDesc:TextView

    /**
     * Both default to no-op, so a click before a listener is set only dismisses the dialog.
     */
    private var onLeftClickListener: () -> Unit = {}
    private var onRightClickListener: () -> Unit = {}
    /**
     * No default text: a missing "desc" leaves this null, which hides the description view.
     */
    private var desc:String? = null
    private var leftBtn:String? = "取消"
    private var rightBtn:String? = "确定"
    private var title:String? = "提示"

    override fun createPresenter() = PlainPresenter()

    fun setOnLeftClickListener(e: () -> Unit) {
        this.onLeftClickListener = e
    }

    fun setOnRightClickListener(e: () -> Unit) {
        this.onRightClickListener = e
    }

    override fun createViewLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun initVariables() {
        // Unlike the other three, desc is overwritten with null when its key is absent, with no
        // fallback.
        desc = arguments?.getString("desc")
        title = arguments?.getString("title") ?: title
        leftBtn = arguments?.getString("leftBtn") ?: leftBtn
        rightBtn = arguments?.getString("rightBtn") ?: rightBtn
    }

    override fun initViews(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvLeft =  rootView.findViewById(R.id.tvLeft)
        tvRight = rootView.findViewById(R.id.tvRight)
        tvDesc = rootView.findViewById(R.id.tvDesc)
        // isNullOrEmpty also hides the view for an empty string; GONE means it takes no layout
        // space.
        if (!desc.isNullOrEmpty()) {
            tvDesc.text = desc
            tvDesc.visibility = View.VISIBLE
        } else {
            tvDesc.visibility = View.GONE
        }
        tvTitle.text = title
        tvLeft.text = leftBtn
        tvRight.text = rightBtn
        // On both buttons the callback runs first, then the dialog dismisses itself.
        tvLeft.setOnClickListener {
            onLeftClickListener()
            this.dismiss()
        }
        tvRight.setOnClickListener {
            onRightClickListener()
            this.dismiss()
        }
    }

    override fun loadData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These window settings run before the base class builds the view, because
        // requestWindowFeature must come before the dialog's content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background leaves the inflated layout to draw the dialog's whole
        // frame.
        val window = dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        window?.attributes?.gravity = Gravity.CENTER
        // Assigning the attributes back pushes the gravity change to the window.
        window?.attributes = window?.attributes

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
