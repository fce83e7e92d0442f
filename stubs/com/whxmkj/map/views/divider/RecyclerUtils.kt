// Stand-in for the RecyclerView helpers of com.whxmkj.map.views.divider, a vendored copy of BRV's
// RecyclerUtils (not served; the copy is not in the tree): a vertical linear layout, and gaps
// between the items.
package com.whxmkj.map.views.divider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
