package com.garraro.android.core.feature.ldp.compose.listingInfo

/**
 * Test tags for the listing info views
 */
internal object ListingInfoTestTags {
    /**
     * Composables and tests must use these same strings; changing one side breaks node lookup.
     */
    const val STREET_ADDRESS = "ListingInfoStreetAddressTestTag"
    const val CITY_STATE_ZIP = "ListingInfoCityStateZipTestTag"
}
