/*
 * Holds test tags for the success screen images, each prefixed with the object name.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

object RentalsTourSuccessScreenTestTags {
    const val MAIN_IMAGE = "RentalsTourSuccessScreenTestTags.MAIN_IMAGE"
    const val PROPERTY_TYPE_IMAGE = "RentalsTourSuccessScreenTestTags.PROPERTY_TYPE_IMAGE"
}
