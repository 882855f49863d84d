/*
 * Groups elements into per-key sets and keeps an element-to-key index, so an element can be
 * removed without knowing its key. Only put, remove, removeElement and clear change both maps
 * together. The read-only Map members delegate to the key-to-set map.
 */
package com.garraro.android.util

// Map of keys to sets of elements, with a reverse index from element to key
class Multimap<K, V> : Map<K, Set<V>> {
    private val bucketMap = mutableMapOf<K, MutableSet<V>>()
    private val reverseMap = mutableMapOf<V, K>()

    override val size: Int
        get() = bucketMap.size

    fun clear() {
        bucketMap.clear()
        reverseMap.clear()
    }

    override fun containsKey(key: K): Boolean = bucketMap.containsKey(key)

    fun remove(key: K): MutableSet<V>? {
        val result = bucketMap.remove(key)
        result?.forEach { v -> reverseMap.remove(v) != null }
        return result
    }

    /**
     * The reverse index keeps only the last key an element was put under. Putting the same element
     * under another key replaces its reverse entry.
     */
    fun put(key: K, element: V) {
        if (bucketMap[key] == null)
            bucketMap[key] = mutableSetOf()
        bucketMap[key]?.add(element)
        reverseMap[element] = key
    }

    override fun containsValue(value: Set<V>): Boolean = bucketMap.containsValue(value)

    /**
     * Looks up the element's key in the reverse index and removes the element from that key's set.
     * It returns that key, or null for an unknown element.
     */
    fun removeElement(element: V): K? {
        val k = reverseMap.remove(element)
        bucketMap[k]?.remove(element)
        // Drops the key once its set is empty or missing, so keys never map to empty sets after
        // removeElement.
        if (bucketMap[k]?.isEmpty() != false)
            bucketMap.remove(k)
        return k
    }

    override val entries: Set<Map.Entry<K, Set<V>>>
        get() = bucketMap.entries

    override val keys: Set<K>
        get() = bucketMap.keys

    override fun get(key: K): Set<V>? = bucketMap[key]

    override fun isEmpty(): Boolean = bucketMap.isEmpty()

    override val values: Collection<Set<V>>
        get() = bucketMap.values

}
