/*
 * A no-argument callback object whose invocation does nothing and returns Unit.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object RentalsTourSuccessScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
