/*
 * Holds the prefixed tag string for the loading dialog.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

object RentalsTourUserInfoScreenTestTags {
    const val LOADING_DIALOG = "RentalsTourUserInfoScreenTestTags.LOADING_DIALOG"
}
