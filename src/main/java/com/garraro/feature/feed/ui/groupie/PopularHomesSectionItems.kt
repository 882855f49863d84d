/*
 * Groups three nullable feed items so they travel together as one value.
 */
package com.garraro.feature.feed.ui.groupie

class PopularHomesSectionItems(
    val feedGhostTownItem: FeedGhostTownItem?,
    val feedSeenEverythingItem: FeedSeenEverythingItem?,
    val feedSeenAllUpdatesItem: FeedSeenAllUpdatesItem?,
)
