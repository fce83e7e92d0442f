// Stand-in for SuperTextView's shape views com.allen.library.shape.{ShapeTextView, ShapeButton,
// ShapeLinearLayout, ShapeFrameLayout, ShapeConstraintLayout} (not served): the plain views with a
// background drawn by their ShapeBuilder (XML: app:shapeSolidColor, app:shapeCornersRadius).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.helper.ShapeBuilder

class ShapeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * This builder reads only the solid colour and corner radius attributes, while SuperTextView's
     * ShapeBuilder also applies stroke and gradient attributes.
     */
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(this, attrs)
}

class ShapeButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(this, attrs)
}

class ShapeLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(this, attrs)
}

class ShapeFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(this, attrs)
}

class ShapeConstraintLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(this, attrs)
}
