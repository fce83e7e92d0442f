/*
 * Sorts goods list categories by count, largest first.
 */
package com.daltavio.fzsproductsdk.ui.activity

import com.daltavio.fzsproductsdk.bean.entity.GoodsListCategory

// Orders categories by count, largest first.
class CategoryCountComparator : Comparator<GoodsListCategory> {
    override fun compare(category0: GoodsListCategory, category1: GoodsListCategory): Int {
        // The arguments are swapped: counts 3 and 7 give compareValues(7, 3) > 0, placing 7 first.
        return compareValues(category1.count, category0.count)
    }
}
