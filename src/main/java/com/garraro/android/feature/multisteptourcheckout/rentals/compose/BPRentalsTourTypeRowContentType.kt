package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

/**
 * Every position gets a null content type, so all rows count as one kind when the lazy list reuses
 * them.
 */
private class BPRentalsTourTypeRowContentType(
    private val items: List<RentalsTourType>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // Items carry no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
