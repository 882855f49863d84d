/*
 * Holds constant string tags for the message input, phone number, open hours and move-in date
 * picker.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

object RentalContactBuildingTestTags {
    const val TEXT_INPUT_MESSAGE = "rental-contact-building-text-input-message"
    const val PHONE_NUMBER = "rental-contact-phone-number"
    const val OPEN_HOURS = "rental-contact-open-hours"
    /**
     * Unlike the other three, this tag has no rental-contact prefix.
     */
    const val MOVE_IN_DATE_PICKER = "move-in-date-picker"
}
