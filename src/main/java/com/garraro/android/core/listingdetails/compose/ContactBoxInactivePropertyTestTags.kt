/*
 * Holds test-tag strings for the inactive-property contact box's unknown-availability and message
 * elements.
 */
package com.garraro.android.core.listingdetails.compose

object ContactBoxInactivePropertyTestTags {

    const val AVAILABILITY_UNKNOWN = "contact-box-inactive-property-availability-unknown"

    const val MESSAGE = "contact-box-inactive-property-message"
}
