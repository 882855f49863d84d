package com.garraro.android.core.feature.multisteptourcheckout.compose

// Resolves the lazy list key for the date row item at the given index.
class DateSelectionItemKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items. The key lambda receives both
     * the index and the item.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
