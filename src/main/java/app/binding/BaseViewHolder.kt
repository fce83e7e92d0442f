/*
 * Keeps one inflated base_view_holder view with its picture and sale-name text views, looked up
 * once when inflate creates the binding, so an ad-module adapter can set both per product.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A product of a home ad module: picture and sale name (base_view_holder). */
class BaseViewHolder private constructor(private val rootView: View) : ViewBinding {
    /**
     * Both properties are non-null types, so base_view_holder must contain image and tv_sale_name.
     */
    @JvmField val image: ImageView = rootView.findViewById(R.id.image)
    @JvmField val tvSaleName: TextView = rootView.findViewById(R.id.tv_sale_name)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent false the view is only measured against parent; with true, parent
         * must be non-null and receives the view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BaseViewHolder =
            BaseViewHolder(inflater.inflate(R.layout.base_view_holder, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
