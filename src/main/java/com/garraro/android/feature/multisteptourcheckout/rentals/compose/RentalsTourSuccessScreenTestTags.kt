/*
 * Defines constant tag strings, prefixed with the object name, for the success screen's main image
 * and property-type image.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

object RentalsTourSuccessScreenTestTags {
    const val MAIN_IMAGE = "RentalsTourSuccessScreenTestTags.MAIN_IMAGE"
    const val PROPERTY_TYPE_IMAGE = "RentalsTourSuccessScreenTestTags.PROPERTY_TYPE_IMAGE"
}
