/*
 * Holder that keeps a ViewBinding and passes its root view to AutoUtils.autoSize once, when the
 * holder is created.
 */
package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils

class BindingViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root) {
    init {
        AutoUtils.autoSize(binding.root)
    }
}
