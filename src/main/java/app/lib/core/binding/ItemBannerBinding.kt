/*
 * Holds one inflated item_banner view and its picture, found once, so the adapter of the home's
 * top banner strip can load an image into each page.
 */
package app.lib.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** One image of the home's top banner strip (item_banner). */
class ItemBannerBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivBanner: ImageView = rootView.findViewById(R.id.iv_banner)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Builds the view against parent for layout params; adds it only when attachToParent is
         * true, which then needs a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBannerBinding =
            ItemBannerBinding(inflater.inflate(R.layout.item_banner, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
