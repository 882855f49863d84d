/*
 * Turns a server-driven user feed view into a flat list of Groupie items and keeps a tab menu
 * section, held in a separate adapter, in step with the selected tab. Callers push state through
 * setUserFeedView or the updateData overloads, then call getFeedItems, which returns an empty list
 * until a feed view with elements is set. The walk runs from the wrapper to its tabbed or
 * non-tabbed content, then to elements, home sections and home elements, each mapped to a header,
 * home card, interstitial or ghost-town item, while types with no mapping are dropped. Login state
 * and access level come from the paginated state when pagination is enabled on the paginated view
 * model, otherwise from the server-driven state. ghostTownMessage is state shared between reading
 * content and building ghost-town items, so the order of those calls decides which message
 * appears.
 */
package com.garraro.android.groupie.feed.serverDriven

import com.garraro.android.databinding.FeedRegistrationCardBinding
import com.garraro.android.feed.SDFeedContent
import com.garraro.android.feed.SDFeedContentCompositeType
import com.garraro.android.feed.SDFeedElement
import com.garraro.android.feed.SDFeedElementCompositeType
import com.garraro.android.feed.SDFeedHomeElement
import com.garraro.android.feed.SDFeedHomeElementCompositeType
import com.garraro.android.feed.SDFeedHomeSection
import com.garraro.android.feed.SDFeedSectionInterstitialType
import com.garraro.android.feed.SDFeedTab
import com.garraro.android.feed.SDFeedUiWrapperCompositeType
import com.garraro.android.feed.SDHomeInterstitialType
import com.garraro.android.feed.SDTabbedFeed
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.feed.TabKey
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.groupie.feed.FeedActivityUtils
import com.garraro.android.groupie.feed.FeedAllCaughtUpItem
import com.garraro.android.groupie.feed.FeedGhostTownItem
import com.garraro.android.groupie.feed.FeedHomeCardItem
import com.garraro.android.groupie.feed.FeedPageInteractors
import com.garraro.android.groupie.feed.FeedRegistrationCardItem
import com.garraro.android.groupie.feed.FeedSeenEverythingItem
import com.garraro.android.groupie.feed.FeedTabEventListener
import com.garraro.android.groupie.feed.FeedViewModels
import com.garraro.android.groupie.feed.FeedWelcomeCard
import com.garraro.android.groupie.feed.SDFeedTabMenuSection
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.viewmodel.FeedActivityViewModel
import com.garraro.android.viewmodel.PaginatedFeedViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Both state parameters may start null; until one is supplied, cards are built as logged out with
 * AccessLevel.HIDDEN.
 */
class ServerDrivenFeedGroupieWidgetEmitter(
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private var serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven? = null,
    private var paginatedData: PaginatedFeedViewModel.State? = null,
    private val feedPageInteractors: FeedPageInteractors,
    private val feedTabEventListener: FeedTabEventListener,
    private val dismissItem: ((BindableItem<*>)) -> Unit,
    private val tabMenuAdapter: GroupAdapter<*>,
    private val mobileConfigV2: MobileConfigV2,
) {
    /**
     * Supplies both the element tree and the home lookup map; it stays null until setUserFeedView
     * or the server-driven updateData runs.
     */
    private var sdUserFeedView: SDUserFeedView? = null
    /**
     * Overwritten each time getFeedContent runs; the tabbed fallback builds a ghost-town item
     * without reading content, so that item shows whatever message the last content read left
     * here.
     */
    private var ghostTownMessage: String = ""
    /**
     * One section instance is reused across every refresh and is changed in place by
     * updateTabSection rather than being rebuilt.
     */
    private val feedTabMenuSection: SDFeedTabMenuSection = SDFeedTabMenuSection(
        currentTabKey = TabKey.DEFAULT_TAB_KEY,
        feedTabEventListener = feedTabEventListener,
        feedFlyoutViewModel = feedViewModels.feedFlyoutViewModel
    )

    /**
     * Clearing first leaves the tab adapter holding only this emitter's section, so a new emitter
     * built on the same adapter replaces the old menu.
     */
    init {
        tabMenuAdapter.clear()
        tabMenuAdapter.add(feedTabMenuSection)
    }

    /**
     * Read live from the current feed view, so it follows any later setUserFeedView; it maps
     * userFeedHomeKey values to home items.
     */
    private val feedHomes: Map<String, RecommendationsFeedHomeItem>?
        get() = sdUserFeedView?.feedHomes

    fun setUserFeedView(sdUserFeedView: SDUserFeedView) {
        this.sdUserFeedView = sdUserFeedView
    }

    /**
     * Unlike the paginated overload, this one also replaces the feed view, so in paginated mode
     * the feed view has to arrive through setUserFeedView.
     */
    fun updateData(serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven) {
        setUserFeedView(serverDrivenData.userFeedView)
        this.serverDrivenData = serverDrivenData
    }

    fun updateData(paginatedData: PaginatedFeedViewModel.State) {
        this.paginatedData = paginatedData
    }

    /**
     * Yields an empty list when the feed view, its elements or the chosen branch's payload is
     * null, or when the composition type has no branch; tabKey matters only for tabbed feeds.
     */
    fun getFeedItems(tabKey: TabKey = TabKey.DEFAULT_TAB_KEY): List<Group> {
        return sdUserFeedView?.elements?.let { feedUiWrapper ->
            when (feedUiWrapper.feedCompositionType) {
                SDFeedUiWrapperCompositeType.NONTABBED_FEED_ELEMENTS -> {
                    feedUiWrapper.nonTabbedFeedElements?.let {
                        getFeedContent(it)
                    }
                }
                SDFeedUiWrapperCompositeType.TABBED_FEED_ELEMENTS -> {
                    feedUiWrapper.tabbedFeedElements?.let {
                        getTabbedFeedElements(tabKey, it)
                    }
                }
                else -> emptyList<Group>()
            }
        } ?: emptyList<Group>()
    }

    /**
     * The message is stored before branching, so a ghost-town item built for this content carries
     * this content's text.
     */
    private fun getFeedContent(content: SDFeedContent): List<Group> {
        ghostTownMessage = content.ghostTown.ghostTownMessage
        return when (content.feedCompositionType) {
            SDFeedContentCompositeType.FEED_ELEMENT_LIST -> getFeedElements(content.feedElementList)
            SDFeedContentCompositeType.GHOST_TOWN -> listOf(getGhostTown())
            SDFeedContentCompositeType.UNKNOWN -> listOf(getGhostTown())
        }
    }

    /**
     * An empty tab list returns nothing and leaves the menu as it was; otherwise the menu is
     * updated first, and a tab key that is missing from the map or maps to null produces a single
     * ghost-town item.
     */
    private fun getTabbedFeedElements(
        tabKey: TabKey,
        tabbedFeed: SDTabbedFeed
    ): List<Group> {
        val feedElementListMap = tabbedFeed.tabbedFeedElements
        val tabList = tabbedFeed.tabList
        if (tabList.isEmpty()) {
            return emptyList()
        }
        updateTabSection(tabKey, tabList)
        val groups = mutableListOf<Group>()
        groups.addAll(
            if (feedElementListMap.containsKey(tabKey)) {
                feedElementListMap[tabKey]?.let { getFeedContent(it) } ?: listOf(getGhostTown())
            } else {
                listOf(getGhostTown())
            }
        )
        return groups
    }

    /**
     * Keeps element order; each element adds zero or more items.
     */
    private fun getFeedElements(feedElementList: List<SDFeedElement>): List<BindableItem<*>> {
        val feedElements = mutableListOf<BindableItem<*>>()
        feedElementList.forEach {
            feedElements.addAll(getFeedElement(it))
        }
        return feedElements
    }

    /**
     * A section interstitial that resolves to null, such as a suppressed welcome card, adds
     * nothing.
     */
    private fun getFeedElement(feedElement: SDFeedElement): List<BindableItem<*>> {
        return when (feedElement.feedCompositionType) {
            SDFeedElementCompositeType.HOME_SECTION -> getHomeSection(feedElement.homeSection)
            SDFeedElementCompositeType.SECTION_INTERSTITIAL -> {
                val bindableItem = getSectionInterstitial(feedElement.sectionInterstitialType)
                if (bindableItem != null) {
                    listOf(bindableItem)
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }

    /**
     * A blank header such as "  " adds no header item; the impression tracker is requested once
     * per header built, and home elements that resolve to null are skipped.
     */
    private fun getHomeSection(homeSection: SDFeedHomeSection): List<BindableItem<*>> {
        val bindableItems = mutableListOf<BindableItem<*>>()
        if (homeSection.header.isNotBlank()) {
            bindableItems.add(
                HeaderItem(
                    homeSection.header,
                    feedActivityUtils.feedActivityTracker.trackSDHeaderImpression()
                )
            )
        }
        bindableItems.addAll(
            homeSection.homeElements.mapNotNull { getHomeElement(it) }
        )
        return bindableItems
    }

    private fun getHomeElement(homeElement: SDFeedHomeElement): BindableItem<*>? {
        return when (homeElement.feedHomeElementCompositeType) {
            SDFeedHomeElementCompositeType.USER_FEED_HOME_KEY -> getFeedHomeCardItem(homeElement)
            SDFeedHomeElementCompositeType.HOME_INTERSTITIAL -> getHomeInterstitial(homeElement.homeInterstitialType)
            else -> null
        }
    }

    /**
     * Returns null when feedHomes is null or lacks the key, so getHomeSection's mapNotNull drops
     * the card.
     */
    private fun getFeedHomeCardItem(homeElement: SDFeedHomeElement): FeedHomeCardItem? {
        var item: FeedHomeCardItem? = null
        feedHomes?.get(homeElement.userFeedHomeKey)?.let { feedItem ->
            item = createFeedHomeCardItem(feedItem)
        }
        return item
    }

    /**
     * Login state and access level are read at build time, so a card built before an updateData
     * call keeps the older values.
     */
    private fun createFeedHomeCardItem(feedItem: RecommendationsFeedHomeItem): FeedHomeCardItem {
        return FeedHomeCardItem(
            feedActivityUtils.searchResultDisplayHelperUtil,
            feedViewModels.favoritesViewModel,
            feedViewModels.lifecycleOwner,
            feedItem,
            null,
            homeCardInteractionListener = feedPageInteractors.homeCardInteractionListener,
            isLoggedIn = isLoggedIn(),
            currentAccessLevel = getCurrentAccessLevel(),
            showAskAboutThisHomeNooglesFeature = true,
            mobileConfigV2 = mobileConfigV2,
        )
    }

    /**
     * With pagination enabled but paginatedData still null, this returns false even if
     * serverDrivenData says the user is logged in.
     */
    private fun isLoggedIn(): Boolean {
        return if (feedViewModels.paginatedFeedViewModel.isPaginationEnabled) {
            paginatedData?.isLoggedIn
        } else {
            serverDrivenData?.isLoggedIn
        } ?: false
    }

    private fun getCurrentAccessLevel(): AccessLevel {
        return if (feedViewModels.paginatedFeedViewModel.isPaginationEnabled) {
            paginatedData?.currentAccessLevel
        } else {
            serverDrivenData?.currentAccessLevel
        } ?: AccessLevel.HIDDEN
    }

    /**
     * Only LOCKED_RECS yields a registration card; every other type returns null and is skipped by
     * the caller.
     */
    private fun getHomeInterstitial(homeInterstitialType: SDHomeInterstitialType): BindableItem<FeedRegistrationCardBinding>? {
        return when (homeInterstitialType) {
            SDHomeInterstitialType.LOCKED_RECS -> FeedRegistrationCardItem(
                feedActivityUtils.searchResultDisplayHelperUtil,
                feedPageInteractors.joinEventListener,
                0,
                feedActivityUtils.feedActivityTracker
            )
            else -> null
        }
    }

    /**
     * The tab list is set before the current tab so the selection is applied against the new tabs.
     */
    private fun updateTabSection(currentTabKey: TabKey, tabList: List<SDFeedTab>) {
        feedTabMenuSection.setFeedTabs(tabList)
        feedTabMenuSection.setCurrentTab(currentTabKey)
    }

    /**
     * The map option is shown only when feedHomes is null or empty, for example when the feed view
     * has not been set.
     */
    private fun getGhostTown(): FeedGhostTownItem {
        return FeedGhostTownItem(
            text = ghostTownMessage,
            viewMapSearchAction = feedPageInteractors.ghostTownSearchAction,
            feedActivityTracker = feedActivityUtils.feedActivityTracker,
            isShowMap = feedHomes.isNullOrEmpty()
        )
    }

    /**
     * Building the ALL_CAUGHT_UP item requests its impression tracker at that moment; types with
     * no mapping return null.
     */
    private fun getSectionInterstitial(interstitialType: SDFeedSectionInterstitialType): BindableItem<*>? {
        return when (interstitialType) {
            SDFeedSectionInterstitialType.ALL_CAUGHT_UP -> FeedAllCaughtUpItem(feedActivityUtils.feedActivityTracker.trackAllCaughtUpItemImpression())
            SDFeedSectionInterstitialType.WELCOME_TO_FEED -> getWelcomeCard()
            SDFeedSectionInterstitialType.SEEN_EVERYTHING -> FeedSeenEverythingItem(
                feedPageInteractors.navigateToMapAction,
                feedActivityUtils.feedActivityTracker
            )
            else -> null
        }
    }

    /**
     * Returns null when shouldShowFeedWelcomeCard is false, so the welcome card is left out of the
     * list.
     */
    private fun getWelcomeCard(): FeedWelcomeCard? {
        val feedWelcomeCard = FeedWelcomeCard(
            feedActivityUtils.feedActivityTracker,
            dismissItem
        )
        return if (shouldShowFeedWelcomeCard()) feedWelcomeCard else null
    }

    /**
     * Exactly one side applies: with pagination on, the card shows unless it was dismissed in the
     * paginated model; with pagination off, the feed activity view model's flag decides.
     */
    private fun shouldShowFeedWelcomeCard(): Boolean =
        (
            feedViewModels.paginatedFeedViewModel.isPaginationEnabled &&
                !feedViewModels.paginatedFeedViewModel.hasDismissedFeedWelcomeCard
            ) ||
            (
                !feedViewModels.paginatedFeedViewModel.isPaginationEnabled &&
                    feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard
                )
}
