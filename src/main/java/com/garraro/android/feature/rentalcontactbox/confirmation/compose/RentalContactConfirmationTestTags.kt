/*
 * Constant test-tag strings naming the confirmation screen's title, success icon and message, so
 * each tag is spelled in one place.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

internal object RentalContactConfirmationTestTags {
    const val TITLE = "rental-contact-confirmation-title"
    const val SUCCESS_ICON = "rental-contact-success-icon"
    const val MESSAGE = "rental-contact-confirmation-message"
}
