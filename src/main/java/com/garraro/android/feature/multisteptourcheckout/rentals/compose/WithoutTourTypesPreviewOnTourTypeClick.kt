/*
 * Tour-type click handler for WithoutTourTypesPreviewContent; the clicked RentalsTourType is
 * ignored and nothing happens.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

internal object WithoutTourTypesPreviewOnTourTypeClick : (RentalsTourType) -> Unit {
    override fun invoke(tourType: RentalsTourType) = Unit
}
