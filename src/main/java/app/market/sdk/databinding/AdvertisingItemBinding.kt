/*
 * Holds one inflated advertising_item tile with its background picture, title and tag views,
 * looked up once, so a flash-sale adapter can fill each ad tile and add it through getRoot.
 */
package app.market.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A flash-sale ad tile (advertising_item). */
class AdvertisingItemBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivBackground: ImageView = rootView.findViewById(R.id.iv_background)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    /**
     * All three properties are non-null, so advertising_item must contain each id.
     */
    @JvmField val tvTag: TextView = rootView.findViewById(R.id.tv_tag)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with parent only for layout params; attachToParent true adds the view and needs
         * a non-null parent, or parent!! throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdvertisingItemBinding =
            AdvertisingItemBinding(inflater.inflate(R.layout.advertising_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
