/*
 * Binds one RentalsTourType to onTourTypeClick, turning it into a no-argument callback for a
 * single row.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

internal class RentalsTourTypeRowItemClick(
    private val onTourTypeClick: (RentalsTourType) -> Unit,
    private val tourType: RentalsTourType,
) : () -> Unit {
    /**
     * Each call forwards the same stored tourType.
     */
    override fun invoke() = onTourTypeClick(tourType)
}
