/*
 * Constant tag strings for finding the key-attributes texts in Compose UI tests; a test finds a
 * node only if the composable sets the same string.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes.compose

object KeyAttributesTestTags {
    const val PROPERTY_NAME = "KeyAttributesPropertyNameTestTag"
    const val ADDRESS = "KeyAttributesAddressTestTag"
    const val PRICE_RANGE = "KeyAttributesPriceRangeTestTag"
    const val BED_RANGE = "KeyAttributesBedRangeTestTag"
    const val BATH_RANGE = "KeyAttributesBathRangeTestTag"
    const val SQFT_RANGE = "KeyAttributesSqftRangeTestTag"
}
