/*
 * Header and bar action lists plus claimed-house and banner flags; the banner flag defaults to
 * false.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class ActionItemsState(
    val headerActions: List<ActionType>,
    val barActions: List<ActionType>,
    val claimedHouse: Boolean,
    val addressBannerQ3Enabled: Boolean = false,
) : ListingDetailsItem
