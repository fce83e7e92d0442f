/*
 * Holds the views of one goods_item product card, looked up once when built. inflate hands parent
 * to the inflater only for layout params, then adds the card itself when attachToParent is true.
 */
package app.sdk.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daltavio.fzsproductsdk.R

/** A product card of the home's product feed (goods_item). */
class GoodsItemBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Every view is found in the constructor. Since the properties are non-null, an id missing
     * from the layout fails here rather than later.
     */
    @JvmField val goodsImage: ImageView = rootView.findViewById(R.id.goods_image)
    @JvmField val labelPicImage: ImageView = rootView.findViewById(R.id.label_pic_image)
    @JvmField val brandLabel: TextView = rootView.findViewById(R.id.brand_label)
    @JvmField val goodsName: TextView = rootView.findViewById(R.id.goods_name)
    @JvmField val customLabelLayout: LinearLayout = rootView.findViewById(R.id.custom_label_layout)
    @JvmField val customLabel1: TextView = rootView.findViewById(R.id.custom_label1)
    @JvmField val customLabel2: TextView = rootView.findViewById(R.id.custom_label2)
    @JvmField val discountedPrice: TextView = rootView.findViewById(R.id.discounted_price)
    @JvmField val marketPrice: TextView = rootView.findViewById(R.id.market_price)
    @JvmField val sellingPriceLine: View = rootView.findViewById(R.id.selling_price_line)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Passing attachToParent true with a null parent throws at the !!. Passing false with a
         * null parent drops the card root's XML layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GoodsItemBinding =
            GoodsItemBinding(inflater.inflate(R.layout.goods_item, parent, false).also { if (attachToParent) parent!!.addView(it) })
    }
}
