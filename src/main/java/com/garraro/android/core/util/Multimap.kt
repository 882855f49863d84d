/*
 * A read-only Map from keys to sets of elements, in which each element belongs to at most one key.
 * A reverse map from element to key is kept in step with the buckets by put, remove, removeElement
 * and clear. It lets put move an element between keys and lets removeElement find an element's
 * bucket directly.
 */
package com.garraro.android.core.util

class Multimap<K, V> : Map<K, Set<V>> {

    private val bucketMap = mutableMapOf<K, MutableSet<V>>()

    // Maps each element back to the key of the bucket holding it
    private val reverseMap = mutableMapOf<V, K>()

    /**
     * Counts keys, not elements.
     */
    override val size: Int
        get() = bucketMap.size

    fun clear() {
        bucketMap.clear()
        reverseMap.clear()
    }

    override fun containsKey(key: K): Boolean = bucketMap.containsKey(key)

    override fun containsValue(value: Set<V>): Boolean = bucketMap.containsValue(value)

    override fun get(key: K): Set<V>? = bucketMap[key]

    override val entries: Set<Map.Entry<K, Set<V>>>
        get() = bucketMap.entries

    override val keys: Set<K>
        get() = bucketMap.keys

    override fun isEmpty(): Boolean = bucketMap.isEmpty()

    override val values: Collection<Set<V>>
        get() = bucketMap.values

    fun remove(key: K): Set<V>? {
        val removed = bucketMap.remove(key)
        removed?.forEach {
            reverseMap.remove(it)
        }
        return removed
    }

    fun put(key: K, element: V) {
        // Moving an element: put(a, 1) then put(b, 1) removes 1 from a, dropping a's bucket if it
        // becomes empty, before adding it to b.
        if (reverseMap.containsKey(element) && reverseMap[element] != key) removeElement(element)
        if (bucketMap[key] == null) bucketMap[key] = mutableSetOf()
        bucketMap[key]?.add(element)
        reverseMap[element] = key
    }

    fun removeElement(element: V): K? {
        val bucketKey: K? = reverseMap.remove(element)
        bucketMap[bucketKey]?.remove(element)
        // Empty buckets are removed so no key maps to an empty set.
        if (bucketMap[bucketKey].isNullOrEmpty()) bucketMap.remove(bucketKey)
        return bucketKey
    }
}
