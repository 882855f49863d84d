/*
 * Date selection callback for the preview; picking a date does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal object BPRentalsTourSelectDateScreenWithTourTypesPreviewOnDateSelect : (UiDate) -> Unit {
    override fun invoke(date: UiDate) {}
}
