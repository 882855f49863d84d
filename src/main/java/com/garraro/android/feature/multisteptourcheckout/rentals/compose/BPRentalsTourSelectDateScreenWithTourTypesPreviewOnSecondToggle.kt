/*
 * Callback for the second toggle that ignores the checked value.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object BPRentalsTourSelectDateScreenWithTourTypesPreviewOnSecondToggle : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
