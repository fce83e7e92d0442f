/*
 * Ascending natural-order comparator whose reversed() returns the descending singleton instead of
 * wrapping itself.
 */
package app.sort

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> { // 取反，切换到降序
        return DescendingComparator
    }

    /**
     * For example, comparing 1 with 2 gives a negative result, so 1 sorts first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b) // 正序排序（升序）
    }
}
