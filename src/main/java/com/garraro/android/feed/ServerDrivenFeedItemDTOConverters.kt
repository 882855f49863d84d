/*
 * Converts the protobuf feed response into the SD domain model by walking down from UserFeedView
 * to the wrapper, the tabbed and non-tabbed content, the elements, and finally the home sections
 * and home elements. Each proto integer id for a composition or interstitial type is resolved
 * through that domain type's Deserializer.byId, and raw tab keys are wrapped in TabKey.
 */
package com.garraro.android.feed

import com.garraro.android.repo.toDomainModel

import redfin.search.protos.FeedContent
import redfin.search.protos.FeedElement
import redfin.search.protos.FeedGhostTown
import redfin.search.protos.FeedHomeElement
import redfin.search.protos.FeedHomeSection
import redfin.search.protos.FeedUIWrapper
import redfin.search.protos.ServerDrivenProtoTab
import redfin.search.protos.TabbedFeed
import redfin.search.protos.UserFeedView

fun UserFeedView.toSDUserFeedView(): SDUserFeedView {
    return SDUserFeedView(
        elements = uiElements.toSDFeedUIWrapper(),
        feedHomes = feedHomeDataStoreMap.mapValues { (_, value) ->
            (value)
                .toDomainModel()
        },
        badgeDisplay = countStringToFeedTabBadgeCount(badgeDisplay)
    )
}

fun FeedUIWrapper.toSDFeedUIWrapper(): SDFeedUIWrapper {
    return SDFeedUIWrapper(
        compositeType = SDFeedUiWrapperCompositeType.Deserializer.byId(feedCompositionIdValue),
        tabbedFeed = tabbedFeedElements.toSDTabbedFeed(),
        nonTabbedFeed = nontabbedFeedElements.toSDFeedContent()
    )
}

fun TabbedFeed.toSDTabbedFeed(): SDTabbedFeed {
    return SDTabbedFeed(
        tabList = tabListList.map { it.toSDFeedTab() },
        tabbedFeedElements = tabbedFeedElementsMap
            .mapKeys { (key, _) -> TabKey(key) }
            .mapValues { (_, value) -> value.toSDFeedContent() }
    )
}

/**
 * Maps the server badge string to a badge kind: "" gives None, " " gives Dot, "3" gives Number(3),
 * and "3+" gives None. Because toIntOrNull is used, "-1" gives Number(-1), while a value too large
 * for Int gives None.
 */
private fun countStringToFeedTabBadgeCount(countStr: String): FeedTabBadgeCount =
    when {
        countStr.isEmpty() -> FeedTabBadgeCount.None
        countStr == " " -> FeedTabBadgeCount.Dot
        // The toIntOrNull check comes first, so the toInt call here cannot throw.
        countStr.toIntOrNull() != null -> FeedTabBadgeCount.Number(countStr.toInt())
        else -> FeedTabBadgeCount.None
    }

fun ServerDrivenProtoTab.toSDFeedTab(): SDFeedTab {
    return SDFeedTab(
        title = title,
        riftMetaData = riftMetadataMap,
        countText = count,
        tabKey = TabKey(tabKey)
    )
}

fun FeedContent.toSDFeedContent(): SDFeedContent {
    return SDFeedContent(
        compositeType = SDFeedContentCompositeType.Deserializer.byId(feedCompositionIdValue),
        feedElements = feedElementListList.map { it.toSDFeedElement() },
        ghostTownFeedItem = ghostTown.toSDGhostTownFeedItem()
    )
}

fun FeedElement.toSDFeedElement(): SDFeedElement {
    return SDFeedElement(
        compositeType = SDFeedElementCompositeType.Deserializer.byId(feedCompositionIdValue),
        homeSection = homeSection.toSDFeedHomeSection(),
        sectionInterstitialType = SDFeedSectionInterstitialType.Deserializer.byId(
            sectionInterstitial.feedSectionInterstitialTypeValue
        )
    )
}

fun FeedGhostTown.toSDGhostTownFeedItem(): SDGhostTownFeedItem {
    return SDGhostTownFeedItem(
        ghostTownMessage = ghostTownMessage
    )
}

fun FeedHomeElement.toSDFeedHomeElement(): SDFeedHomeElement {
    return SDFeedHomeElement(
        feedHomeElementCompositeType = SDFeedHomeElementCompositeType.Deserializer.byId(feedCompositionIdValue),
        userFeedHomeKey = userFeedHomeKey,
        homeInterstitialType = SDHomeInterstitialType.Deserializer.byId(homeInterstitial.homeInterstitialTypeValue)
    )
}

fun FeedHomeSection.toSDFeedHomeSection(): SDFeedHomeSection {
    return SDFeedHomeSection(
        homeElements = homeElementsList.map { it.toSDFeedHomeElement() },
        header = header
    )
}
