package com.garraro.android.core.feature.multisteptourcheckout.compose

// Alternate time row items share a single (null) content type.
class TimeSelectionAltItemContentType<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * A null content type for every index puts all alternate time rows in one reuse pool.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
