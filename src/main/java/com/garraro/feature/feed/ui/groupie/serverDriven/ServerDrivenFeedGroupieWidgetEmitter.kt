/*
 * Turns a server-driven feed description into a flat list of Groupie groups, and keeps a tab menu
 * section in a separate adapter in step with the tabs it renders. Callers push state in through
 * updateData or setUserFeedView, then call getFeedItems with a tab key. The wrapper's composition
 * type picks single non-tabbed content or per-tab content, and that content resolves to home
 * sections, interstitials or a ghost-town item. Home cards are looked up by key in the current
 * view's feedHomes map, with login state and access level taken from the latest paginated state.
 * The ghost town message is shared state, overwritten whenever content is rendered.
 */
package com.garraro.feature.feed.ui.groupie.serverDriven

import android.content.res.Resources
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.groupie.FeedActivityUtils
import com.garraro.feature.feed.ui.groupie.FeedAllCaughtUpItem
import com.garraro.feature.feed.ui.groupie.FeedGhostTownItem
import com.garraro.feature.feed.ui.groupie.FeedHomeCardItem
import com.garraro.feature.feed.ui.groupie.FeedPageInteractors
import com.garraro.feature.feed.ui.groupie.FeedRegistrationCardItem
import com.garraro.feature.feed.ui.groupie.FeedSeenEverythingItem
import com.garraro.feature.feed.ui.groupie.FeedTabEventListener
import com.garraro.feature.feed.ui.groupie.FeedViewModels
import com.garraro.feature.feed.ui.groupie.FeedWelcomeCard
import com.garraro.feature.feed.ui.groupie.SDFeedTabMenuSection
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.SDFeedContent
import com.garraro.feature.feed.ui.model.SDFeedContentCompositeType
import com.garraro.feature.feed.ui.model.SDFeedElement
import com.garraro.feature.feed.ui.model.SDFeedElementCompositeType
import com.garraro.feature.feed.ui.model.SDFeedHomeElement
import com.garraro.feature.feed.ui.model.SDFeedHomeElementCompositeType
import com.garraro.feature.feed.ui.model.SDFeedHomeSection
import com.garraro.feature.feed.ui.model.SDFeedSectionInterstitialType
import com.garraro.feature.feed.ui.model.SDFeedTab
import com.garraro.feature.feed.ui.model.SDFeedUiWrapperCompositeType
import com.garraro.feature.feed.ui.model.SDHomeInterstitialType
import com.garraro.feature.feed.ui.model.SDTabbedFeed
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.feature.feed.ui.model.TabKey
import com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel
import com.garraro.feature.feed.ui.viewModel.PaginatedFeedViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * serverDrivenData and paginatedData may start null and are replaced later through updateData. The
 * tab menu adapter passed in is cleared at construction and given this emitter's tab section.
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
){
    /**
     * Stays null until setUserFeedView or updateData runs; until then getFeedItems returns an
     * empty list.
     */
    private var sdUserFeedView: SDUserFeedView? = null
    /**
     * Fallback title for ghost town items built before any content has been rendered; each
     * getFeedContent call overwrites it with that content's message.
     */
    private var ghostTownMessage: String = if (isAndroidSearchTabsInFeedOn) {
        resources.getString(R.string.feed_no_updates_found)
    } else {
        ""
    }

    /**
     * Serves both as the tab menu's initial tab and as the default tab for getFeedItems, so both
     * agree on which tab starts selected.
     */
    private val defaultTabKey: TabKey = if (isAndroidSearchTabsInFeedOn) {
        TabKey.DEFAULT_TAB_KEY
    } else {
        TabKey.DEFAULT_TAB_KEY_LEGACY
    }

    /**
     * Built once and mutated afterward by updateTabSection rather than recreated, so the adapter
     * keeps holding the same instance.
     */
    private val feedTabMenuSection = SDFeedTabMenuSection(
        currentTabKey = defaultTabKey,
        feedTabEventListener = feedTabEventListener,
        feedFlyoutViewModel = feedViewModels.feedFlyoutViewModel,
        isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
    )

    /**
     * Property initializers and init blocks run in declaration order, so feedTabMenuSection is
     * already built when it is added here.
     */
    init {
        tabMenuAdapter.clear()
        tabMenuAdapter.add(feedTabMenuSection)
    }

    /**
     * Recomputed on every access, so lookups always see the view set most recently; null when no
     * view is set.
     */
    private val feedHomes: Map<String, RecommendationsFeedHomeItem>?
        get() {
            return sdUserFeedView?.feedHomes
        }


    fun setUserFeedView(sdUserFeedView: SDUserFeedView) {
        this.sdUserFeedView = sdUserFeedView
    }

    /**
     * Replaces the rendered view with the state's userFeedView; items already returned by
     * getFeedItems are not rebuilt.
     */
    fun updateData(serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven) {
        setUserFeedView(serverDrivenData.userFeedView)
        this.serverDrivenData = serverDrivenData
    }

    /**
     * Affects only home cards built after this call, because login state and access level are read
     * when each card is created.
     */
    fun updateData(paginatedData: PaginatedFeedViewModel.State) {
        this.paginatedData = paginatedData
    }


    /**
     * Result depends on state set earlier. For example, a tabbed view whose map has no entry for
     * tabKey yields a single ghost town item, while a view of UNKNOWN type yields an empty list.
     */
    fun getFeedItems(tabKey : TabKey = defaultTabKey): List<Group> {
        val sdFeedUIWrapper = sdUserFeedView?.elements ?: return emptyList()

        return when (sdFeedUIWrapper.feedCompositionType) {
            SDFeedUiWrapperCompositeType.NONTABBED_FEED_ELEMENTS ->
                getFeedContent(sdFeedUIWrapper.nonTabbedFeedElements)

            SDFeedUiWrapperCompositeType.TABBED_FEED_ELEMENTS ->
                getTabbedFeedElements(tabKey, sdFeedUIWrapper.tabbedFeedElements)

            SDFeedUiWrapperCompositeType.SAVED_SEARCH_TABBED_FEED_ELEMENTS ->
                getSavedSearchTabbedFeedElements(tabKey, sdFeedUIWrapper.savedSearchTabbedFeedElements)

            SDFeedUiWrapperCompositeType.UNKNOWN -> emptyList()
        }
    }

    // Also remembers the content's ghost town message for later ghost town items.
    private fun getFeedContent(
        content: SDFeedContent,
    ): List<Group> {
        // Set before the branches below, so any ghost town item built here shows this content's
        // message, even when the content turns out to be a list of elements.
        ghostTownMessage = content.ghostTown.ghostTownMessage
        return when (content.feedCompositionType) {
            SDFeedContentCompositeType.FEED_ELEMENT_LIST -> getFeedElements(content.feedElementList)
            SDFeedContentCompositeType.GHOST_TOWN -> listOf(getGhostTown())
            // Unrecognized content falls back to the ghost town item instead of rendering nothing.
            SDFeedContentCompositeType.UNKNOWN -> listOf(getGhostTown())
        }
    }

    /**
     * With an empty tab list it returns early without touching the tab section, so the menu keeps
     * whatever tabs it showed before.
     */
    private fun getSavedSearchTabbedFeedElements(
        tabKey: TabKey,
        savedSearchTabbedFeed: SDTabbedFeed
    ) : List<Group> {
        val tabbedFeedElements = savedSearchTabbedFeed.tabbedFeedElements
        val tabList = savedSearchTabbedFeed.tabList
        if (tabList.isEmpty()) {
            return emptyList()
        }
        // The menu is updated even when tabKey has no content, so the selected tab still shows
        // while its body is a ghost town.
        updateTabSection(tabKey, tabList)
        val groupItems: MutableList<Group> = ArrayList()
        // A missing key and a null entry both give a ghost town item; getFeedContent is skipped
        // then, so that item carries the message left by earlier content.
        val feedContent = if (tabbedFeedElements.containsKey(tabKey)) {
            tabbedFeedElements[tabKey]?.let { getFeedContent(it) } ?: listOf(getGhostTown())
        } else {
            listOf(getGhostTown())
        }
        groupItems.addAll(feedContent)

        return groupItems
    }

    /**
     * Same steps as the saved-search variant, applied to the plain tabbed feed.
     */
    private fun getTabbedFeedElements(
        tabKey: TabKey,
        tabbedFeed: SDTabbedFeed
    ): List<Group> {
        val tabbedFeedElements = tabbedFeed.tabbedFeedElements
        val tabList = tabbedFeed.tabList
        if (tabList.isEmpty()) {
            return emptyList()
        }
        updateTabSection(tabKey, tabList)
        val groupItems: MutableList<Group> = ArrayList()
        val feedContent = if (tabbedFeedElements.containsKey(tabKey)) {
            tabbedFeedElements[tabKey]?.let { getFeedContent(it) } ?: listOf(getGhostTown())
        } else {
            listOf(getGhostTown())
        }
        groupItems.addAll(feedContent)

        return groupItems
    }

    /**
     * Flattening keeps element order; each element contributes zero, one or several items.
     */
    private fun getFeedElements(
        feedElementList: List<SDFeedElement>,
    ): List<BindableItem<*>> {
        return feedElementList
            .map { getFeedElement(it) }
            .flatten()
            .toMutableList()
    }

    private fun getFeedElement(
        feedElement: SDFeedElement,
    ): List<BindableItem<*>> {
        return when (feedElement.feedCompositionType) {
            SDFeedElementCompositeType.HOME_SECTION -> {
                getHomeSection(feedElement.homeSection)
            }

            SDFeedElementCompositeType.SECTION_INTERSTITIAL -> {
                // An interstitial that resolves to null, such as a dismissed welcome card, adds
                // nothing.
                getSectionInterstitial(feedElement.sectionInterstitialType)?.let { listOf(it) }.orEmpty()
            }

            SDFeedElementCompositeType.UNKNOWN -> emptyList()
        }
    }

    private fun getHomeSection(
        homeSection: SDFeedHomeSection,
    ): List<BindableItem<*>> {
        val homeSectionItems: MutableList<BindableItem<*>> = mutableListOf()
        // Blank or whitespace-only headers are skipped, so a section can render as cards alone.
        if (homeSection.header.isNotBlank() ) {
            // trackSDHeaderImpression() is invoked while the item is built, and its return value
            // is handed to onVisible.
            val headerItem: BindableItem<*> = HeaderItem(
                text = homeSection.header,
                onVisible = feedActivityUtils.feedActivityTracker.trackSDHeaderImpression()
            )
            homeSectionItems.add(headerItem)
        }
        // mapNotNull drops elements that resolve to nothing, such as a home key missing from
        // feedHomes, without leaving gaps.
        homeSection.homeElements
            .mapNotNull { getHomeElement(it) }
            .let { homeSectionItems.addAll(it) }
        return homeSectionItems
    }

    private fun getHomeElement(
        homeElement: SDFeedHomeElement
    ): BindableItem<*>? {
        // Any composite type not listed, including future ones, yields no item.
        return when (homeElement.feedHomeElementCompositeType) {
            SDFeedHomeElementCompositeType.USER_FEED_HOME_KEY -> getFeedHomeCardItem(homeElement)
            SDFeedHomeElementCompositeType.HOME_INTERSTITIAL -> {
                getHomeInterstitial(homeElement.homeInterstitialType)
            }

            SDFeedHomeElementCompositeType.FEED_HOME_CARD -> getFeedHomeCard(homeElement)
            else -> null
        }
    }

    private fun getFeedHomeCardItem(
        homeElement: SDFeedHomeElement
    ) : FeedHomeCardItem? {
        return feedHomes
            ?.get(homeElement.userFeedHomeKey)
            ?.let { serverDrivenFeedItem ->
                createFeedHomeCardItem(serverDrivenFeedItem)
            }
    }

    /**
     * The key comes from the nested feedHomeCard instead of the element itself; when no home
     * matches, no item is produced.
     */
    private fun getFeedHomeCard(
        homeElement: SDFeedHomeElement
    ) : FeedHomeCardItem? {
        return feedHomes
            ?.get(homeElement.feedHomeCard?.userFeedHomeKey)
            ?.let { serverDrivenFeedItem ->
                createFeedHomeCardItem(serverDrivenFeedItem)
            }
    }

    /**
     * Tracking data is left null and the card is marked server-driven; login and access level are
     * read at this moment.
     */
    private fun createFeedHomeCardItem(feedItem: RecommendationsFeedHomeItem) : FeedHomeCardItem {
        return FeedHomeCardItem(
            searchResultDisplayHelperUtil = feedActivityUtils.searchResultDisplayHelperUtil,
            favoritesViewModel = feedViewModels.favoritesViewModel,
            favoritesDataEventRelay = feedViewModels.favoritesDataEventRelay,
            lifecycleOwner = feedViewModels.lifecycleOwner,
            feedItem = feedItem,
            trackingData = null,
            homeCardInteractionListener = feedPageInteractors.homeCardInteractionListener,
            isLoggedIn = isLoggedIn(),
            currentAccessLevel = getCurrentAccessLevel(),
            isServerDriven = true,
            mobileConfigV2 = mobileConfigV2
        )
    }

    private fun isLoggedIn() : Boolean {
        // Defaults to logged out while no paginated state has arrived.
        return paginatedData?.isLoggedIn ?: false
    }

    private fun getCurrentAccessLevel() : AccessLevel {
        // Defaults to HIDDEN while no paginated state has arrived.
        return paginatedData?.currentAccessLevel ?: AccessLevel.HIDDEN
    }

    private fun getHomeInterstitial(
        homeInterstitialType: SDHomeInterstitialType
    ): BindableItem<*>? {
        return when (homeInterstitialType) {
            SDHomeInterstitialType.LOCKED_RECS -> {
                FeedRegistrationCardItem(
                    searchResultDisplayHelperUtil = feedActivityUtils.searchResultDisplayHelperUtil,
                    joinEventListener = feedPageInteractors.joinEventListener,
                    hiddenHomesCount = feedHomes?.size ?: 0,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker,
                    isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
                )
            }

            // Unknown interstitials yield null and are dropped by getHomeSection.
            SDHomeInterstitialType.UNKNOWN -> null
        }
    }

    private fun updateTabSection(currentTabKey: TabKey, tabList: List<SDFeedTab>) {
        // The tab list is replaced first, then the current tab is set on the section.
        feedTabMenuSection.feedTabs = tabList
        feedTabMenuSection.setCurrentTab(currentTabKey)
    }

    private fun getGhostTown(): FeedGhostTownItem {
        return FeedGhostTownItem(
            ghostTownTitle = ghostTownMessage,
            ghostTownSearchAction = feedPageInteractors.ghostTownSearchAction,
            feedActivityTracker = feedActivityUtils.feedActivityTracker,
            shouldShowSearchButtonAndMessage = feedHomes.isNullOrEmpty(),
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
        )
    }


    private fun getSectionInterstitial(
        interstitialType: SDFeedSectionInterstitialType?
    ): BindableItem<*>? {
        // A null type or one not listed below falls through to else and yields no item.
        return when (interstitialType) {
            SDFeedSectionInterstitialType.ALL_CAUGHT_UP -> FeedAllCaughtUpItem(
                onItemBound = feedActivityUtils.feedActivityTracker.trackAllCaughtUpItemImpression(),
            )

            SDFeedSectionInterstitialType.WELCOME_TO_FEED -> getWelcomeCard()
            SDFeedSectionInterstitialType.SEEN_EVERYTHING -> FeedSeenEverythingItem(
                navigateToMapAction = feedPageInteractors.navigateToMapAction,
                feedActivityTracker = feedActivityUtils.feedActivityTracker,
            )

            else -> null
        }
    }

    private fun getWelcomeCard(): FeedWelcomeCard? {
        // The card is constructed before the check, and dismissItem is passed so the card can be
        // removed from the list.
        val feedWelcomeCard = FeedWelcomeCard(feedActivityUtils.feedActivityTracker, isAndroidSearchTabsInFeedOn, dismissItem)
        return if (shouldShowFeedWelcomeCard()) { feedWelcomeCard } else null
    }

    private fun shouldShowFeedWelcomeCard(): Boolean {
        // Read from the paginated feed view model on every build, so a dismissal hides the card
        // the next time items are built.
        return !feedViewModels.paginatedFeedViewModel.hasDismissedFeedWelcomeCard
    }
}
