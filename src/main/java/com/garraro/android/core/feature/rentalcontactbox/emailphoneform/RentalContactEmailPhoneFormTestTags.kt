/*
 * Holds fixed test tags that let UI tests locate the email input, the phone input and the
 * disclaimer text.
 */
package com.garraro.android.core.feature.rentalcontactbox.emailphoneform

internal object RentalContactEmailPhoneFormTestTags {
    const val EMAIL = "rental-contact-email-text-input"
    const val PHONE = "rental-contact-phone-text-input"
    const val DISCLAIMER = "rental-contact-disclaimer-text"
}
