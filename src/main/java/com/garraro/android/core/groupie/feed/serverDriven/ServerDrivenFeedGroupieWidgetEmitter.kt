/*
 * Turns the server-driven user feed view into a flat list of Groupie items for a RecyclerView.
 * getFeedItems chooses a branch from the wrapper's composition type, then walks content, elements,
 * home sections and home elements to build header, home card, registration, interstitial and
 * ghost-town items. The stored view, the two optional state snapshots and the mutable ghost-town
 * message are shared by these builders, so setUserFeedView or updateData must run before
 * getFeedItems returns anything. Tabbed branches also push their tab list and selected tab into
 * the menu section that init installs in tabMenuAdapter.
 */
package com.garraro.android.core.groupie.feed.serverDriven

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.feed.SDFeedContent
import com.garraro.android.core.feed.SDFeedContentCompositeType
import com.garraro.android.core.feed.SDFeedElement
import com.garraro.android.core.feed.SDFeedElementCompositeType
import com.garraro.android.core.feed.SDFeedHomeElement
import com.garraro.android.core.feed.SDFeedHomeElementCompositeType
import com.garraro.android.core.feed.SDFeedHomeSection
import com.garraro.android.core.feed.SDFeedSectionInterstitialType
import com.garraro.android.core.feed.SDFeedTab
import com.garraro.android.core.feed.SDFeedUiWrapperCompositeType
import com.garraro.android.core.feed.SDHomeInterstitialType
import com.garraro.android.core.feed.SDTabbedFeed
import com.garraro.android.core.feed.SDUserFeedView
import com.garraro.android.core.feed.TabKey
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.feed.FeedActivityUtils
import com.garraro.android.core.groupie.feed.FeedAllCaughtUpItem
import com.garraro.android.core.groupie.feed.FeedGhostTownItem
import com.garraro.android.core.groupie.feed.FeedHomeCardItem
import com.garraro.android.core.groupie.feed.FeedPageInteractors
import com.garraro.android.core.groupie.feed.FeedRegistrationCardItem
import com.garraro.android.core.groupie.feed.FeedSeenEverythingItem
import com.garraro.android.core.groupie.feed.FeedTabEventListener
import com.garraro.android.core.groupie.feed.FeedViewModels
import com.garraro.android.core.groupie.feed.FeedWelcomeCard
import com.garraro.android.core.groupie.feed.SDFeedTabMenuSection
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.core.viewmodel.FeedActivityViewModel
import com.garraro.android.core.viewmodel.PaginatedFeedViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Both state snapshots may start as null and be filled later through updateData; until then, login
 * checks fall back to false and access level to HIDDEN.
 */
class ServerDrivenFeedGroupieWidgetEmitter(
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private var serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven? = null,
    private var paginatedData: PaginatedFeedViewModel.State? = null,
    private val feedPageInteractors: FeedPageInteractors,
    feedTabEventListener: FeedTabEventListener,
    private val dismissItem: (BindableItem<*>) -> Unit,
    tabMenuAdapter: GroupAdapter<*>,
    private val mobileConfigV2: MobileConfigV2,
    private val isAndroidSearchTabsInFeedOn: Boolean,
    resources: Resources,
) {

    /**
     * Stays null until setUserFeedView or the server-driven updateData runs; while it is null,
     * getFeedItems returns an empty list and feedHomes is null.
     */
    private var sdUserFeedView: SDUserFeedView? = null
    /**
     * Only seeded from a resource when the search-tabs flag is on. getFeedContent overwrites it on
     * every content read, so each ghost town uses the message from the most recently read content.
     */
    private var ghostTownMessage: String = if (isAndroidSearchTabsInFeedOn) {
        resources.getString(R.string.feed_no_updates_found)
    } else {
        ""
    }
    /**
     * Serves as both the default argument of getFeedItems and the menu section's starting tab, so
     * the two start out agreeing.
     */
    private val defaultTabKey: TabKey = if (isAndroidSearchTabsInFeedOn) {
        TabKey.DEFAULT_TAB_KEY
    } else {
        TabKey.DEFAULT_TAB_KEY_LEGACY
    }
    /**
     * A single instance is shared with tabMenuAdapter; updateTabSection mutates it in place rather
     * than adding a new section.
     */
    private val feedTabMenuSection: SDFeedTabMenuSection = SDFeedTabMenuSection(
        defaultTabKey,
        feedTabEventListener,
        feedViewModels.feedFlyoutViewModel,
        isAndroidSearchTabsInFeedOn
    )

    /**
     * Recomputed on every access, so card lookups and counts always follow the latest view that
     * was set.
     */
    private val feedHomes: Map<String, RecommendationsFeedHomeItem>?
        get() = sdUserFeedView?.feedHomes

    init {
        // Clearing first leaves the adapter holding only this emitter's section, even if it was
        // reused.
        tabMenuAdapter.apply {
            clear()
            add(feedTabMenuSection)
        }
    }

    fun setUserFeedView(sdUserFeedView: SDUserFeedView) {
        this.sdUserFeedView = sdUserFeedView
    }

    /**
     * Sets the view before storing the state, so one call refreshes both the elements and the
     * server-driven login data.
     */
    fun updateData(serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven) {
        setUserFeedView(serverDrivenData.userFeedView)

        this.serverDrivenData = serverDrivenData
    }

    /**
     * Only stores the state; it does not touch the view. isLoggedIn and getCurrentAccessLevel read
     * this snapshot while pagination is enabled.
     */
    fun updateData(paginatedData: PaginatedFeedViewModel.State) {
        this.paginatedData = paginatedData
    }

    /**
     *  Gets the feed item according to the tab key received. If no key is received, the
     *  default tab is used
     */
    fun getFeedItems(tabKey: TabKey = defaultTabKey): List<Group> {
        // A null view or null elements yields an empty list, as does any unhandled wrapper type.
        // tabKey is ignored for the non-tabbed branch.
        sdUserFeedView?.elements?.let {
            return when (it.feedCompositionType) {
                SDFeedUiWrapperCompositeType.NONTABBED_FEED_ELEMENTS -> {
                    getFeedContent(it.nonTabbedFeedElements)
                }
                SDFeedUiWrapperCompositeType.TABBED_FEED_ELEMENTS -> {
                    getTabbedFeedElements(tabKey, it.tabbedFeedElements)
                }
                SDFeedUiWrapperCompositeType.SAVED_SEARCH_TABBED_FEED_ELEMENTS -> {
                    getSavedSearchTabbedFeedElements(tabKey, it.savedSearchTabbedFeedElements)
                }
                else -> emptyList()
            }
        } ?: return emptyList()
    }

    private fun getFeedContent(content: SDFeedContent): List<Group> {
        // The message is set before the dispatch, even for element lists, so later ghost towns
        // built from tab fallbacks reuse it.
        ghostTownMessage = content.ghostTown.ghostTownMessage

        return when (content.feedCompositionType) {
            SDFeedContentCompositeType.FEED_ELEMENT_LIST -> {
                getFeedElements(content.feedElementList)
            }
            SDFeedContentCompositeType.GHOST_TOWN -> {
                listOf(getGhostTown())
            }
            SDFeedContentCompositeType.UNKNOWN -> {
                // Unknown composition types are shown as a ghost town
                listOf(getGhostTown())
            }
        }
    }

    /**
     * Uses the same logic as getTabbedFeedElements and differs only in which tabbed feed the
     * caller passes in.
     */
    private fun getSavedSearchTabbedFeedElements(
        tabKey: TabKey,
        savedSearchTabbedFeed: SDTabbedFeed
    ): List<Group> {
        val tabbedFeedElements = savedSearchTabbedFeed.tabbedFeedElements
        val tabList = savedSearchTabbedFeed.tabList

        // An empty tab list returns nothing and leaves the tab menu unchanged.
        if (tabList.isEmpty()) return emptyList()

        // The menu is updated before the content is built, so the tabs show even when the content
        // turns out to be a ghost town.
        updateTabSection(tabKey, tabList)

        return mutableListOf<Group>().apply {
            // If the key is missing or maps to null, the result is a ghost town. Because
            // getFeedContent is skipped in that case, the ghost town shows the message left by the
            // last content read.
            if (tabbedFeedElements.containsKey(tabKey)) {
                addAll(tabbedFeedElements[tabKey]?.let { getFeedContent(it) }
                    ?: listOf(getGhostTown()))
            } else {
                addAll(listOf(getGhostTown()))
            }
        }
    }

    private fun getTabbedFeedElements(
        tabKey: TabKey,
        tabbedFeed: SDTabbedFeed
    ): List<Group> {
        val tabbedFeedElements = tabbedFeed.tabbedFeedElements
        val tabList = tabbedFeed.tabList

        // As in the saved-search branch, an empty tab list returns no items and skips the menu
        // update.
        if (tabList.isEmpty()) return emptyList()

        updateTabSection(tabKey, tabList)

        return mutableListOf<Group>().apply {
            if (tabbedFeedElements.containsKey(tabKey)) {
                addAll(tabbedFeedElements[tabKey]?.let { getFeedContent(it) }
                    ?: listOf(getGhostTown()))
            } else {
                addAll(listOf(getGhostTown()))
            }
        }
    }

    /**
     * Keeps the server's order. Each element contributes zero or more items, and these are
     * concatenated.
     */
    private fun getFeedElements(feedElementList: List<SDFeedElement>): List<BindableItem<*>> {
        val result = mutableListOf<BindableItem<*>>()
        feedElementList.forEach {
            result.addAll(getFeedElement(it))
        }
        return result
    }

    private fun getFeedElement(feedElement: SDFeedElement): List<BindableItem<*>> {
        return when (feedElement.feedCompositionType) {
            SDFeedElementCompositeType.HOME_SECTION -> {
                getHomeSection(feedElement.homeSection)
            }
            SDFeedElementCompositeType.SECTION_INTERSTITIAL -> {
                // listOfNotNull drops interstitials that resolve to null, such as a suppressed
                // welcome card.
                listOfNotNull(getSectionInterstitial(feedElement.sectionInterstitialType))
            }

            else -> { listOf() }
        }
    }

    private fun getHomeSection(homeSection: SDFeedHomeSection): List<BindableItem<*>> {
        return mutableListOf<BindableItem<*>>().apply {
            // A blank header adds no HeaderItem. trackSDHeaderImpression is called while the item
            // is built, and its result is what HeaderItem receives.
            if (homeSection.header.isNotBlank()) {
                add(
                    HeaderItem(
                        homeSection.header,
                        feedActivityUtils.feedActivityTracker.trackSDHeaderImpression()
                    )
                )
            }
            // mapNotNull drops home elements that are unhandled or whose key has no match in
            // feedHomes.
            addAll(
                homeSection.homeElements.mapNotNull {
                    getHomeElement(it)
                }
            )
        }
    }

    private fun getHomeElement(homeElement: SDFeedHomeElement): BindableItem<*>? {
        return when (homeElement.feedHomeElementCompositeType) {
            // This type carries its key directly, while FEED_HOME_CARD reads it from a nested
            // card.
            SDFeedHomeElementCompositeType.USER_FEED_HOME_KEY -> {
                getFeedHomeCardItem(homeElement)
            }
            SDFeedHomeElementCompositeType.FEED_HOME_CARD -> {
                getFeedHomeCard(homeElement)
            }
            SDFeedHomeElementCompositeType.HOME_INTERSTITIAL -> {
                getHomeInterstitial(homeElement.homeInterstitialType)
            }
            else -> {
                // Do nothing
                null
            }
        }
    }

    /**
     * Returns null when there is no view or the key is not in feedHomes.
     */
    private fun getFeedHomeCardItem(homeElement: SDFeedHomeElement): FeedHomeCardItem? {
        return feedHomes
            ?.get(homeElement.userFeedHomeKey)
            ?.let { createFeedHomeCardItem(it) }
    }

    /**
     * A null nested card leaves no key to look up, so no item is produced.
     */
    private fun getFeedHomeCard(homeElement: SDFeedHomeElement): FeedHomeCardItem? {
        return feedHomes
            ?.get(homeElement.feedHomeCard?.userFeedHomeKey)
            ?.let { createFeedHomeCardItem(it) }
    }

    /**
     * Login and access level are re-read for each card, so cards built after an updateData reflect
     * the new state.
     */
    private fun createFeedHomeCardItem(feedItem: RecommendationsFeedHomeItem): FeedHomeCardItem {
        return FeedHomeCardItem(
            feedActivityUtils.searchResultDisplayHelperUtil,
            feedViewModels.favoritesViewModel,
            feedViewModels.lifecycleOwner,
            feedItem,
            null,
            feedPageInteractors.homeCardInteractionListener,
            isLoggedIn = isLoggedIn(),
            currentAccessLevel = getCurrentAccessLevel(),
            shouldTrackViews = true,
            mobileConfigV2 = mobileConfigV2
        )
    }

    /**
     * The pagination flag picks the snapshot. For example, if pagination is on and paginatedData
     * is still null, this returns false even when serverDrivenData says the user is logged in.
     */
    private fun isLoggedIn(): Boolean {
        return if (feedViewModels.paginatedFeedViewModel.isPaginationEnabled) {
            paginatedData?.isLoggedIn
        } else {
            serverDrivenData?.isLoggedIn
        } ?: false
    }

    /**
     * Uses the same source choice as isLoggedIn; a missing snapshot or value yields HIDDEN.
     */
    private fun getCurrentAccessLevel(): AccessLevel {
        return if (feedViewModels.paginatedFeedViewModel.isPaginationEnabled) {
            paginatedData?.currentAccessLevel
        } else {
            serverDrivenData?.currentAccessLevel
        } ?: AccessLevel.HIDDEN
    }

    private fun getHomeInterstitial(homeInterstitialType: SDHomeInterstitialType): BindableItem<*>? {
        return when (homeInterstitialType) {
            SDHomeInterstitialType.LOCKED_RECS -> {
                // The card receives the current number of feed homes, or 0 when no view is set.
                return FeedRegistrationCardItem(
                    feedActivityUtils.searchResultDisplayHelperUtil,
                    feedPageInteractors.joinEventListener,
                    feedHomes?.size ?: 0,
                    feedActivityUtils.feedActivityTracker,
                    isAndroidSearchTabsInFeedOn
                )
            }
            else -> {
                // do nothing
                null
            }
        }
    }

    /**
     * Replaces the section's tab list and then selects currentTabKey on it. Both calls act on the
     * instance held by tabMenuAdapter.
     */
    private fun updateTabSection(
        currentTabKey: TabKey,
        tabList: List<SDFeedTab>
    ) {
        feedTabMenuSection.apply {
            feedTabs = tabList
            setCurrentTab(currentTabKey)
        }
    }

    /**
     * The fourth argument is true when the view is unset or has no feed homes.
     */
    private fun getGhostTown(): FeedGhostTownItem {
        return FeedGhostTownItem(
            ghostTownMessage,
            feedPageInteractors.ghostTownSearchAction,
            feedActivityUtils.feedActivityTracker,
            feedHomes.isNullOrEmpty(),
            isAndroidSearchTabsInFeedOn
        )
    }

    /**
     * Every call builds a fresh item. The all-caught-up tracker call runs at build time, and its
     * result is what is passed in.
     */
    private fun getSectionInterstitial(interstitialType: SDFeedSectionInterstitialType): BindableItem<*>? {
        return when (interstitialType) {
            SDFeedSectionInterstitialType.SEEN_EVERYTHING -> {
                FeedSeenEverythingItem(
                    feedPageInteractors.navigateToMapAction,
                    feedActivityUtils.feedActivityTracker
                )
            }
            SDFeedSectionInterstitialType.ALL_CAUGHT_UP -> {
                FeedAllCaughtUpItem(
                    feedActivityUtils.feedActivityTracker.trackAllCaughtUpItemImpression()
                )
            }
            SDFeedSectionInterstitialType.WELCOME_TO_FEED -> {
                getWelcomeCard()
            }
            else -> {
                // Do nothing
                null
            }
        }
    }

    /**
     * The card is constructed before the visibility check and is discarded when
     * shouldShowFeedWelcomeCard is false.
     */
    private fun getWelcomeCard(): FeedWelcomeCard? {
        val welcomeCard = FeedWelcomeCard(
            feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn,
            dismissItem
        )

        return when {
            shouldShowFeedWelcomeCard() -> welcomeCard
            else -> null
        }
    }

    /**
     * Each pagination mode reads its own flag. With pagination on, the card shows unless it was
     * dismissed in the paginated view model. With pagination off, the feed activity view model
     * alone decides.
     */
    private fun shouldShowFeedWelcomeCard(): Boolean {
        return (feedViewModels.paginatedFeedViewModel.isPaginationEnabled && !feedViewModels.paginatedFeedViewModel.hasDismissedFeedWelcomeCard) ||
            (!feedViewModels.paginatedFeedViewModel.isPaginationEnabled && feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard)
    }
}
