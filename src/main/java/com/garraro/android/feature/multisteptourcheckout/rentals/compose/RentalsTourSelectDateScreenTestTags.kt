/*
 * Defines one constant tag string, prefixed with its object name, for the loading dialog.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

object RentalsTourSelectDateScreenTestTags {
    const val LOADING_DIALOG = "RentalsTourSelectDateScreenTestTags.LOADING_DIALOG"
}
