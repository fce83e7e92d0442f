// Stand-in for splitties-resources (com.louiscad.splitties:splitties-resources, not served): colour
// look-ups by resource id, on a given context or on the application context.
package splitties.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import splitties.init.appCtx

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun appColor(@ColorRes colorRes: Int): Int = appCtx.color(colorRes)
