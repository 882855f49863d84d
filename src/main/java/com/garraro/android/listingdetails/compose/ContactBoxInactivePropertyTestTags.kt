/*
 * Holds the test tag strings for the inactive-property contact box.
 */
package com.garraro.android.listingdetails.compose

object ContactBoxInactivePropertyTestTags {
    const val AVAILABILITY_UNKNOWN = "contact-box-inactive-property-availability-unknown"
    const val MESSAGE = "contact-box-inactive-property-message"
}
