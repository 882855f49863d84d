/*
 * Tour type click callback for the preview; clicks are ignored, so the selection shown never
 * changes.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

private object RentalsTourSelectDateScreenWithTourTypesPreviewOnTourTypeClick : (RentalsTourType) -> Unit {
    override fun invoke(tourType: RentalsTourType) {}
}
