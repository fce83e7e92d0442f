/*
 * Holds the views of one zone_item row, each found by id once when the binding is built, so
 * callers can set the title, sale state, countdown and both products' images and prices without
 * looking them up again. Build it only through inflate. inflate passes parent to the inflater so
 * the row gets parent-sized layout params, but it never lets the inflater attach the view. It adds
 * the view itself when attachToParent is true.
 */
package app.market.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.ui.widget.countdownview.CountdownView

/** A flash-sale zone: state, countdown and two products (zone_item). */
class ZoneItemBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each property is looked up in the constructor. An id missing from the layout makes the
     * non-null property throw there, not at first use.
     */
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    @JvmField val stateLayout: LinearLayout = rootView.findViewById(R.id.state_layout)
    @JvmField val tvState: TextView = rootView.findViewById(R.id.tv_state)
    @JvmField val countdownView: CountdownView = rootView.findViewById(R.id.countdown_view)
    @JvmField val ivFirstLogo: ImageView = rootView.findViewById(R.id.iv_first_logo)
    @JvmField val tvFirstPrice: TextView = rootView.findViewById(R.id.tv_first_price)
    @JvmField val tvFirstMarketPrice: TextView = rootView.findViewById(R.id.tv_first_market_price)
    @JvmField val ivSecondLogo: ImageView = rootView.findViewById(R.id.iv_second_logo)
    @JvmField val tvSecondPrice: TextView = rootView.findViewById(R.id.tv_second_price)
    @JvmField val tvSecondMarketPrice: TextView = rootView.findViewById(R.id.tv_second_market_price)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent true needs a non-null parent, since the !! throws on null. With false,
         * parent may be null, and then the row's root layout params from the XML are dropped.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ZoneItemBinding =
            ZoneItemBinding(inflater.inflate(R.layout.zone_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
