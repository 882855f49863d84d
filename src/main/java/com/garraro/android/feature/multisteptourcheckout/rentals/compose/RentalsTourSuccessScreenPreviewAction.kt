/*
 * A no-op callback object, passed as the primary action in the success screen preview.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object RentalsTourSuccessScreenPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
