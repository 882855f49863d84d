/*
 * Confirm handler for WithoutTourTypesPreviewContent; each call does nothing and returns Unit.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

internal object WithoutTourTypesPreviewOnConfirm : () -> Unit {
    override fun invoke() = Unit
}
