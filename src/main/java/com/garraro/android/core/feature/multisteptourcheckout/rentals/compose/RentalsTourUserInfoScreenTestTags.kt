/*
 * Holds a test tag string for finding the user info screen's loading dialog.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

object RentalsTourUserInfoScreenTestTags {
  const val LOADING_DIALOG = "RentalsTourUserInfoScreenTestTags.LOADING_DIALOG"
}
