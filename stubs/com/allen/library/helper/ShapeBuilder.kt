// Stand-in for SuperTextView's com.allen.library.helper.ShapeBuilder (lygttpod SuperTextView, not
// served): builds the rounded, filled background of the shape views and puts it on a view.
package com.allen.library.helper

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.ralterix.android.moneysavehelper.R

class ShapeBuilder(view: View, attrs: AttributeSet?) {
    private var solidColor = 0
    private var cornersRadius = 0f

    init {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        val styled = a.hasValue(R.styleable.ShapeView_shapeSolidColor) || a.hasValue(R.styleable.ShapeView_shapeCornersRadius)
        solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0)
        cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f)
        a.recycle()
        if (styled) into(view)
    }

    fun setShapeSolidColor(color: Int): ShapeBuilder {
        solidColor = color
        return this
    }

    fun into(view: View) {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            cornerRadius = cornersRadius
        }
    }
}
