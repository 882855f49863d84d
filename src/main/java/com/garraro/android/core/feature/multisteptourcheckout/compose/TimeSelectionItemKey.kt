package com.garraro.android.core.feature.multisteptourcheckout.compose

// Resolves the lazy list key for the time row item at the given index.
class TimeSelectionItemKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
