/*
 * Numeric code input made of a hidden EditText under a row of boxes, one TextView per digit. The
 * EditText takes the keystrokes; its zero text size and hidden cursor keep it out of sight, and
 * its length filter caps input at maxLength. Each text change repaints every box from the current
 * text and moves a blinking "|" cursor, driven by one shared animator, to the next empty box. When
 * the length reaches maxLength the cursor stops and onInputComplete receives the whole code.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.daltavio.fzsproductsdk.R

import app.log.AppLogger

class VerificationCodeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextWatcher {
    companion object {
        private const val TAG = "VerificationCodeView"
    }

    /**
     * Read once in init; the box count and length filter are fixed from it there.
     */
    private var maxLength = 6

    private val editText = EditText(context)
    private val linearLayout = LinearLayout(context)

    private var textCode: String? = null

    private var cursorColor: Int
    private var numberColor: Int
    private var numberBackground: Drawable?
    private var numberFocusedBackground: Drawable?
    private var numberSpacing: Int
    private var numberSize: Float

    /**
     * The single running cursor animation; updateCursor cancels it before starting another, so
     * only one box blinks.
     */
    private var animator: Animator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        maxLength = a.getInt(R.styleable.VerificationCodeView_maxLength, 6)
        cursorColor = a.getColor(R.styleable.VerificationCodeView_cursorColor, Color.BLUE)
        numberColor = a.getColor(R.styleable.VerificationCodeView_numberColor, Color.WHITE)
        numberBackground = a.getDrawable(R.styleable.VerificationCodeView_numberBackground)
        numberFocusedBackground = a.getDrawable(R.styleable.VerificationCodeView_numberFocusedBackground)
        // Both defaults are in pixels: spacing 10 px and digit size 20 px.
        numberSpacing = a.getDimensionPixelSize(R.styleable.VerificationCodeView_numberSpacing, 10)
        numberSize = a.getDimension(R.styleable.VerificationCodeView_numberSize, 20f)
        a.recycle()

        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.isCursorVisible = false
        // Zero text size hides the typed digits so only the boxes show them.
        editText.textSize = 0F
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText.background = null
        editText.setTextIsSelectable(false)
        editText.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        // The view is its own watcher, so every edit reaches afterTextChanged.
        editText.addTextChangedListener(this)

        // Added first, the EditText draws beneath the row of boxes.
        addView(editText)

        linearLayout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout)

        for (i in 0 until maxLength) {
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER

            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            // Only boxes after the first get a start margin, so spacing sits between boxes and not
            // at the row's ends; width 0 with weight 1 splits the rest evenly.
            if (i != 0) {
                layoutParams.marginStart = numberSpacing
            }
            textView.layoutParams = layoutParams

            textView.background = numberBackground
            linearLayout.addView(textView)
        }

        // The cursor starts in the first box.
        updateCursor(0)
    }

    private fun updateCursor(index: Int) {
        animator?.also { animator ->
            animator.removeAllListeners()
            animator.cancel()
        }
        // index must be below the box count, since getChildAt returns null past the last box and
        // the cast would throw; both callers check the length first.
        val textView = linearLayout.getChildAt(index) as TextView
        textView.background = numberFocusedBackground
        textView.text = "|"
        // The cursor glyph is drawn 2 px smaller than the digits.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize - 2)
        // Splits the color into RGB so the animation can vary only alpha; Color.BLUE gives 0, 0,
        // 255.
        val cursorR = cursorColor shr 16 and 0xFF
        val cursorG = cursorColor shr 8 and 0xFF
        val cursorB = cursorColor and 0xFF
        // Alpha falls from full to zero over each second, then jumps back to full, which makes the
        // blink.
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = 100
            addUpdateListener {
                // An animatedValue of 0.5 gives alpha 127.
                val alpha = (0xFF * (it.animatedValue as Float)).toInt()
                textView.setTextColor(Color.argb(alpha, cursorR, cursorG, cursorB))
            }
        }
        animator!!.start()
    }

    /**
     * Restarts the blink after reattachment, since detaching cancels it; a full input gets no
     * cursor.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val length = editText.text.length
        if (length < maxLength) {
            updateCursor(length)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // The text length is the index of the first empty box, where the cursor goes.
        val selectionIndex = s.length
        for (i in 0 until maxLength) {
            val char = s.getOrNull(i)
            val textView = linearLayout.getChildAt(i) as TextView
            // Boxes past the text get null, clearing old digits and any leftover cursor glyph.
            textView.text = char?.toString()
            textView.setTextColor(numberColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize)
            // Boxes up to and including selectionIndex look focused: with 2 digits typed, boxes 0
            // to 2 are focused and the rest plain.
            textView.background = if (i > selectionIndex) numberBackground else numberFocusedBackground
        }
        if (selectionIndex < maxLength) {
            updateCursor(selectionIndex)
        } else {
            AppLogger.debug(TAG, "afterTextChanged: $s")
            animator?.also { animator ->
                animator.removeAllListeners()
                animator.cancel()
            }
            // Runs on every change that leaves the text at maxLength, with the full code.
            onInputComplete?.invoke(s.toString())
        }
        // Stored after every change, so getEditcode also returns partial codes.
        textCode = s.toString()

    }

    fun getEditcode(): String? {
        return textCode
    }

    /**
     * Null means no one is told when input is complete.
     */
    var onInputComplete: ((String) -> Unit)? = null
}
