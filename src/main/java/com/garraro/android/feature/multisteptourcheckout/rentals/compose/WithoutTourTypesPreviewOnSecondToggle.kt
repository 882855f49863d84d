/*
 * Video-toggle handler for WithoutTourTypesPreviewContent; the Boolean is ignored.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object WithoutTourTypesPreviewOnSecondToggle : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) = Unit
}
