package com.garraro.android.feature.multisteptourcheckout.rentals.compose

class RentalsTourTypeRowIndexedContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Every index maps to null, so all rows share one content type.
     */
    override fun invoke(index: Int): Any? {
        // No content type is used; the lookup still checks the index
        items[index]
        return null
    }
}
