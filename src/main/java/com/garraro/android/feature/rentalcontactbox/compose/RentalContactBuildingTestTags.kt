/*
 * Holds string constants naming move-in picker, message input, open hours and phone number
 * elements.
 */
package com.garraro.android.feature.rentalcontactbox.compose

object RentalContactBuildingTestTags {
    /**
     * Unlike the other three tags, this value lacks the rental-contact prefix.
     */
    const val MOVE_IN_DATE_PICKER = "move-in-date-picker"
    const val TEXT_INPUT_MESSAGE = "rental-contact-building-text-input-message"
    const val OPEN_HOURS = "rental-contact-open-hours"
    const val PHONE_NUMBER = "rental-contact-phone-number"
}
