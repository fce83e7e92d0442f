/*
 * Wraps the inflated sdk_item_empty spacer that sits above the home's modules; its one inner view
 * is looked up once so the adapter can resize or hide it.
 */
package app.lib.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** The spacer above the home's modules (sdk_item_empty). */
class ItemEmptyBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Non-null type, so sdk_item_empty must contain empty_view.
     */
    @JvmField val emptyView: View = rootView.findViewById(R.id.empty_view)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemEmptyBinding =
            ItemEmptyBinding(inflater.inflate(R.layout.sdk_item_empty, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
