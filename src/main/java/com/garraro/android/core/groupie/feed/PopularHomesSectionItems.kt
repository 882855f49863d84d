/*
 * Optional items that PopularHomesSection inserts; a null one is left out.
 */
package com.garraro.android.core.groupie.feed

class PopularHomesSectionItems(
    val feedGhostTownItem: FeedGhostTownItem?,
    val feedSeenEverythingItem: FeedSeenEverythingItem?,
    val feedSeenAllUpdatesItem: FeedSeenAllUpdatesItem?
)
