/*
 * Groups constant tag strings for the confirmation's title, message and success icon so each
 * element can be found by one shared value.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

object RentalContactConfirmationTestTags {
    const val TITLE = "rental-contact-confirmation-title"
    const val MESSAGE = "rental-contact-confirmation-message"
    const val SUCCESS_ICON = "rental-contact-success-icon"
}
