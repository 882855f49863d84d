/*
 * Turns a key function of index and item into a lookup by index alone through items[index]; an
 * out-of-range index throws.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

private class BPRentalsTourTypeRowItemsKey(
    private val key: (Int, RentalsTourType) -> Any,
    private val items: List<RentalsTourType>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int) = key(index, items[index])
}
