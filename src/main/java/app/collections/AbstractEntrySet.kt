/*
 * Sends the set's `contains` and `remove` calls, which subclasses cannot override, to
 * `containsEntry` and `removeMatchingEntry`, so each concrete entry set supplies just those two
 * checks.
 */
package app.collections

import kotlin.collections.AbstractMutableSet

/**
 * Set of map entries; membership and removal are delegated to entry-typed checks.
 */
internal abstract class AbstractEntrySet<K : Any, V : Any> :
    AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
    final override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        return removeMatchingEntry(element)
    }

    public abstract fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean

    /**
     * Returns true only when a matching entry was actually removed, as the `remove` contract
     * requires.
     */
    public abstract fun removeMatchingEntry(element: MutableMap.MutableEntry<K, V>): Boolean
}
