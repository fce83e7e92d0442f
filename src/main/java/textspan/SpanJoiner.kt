package textspan

import android.text.SpannableString
import android.text.Spanned

/** Text styled by spans that each cover all of it. */
object SpanJoiner {
    fun join(text: CharSequence, vararg spans: Any): CharSequence =
        SpannableString(text).apply {
            spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
}
