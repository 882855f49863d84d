/*
 * Callback for the first toggle that ignores the checked value.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object BPRentalsTourSelectDateScreenWithTourTypesPreviewOnFirstToggle : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
