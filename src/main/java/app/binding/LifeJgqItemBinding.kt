/*
 * Wraps one inflated life_jgq_item view with its icon, title and tag views, looked up once, so the
 * home's link grid can fill each quick link; inflate creates it and getRoot returns the view.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A quick link of the home's link grid (life_jgq_item). */
class LifeJgqItemBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivPic: ImageView = rootView.findViewById(R.id.iv_pic)
    @JvmField val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    /**
     * Non-null, as are ivPic and tvTitle, so life_jgq_item must hold all three ids.
     */
    @JvmField val tvTag: TextView = rootView.findViewById(R.id.tv_tag)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * A null parent works only with attachToParent false; true with a null parent throws from
         * parent!!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LifeJgqItemBinding =
            LifeJgqItemBinding(inflater.inflate(R.layout.life_jgq_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
