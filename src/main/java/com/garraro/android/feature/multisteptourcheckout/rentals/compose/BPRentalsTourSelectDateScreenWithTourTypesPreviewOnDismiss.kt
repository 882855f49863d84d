/*
 * Dismiss callback for the preview that does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object BPRentalsTourSelectDateScreenWithTourTypesPreviewOnDismiss : () -> Unit {
    override fun invoke() {}
}
