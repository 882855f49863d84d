/*
 * Accepts the virtual-toggle value from WithTourTypesPreviewContent and discards it.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object WithTourTypesPreviewOnFirstToggle : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) = Unit
}
