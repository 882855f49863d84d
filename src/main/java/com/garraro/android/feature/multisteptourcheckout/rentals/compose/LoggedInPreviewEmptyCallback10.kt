/*
 * A singleton no-argument callback whose invocation has no effect at all.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

private object LoggedInPreviewEmptyCallback10 : () -> Unit {
    override fun invoke() {}
}
