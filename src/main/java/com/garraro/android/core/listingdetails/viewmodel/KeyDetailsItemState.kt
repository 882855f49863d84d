/*
 * Two section states: Hidden, also marked EmptySection, and Loaded.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class KeyDetailsItemState : ListingDetailsItem {
    object Hidden : KeyDetailsItemState(), EmptySection

    object Loaded : KeyDetailsItemState()
}
