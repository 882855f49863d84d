/*
 * Constant test tag strings that identify the disclaimer, email and phone form elements for UI
 * tests.
 */
package com.garraro.android.feature.rentalcontactbox.emailphoneform

object RentalContactEmailPhoneFormTestTags {
    const val DISCLAIMER = "rental-contact-disclaimer-text"
    const val EMAIL = "rental-contact-email-text-input"
    const val PHONE = "rental-contact-phone-text-input"
}
