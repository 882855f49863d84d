/*
 * Immutable snapshot of the action bar entries, in display order.
 */
package com.garraro.android.listingdetails.viewmodel

data class ActionItemsState(
    val actions: List<ActionType>,
) : ListingDetailsItem
