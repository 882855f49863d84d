/*
 * Builds the Groupie content for the selected tab of the logged-in feed and rebuilds its child
 * groups whenever the tab index or the tab group list changes. Both setters call updateContent,
 * which picks one of three layouts: a ghost-town item when there are no tab groups, a condensed
 * ghost-town item when the selected tab has no items, or an optional welcome card followed by a
 * FeedListSection. Every layout then appends a PopularHomesSection, and adds the seen-everything
 * item and currency footer only when the tab has homes. Each rebuild passes the whole list to
 * Section.update.
 */
package com.garraro.android.groupie.feed

import android.content.res.Resources
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.feed.FeedTabGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Section

/**
 * This class holds the Groupie [Section] that displays the content for each tab in logged in Feed v2.
 * If [currentTabIndex] is changed, this section updates itself to display a different tab's items.
 */
class LoggedInFeedPage(
    val feedViewModels: FeedViewModels,
    private val feedActivityUtils: FeedActivityUtils,
    private val resources: Resources,
    private val isNotificationsEnabledDelegate: () -> Boolean,
    private val enableNotificationsAction: () -> Unit,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val ghostTownSearchAction: () -> Unit,
    private val navigateToMapAction: () -> Unit,
    private val isRecentlyLoggedIn: Boolean,
    private val currentAccessLevel: AccessLevel,
    private val mobileConfigV2: MobileConfigV2
) : Section() {

    /**
     * The setter rebuilds only when the index actually changes, so assigning the current index
     * again does nothing.
     */
    var currentTabIndex = 0
        set(value) {
            if (field != value) {
                field = value
                updateContent()
            }
        }

    /**
     * Unlike currentTabIndex, this setter rebuilds on every assignment, even if the same list is
     * assigned again.
     */
    var feedTabGroups: List<FeedTabGroup> = listOf()
        set(value) {
            field = value
            updateContent()
        }

    /**
     * Created once and reused across rebuilds. Its dismiss callback removes it from this section
     * right away and reports the dismissal to the view model, so later rebuilds add it only while
     * shouldShowFeedWelcomeCard stays true.
     */
    private val welcomeCard: FeedWelcomeCard by lazy {
        FeedWelcomeCard(feedActivityUtils.feedActivityTracker) {
            this.remove(it)
            feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
        }
    }

    /**
     * Rebuilds the whole child list from scratch on each call rather than patching it, so every
     * path must end in update or hand off to a call that does.
     */
    private fun updateContent() {
        val groups: MutableList<Group> = mutableListOf()
        if (feedTabGroups.isEmpty()) {
            groups.add(
                FeedGhostTownItem(
                    ghostTownMessage = null,
                    ghostTownSearchAction = ghostTownSearchAction,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker
                )
            )
            addPopularHomesSectionAndFootersToGroupList(groups, 0, 0)
            update(groups)
            return
        }
        // An out-of-range index is reset instead of indexed. For example, with 2 tab groups and
        // index 5, assigning 0 goes through the setter, which rebuilds for tab 0. This call then
        // returns so the list is not built twice.
        if (currentTabIndex >= feedTabGroups.size) {
            currentTabIndex = 0
            return
        }
        val currentTabFeedGroup = feedTabGroups[currentTabIndex]
        val newFeedItems = currentTabFeedGroup.newFeedItems
        val oldFeedItems = currentTabFeedGroup.oldFeedItems
        if (newFeedItems.isEmpty() && oldFeedItems.isEmpty()) {
            //show ghost town if we don't have current or past items to show
            groups.add(
                FeedGhostTownItem(
                    ghostTownMessage = currentTabFeedGroup.tab.ghostTownMessage,
                    ghostTownSearchAction = ghostTownSearchAction,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker,
                    isCondensedStyle = true
                )
            )
            // Both counts are 0 on this path, so only the PopularHomesSection is added, with no
            // seen-everything item or footer.
            addPopularHomesSectionAndFootersToGroupList(
                groups,
                newFeedItems.size,
                oldFeedItems.size
            )
            update(groups)
            return
        }
        // Show the welcome card if we haven't dismissed it
        if (feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard) {
            // The welcome card goes before the list section, so it appears above the tab's items.
            groups.add(welcomeCard)
        }
        groups.add(
            FeedListSection(
                feedActivityUtils,
                feedViewModels,
                resources,
                currentTabFeedGroup,
                navigateToMapAction,
                homeCardInteractionListener,
                true,
                isRecentlyLoggedIn,
                currentAccessLevel,
                mobileConfigV2
            )
        )
        addPopularHomesSectionAndFootersToGroupList(
            groups,
            newFeedItems.size,
            oldFeedItems.size
        )
        update(groups)
    }

    private fun addPopularHomesSectionAndFootersToGroupList(
        groups: MutableList<Group>,
        numNewHomes: Int,
        numOldHomes: Int
    ) {
        // Wraps the counts in a FeedListSectionInfo with isFeedV2 set to true, so the popular
        // homes section and the footer check both see the same counts.
        groups.addAll(
            getPopularHomesSectionAndFooters(
                FeedListSectionInfo(
                    numNewHomes = numNewHomes,
                    numOldHomes = numOldHomes,
                    isFeedV2 = true
                )
            )
        )
    }

    private fun getPopularHomesSectionAndFooters(
        feedListSectionInfo: FeedListSectionInfo
    ): List<Group> {
        val seenEverythingItem = FeedSeenEverythingItem(
            exploreMapAction = navigateToMapAction,
            feedActivityTracker = feedActivityUtils.feedActivityTracker
        )
        // The notifications delegate is read on each rebuild, so this item reflects the setting as
        // it was at build time.
        val seenAllUpdatesItem = FeedSeenAllUpdatesItem(
            areNotificationsEnabled = isNotificationsEnabledDelegate(),
            enableNotificationsAction = enableNotificationsAction
        )

        val popularHomesSectionItems =
            PopularHomesSectionItems(
                null,
                seenEverythingItem,
                seenAllUpdatesItem
            )

        val groupsToReturn: MutableList<Group> = mutableListOf(
            PopularHomesSection(
                feedViewModels = feedViewModels,
                feedListSectionInfo = feedListSectionInfo,
                popularHomesSectionItems = popularHomesSectionItems,
                feedActivityUtils = feedActivityUtils,
                homeCardInteractionListener = homeCardInteractionListener,
                currentAccessLevel = currentAccessLevel,
                mobileConfigV2 = mobileConfigV2
            )
        )

        // Only add seenEverythingItem and the footer when the feed has homes.
        if (feedListSectionInfo.numOldHomes > 0 ||
            feedListSectionInfo.numNewHomes > 0
        ) {
            groupsToReturn.add(seenEverythingItem)
            groupsToReturn.add(LocalCurrencyFooter())
        }
        return groupsToReturn
    }
}
