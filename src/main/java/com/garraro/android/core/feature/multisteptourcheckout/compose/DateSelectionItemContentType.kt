package com.garraro.android.core.feature.multisteptourcheckout.compose

// Date row items share a single (null) content type.
class DateSelectionItemContentType<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * A null content type for every index puts all date rows in one reuse pool.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
