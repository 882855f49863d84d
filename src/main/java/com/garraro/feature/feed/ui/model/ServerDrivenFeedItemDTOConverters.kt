/*
 * Converts the server's protobuf feed response into the app's SD-prefixed UI models. Conversion
 * starts at toSDUserFeedView and descends level by level, with each mapper calling the next one
 * down: UI wrapper, tabbed, saved-search and non-tabbed feeds, content, elements, home sections
 * and home elements. Composition and interstitial types are looked up from raw proto ids through
 * each model's Deserializer.byId. The functions keep no state and build new models from their
 * receivers.
 */
package com.garraro.feature.feed.ui.model

import com.garraro.feature.feed.ui.groupie.toDomainModel
import redfin.search.protos.FeedContent
import redfin.search.protos.FeedElement
import redfin.search.protos.FeedGhostTown
import redfin.search.protos.FeedHomeElement
import redfin.search.protos.FeedHomeSection
import redfin.search.protos.FeedUIWrapper
import redfin.search.protos.SaveNewSearchButton
import redfin.search.protos.SavedSearchTabWrapper
import redfin.search.protos.SavedSearchTabbedFeed
import redfin.search.protos.ServerDrivenProtoTab
import redfin.search.protos.TabbedFeed
import redfin.search.protos.UserFeedView

fun UserFeedView.toSDUserFeedView(): SDUserFeedView {
    val sdUiWrapper = this.uiElements.toSDFeedUIWrapper()

    // The linked map keeps entries in the order the proto map iterates them.
    val sdUserFeedHomeMap = linkedMapOf<String, RecommendationsFeedHomeItem>()
    for ((key, value) in this.feedHomeDataStoreMap) {
        sdUserFeedHomeMap[key] = value.toDomainModel()
    }

    // The raw badge string becomes None, Dot or Number here.
    val badgePair = countStringToFeedTabBadgeCount(badgeDisplay)

    return SDUserFeedView(
        elements = sdUiWrapper,
        feedHomes = sdUserFeedHomeMap,
        badgeDisplay = badgePair
    )
}

fun FeedUIWrapper.toSDFeedUIWrapper(): SDFeedUIWrapper {
    val compositeType = SDFeedUiWrapperCompositeType
        .Deserializer
        .byId(this.feedCompositionIdValue)

    // All three feeds are converted whatever the composite type is, so an unset proto message
    // still yields a model built from its default instance.
    val sdTabbedFeed = this.tabbedFeedElements.toSDTabbedFeed()
    val sdNonTabbedFeed = this.nontabbedFeedElements.toSDFeedContent()
    val sdSSTabbedFeed = this.savedSearchTabbedFeedElements.toSDSavedSearchTabbedFeed()

    return SDFeedUIWrapper(compositeType, sdTabbedFeed, sdNonTabbedFeed, sdSSTabbedFeed)
}

fun TabbedFeed.toSDTabbedFeed(): SDTabbedFeed {
    val sdTabList = this.tabListList.map { it.toSDFeedTab() }
    // Keys are wrapped in TabKey, so a tab's content is found with a TabKey built from the same
    // string as that tab's tabKey.
    val sdTabbedFeedElements =
        this.tabbedFeedElementsMap.mapKeys { TabKey(it.key) }.mapValues { it.value.toSDFeedContent() }

    return SDTabbedFeed(sdTabList, sdTabbedFeedElements)
}

fun SavedSearchTabbedFeed.toSDSavedSearchTabbedFeed(): SDTabbedFeed {
    val sdTabList = tabListList.map {
        // Only the save-new-search composition becomes the synthetic button tab. Every other id,
        // including an unrecognized one, is read as a server-driven tab.
        when(it.savedSearchTabCompositionId) {
            SavedSearchTabWrapper.SavedSearchTabCompositeType.SAVE_NEW_SEARCH_BUTTON -> {
                it.saveNewSearchButton.toSDFeedSavedSearchButton()
            }
            else -> {
                it.serverDrivenProtoTab.toSDFeedTab()
            }
        }
    }
    val sdTabbedFeedElements =
        this.tabbedFeedElementsMap.mapKeys { TabKey(it.key) }.mapValues { it.value.toSDFeedContent() }
    return SDTabbedFeed(sdTabList, sdTabbedFeedElements)
}

/**
 * Examples: "" gives None, " " gives Dot, "12" gives Number(12), "-3" gives Number(-3), and "9+"
 * or " 5" give None because toIntOrNull fails on them.
 */
private fun countStringToFeedTabBadgeCount(countStr: String): FeedTabBadgeCount {
    if (countStr.isEmpty()) return FeedTabBadgeCount.None
    if (countStr == " ") return FeedTabBadgeCount.Dot

    val asInt = countStr.toIntOrNull()
    return asInt?.let {
        FeedTabBadgeCount.Number(asInt)
    } ?: FeedTabBadgeCount.None
}

fun ServerDrivenProtoTab.toSDFeedTab(): SDFeedTab =
    SDFeedTab(
        title = this.title,
        riftMetaData = this.riftMetadataMap,
        countText = this.count,
        tabKey = TabKey(this.tabKey),
        savedSearchDetails = this.savedSearchDetails,
        filters = this.filtersList
    )

/**
 * The fixed "+" count and empty TabKey mark this tab. savedSearchDetails is not passed, so
 * SDFeedTab's default value applies.
 */
fun SaveNewSearchButton.toSDFeedSavedSearchButton(): SDFeedTab =
    SDFeedTab(
        title = this.title,
        riftMetaData = this.riftMetadataMap,
        countText = "+",
        tabKey = TabKey(""),
        filters = emptyList()
    )


fun FeedContent.toSDFeedContent(): SDFeedContent {
    val compositeType = SDFeedContentCompositeType
        .Deserializer
        .byId(feedCompositionIdValue)

    val feedElements = this.feedElementListList.map { it.toSDFeedElement() }
    // The ghost town is converted even when content has elements.
    val sdGhostTown = this.ghostTown.toSDGhostTownFeedItem()

    return SDFeedContent(compositeType, feedElements, sdGhostTown)
}

fun FeedElement.toSDFeedElement(): SDFeedElement {
    val compositeType = SDFeedElementCompositeType
        .Deserializer
        .byId(feedCompositionIdValue)
    val sdHomeSection = this.homeSection.toSDFeedHomeSection()
    // The interstitial type is resolved for every element, not only for interstitial compositions.
    val sdSectionTypeInterstitialType =
        SDFeedSectionInterstitialType
            .Deserializer
            .byId(sectionInterstitial.feedSectionInterstitialTypeValue)

    return SDFeedElement(compositeType, sdHomeSection, sdSectionTypeInterstitialType)
}

fun FeedGhostTown.toSDGhostTownFeedItem(): SDGhostTownFeedItem =
    SDGhostTownFeedItem(ghostTownMessage = ghostTownMessage)

fun FeedHomeElement.toSDFeedHomeElement(): SDFeedHomeElement {
    val compositeType = SDFeedHomeElementCompositeType
        .Deserializer
        .byId(feedCompositionIdValue)

    val sdInterstitialType =
        SDHomeInterstitialType
            .Deserializer
            .byId(homeInterstitial.homeInterstitialTypeValue)

    // The home card stays a proto message, with no conversion.
    val feedHomeCard = this.feedHomeCard

    return SDFeedHomeElement(
        compositeType,
        userFeedHomeKey,
        sdInterstitialType,
        feedHomeCard
    )
}

/**
 * The header is passed through as is, and home elements keep their list order.
 */
fun FeedHomeSection.toSDFeedHomeSection(): SDFeedHomeSection {
    return SDFeedHomeSection(
        header,
        homeElementsList.map { it.toSDFeedHomeElement() }
    )
}
