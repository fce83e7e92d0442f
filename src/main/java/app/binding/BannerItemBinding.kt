/*
 * Holds the inflated banner_item view and its carousel widget, found once when inflate builds the
 * binding; callers fill the banner through the field and add the view through getRoot.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner

/** The home's carousel banner (banner_item). */
class BannerItemBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val banner: CommonBanner = rootView.findViewById(R.id.banner)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The parent only supplies layout params unless attachToParent is true, when parent must
         * not be null because of parent!!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerItemBinding =
            BannerItemBinding(inflater.inflate(R.layout.banner_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
