/*
 * Wraps one inflated item_topic view: a topic picture above a nested list of its products, both
 * found once, so the home adapter can set the picture and give the list its own adapter.
 */
package app.lib.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A home topic: its picture and its product row (item_topic). */
class ItemTopicBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivTopic: ImageView = rootView.findViewById(R.id.iv_topic)
    /**
     * A nested list inside the outer home list; its items are item_life_topic views.
     */
    @JvmField val rvGoods: RecyclerView = rootView.findViewById(R.id.rv_goods)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * A null parent is allowed only with attachToParent false; otherwise parent!! throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTopicBinding =
            ItemTopicBinding(inflater.inflate(R.layout.item_topic, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
