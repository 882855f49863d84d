/*
 * Holds the test tag for the rentals tour date screen's loading dialog.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

object RentalsTourSelectDateScreenTestTags {
    const val LOADING_DIALOG = "RentalsTourSelectDateScreenTestTags.LOADING_DIALOG"
}
