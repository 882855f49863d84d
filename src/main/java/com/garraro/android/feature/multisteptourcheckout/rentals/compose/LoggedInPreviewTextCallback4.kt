/*
 * A text callback that discards the String passed to it, doing nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

private object LoggedInPreviewTextCallback4 : (String) -> Unit {
    override fun invoke(it: String) {}
}
