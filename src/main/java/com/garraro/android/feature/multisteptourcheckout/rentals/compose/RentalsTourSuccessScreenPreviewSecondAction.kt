/*
 * A no-op callback object, passed as the secondary action in the success screen preview.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object RentalsTourSuccessScreenPreviewSecondAction : () -> Unit {
    override fun invoke() {}
}
