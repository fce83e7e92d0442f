package com.daltavio.fzsproductsdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinner of the load-more footer while a page loads. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
