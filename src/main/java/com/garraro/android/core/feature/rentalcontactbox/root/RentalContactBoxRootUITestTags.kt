/*
 * Constant tags that let UI tests find the rental contact box footer, close button and back arrow.
 */
package com.garraro.android.core.feature.rentalcontactbox.root

object RentalContactBoxRootUITestTags {
    const val CONTACT_BOX_FOOTER = "rentals-contact-box-footer-test-tag"
    const val CLOSE_BUTTON = "rentals-contact-box-close-button-test-tag"
    const val BACK_ARROW = "rentals-contact-box-back-arrow-test-tag"
}
