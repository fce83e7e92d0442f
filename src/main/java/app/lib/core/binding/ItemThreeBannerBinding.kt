/*
 * Keeps the inflated item_three_banner row with its three pictures, each looked up once, so the
 * home adapter can load the first, second and third images of a module into a fixed order.
 */
package app.lib.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** The home's three-image row (item_three_banner). */
class ItemThreeBannerBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The three properties are non-null, so the layout must hold all three ids.
     */
    @JvmField val ivFirst: ImageView = rootView.findViewById(R.id.iv_first)
    @JvmField val ivSecond: ImageView = rootView.findViewById(R.id.iv_second)
    @JvmField val ivThird: ImageView = rootView.findViewById(R.id.iv_third)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent true needs a non-null parent, which then gets the view; false only
         * borrows its layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemThreeBannerBinding =
            ItemThreeBannerBinding(inflater.inflate(R.layout.item_three_banner, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
