/*
 * A no-op callback that takes a string, passed as the copy handler in the preview; it ignores the
 * string.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object RentalsTourSuccessScreenPreviewStringAction : (String) -> Unit {
    override fun invoke(uuid: String) = Unit
}
