/*
 * Defines the page and section name strings for onboarding analytics events. Only the onboarding
 * flow page name is visible outside this file; it is internal and marked visible for testing.
 */
package com.garraro.android.analytics.apponboarding

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal const val ONBOARDING_FLOW_PAGE = "onboarding_flow"

private const val SEARCH_MAP_PAGE = "search_map"
private const val INTENT_SECTION = "intent"
private const val LOCATION_SECTION = "location"
private const val PRICE_SECTION = "price"
private const val BEDS_BATHS_SECTION = "beds_baths"
private const val NOTIFICATIONS_SECTION = "notifications"
private const val CONVERSION_EVENT_SECTION = "conversion_event"
private const val EXISTING_SAVED_SEARCH_BOTTOMSHEET_SECTION = "existing_saved_search_bottom_sheet"
