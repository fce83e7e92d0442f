/*
 * Descending natural-order comparator that swaps operands; reversed() hands back
 * AscendingComparator.
 */
package app.sort

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> { // 取反，切换到升序
        return AscendingComparator
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // For example, comparing 1 with 2 evaluates 2.compareTo(1), which is positive, so 2 sorts
        // first.
        return b.compareTo(a) // 逆序排序（降序）
    }
}
