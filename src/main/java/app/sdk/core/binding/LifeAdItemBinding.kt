/*
 * Wraps the life_ad_item layout and its list. inflate uses parent only for layout params, and adds
 * the view itself when attachToParent is true, which then needs a non-null parent.
 */
package app.sdk.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A home ad module: its list (life_ad_item). */
class LifeAdItemBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LifeAdItemBinding =
            LifeAdItemBinding(inflater.inflate(R.layout.life_ad_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
