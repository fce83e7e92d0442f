/*
 * Wraps one inflated item_life_topic view and looks up its picture and price views once, so an
 * adapter can fill a topic product without searching again; inflate creates the view and the
 * binding, and getRoot hands the view back.
 */
package app.base.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A product of a home topic row (item_life_topic). */
class ItemLifeTopicBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Declared non-null, so the layout must hold iv_image and tv_price.
     */
    @JvmField val ivImage: ImageView = rootView.findViewById(R.id.iv_image)
    @JvmField val tvPrice: TextView = rootView.findViewById(R.id.tv_price)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates against parent so the root gets layout params from it, but adds the view itself
         * only when attachToParent is true; that case needs a non-null parent, or parent!! throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemLifeTopicBinding =
            ItemLifeTopicBinding(inflater.inflate(R.layout.item_life_topic, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
