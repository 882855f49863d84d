/*
 * Derives each row's key from key(index, items[index]); an index outside items throws.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

class RentalsTourTypeRowIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
