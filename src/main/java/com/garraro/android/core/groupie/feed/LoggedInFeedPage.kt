/*
 * Builds the logged-in home feed as a Groupie Section whose children are rebuilt whenever the
 * selected tab index or the list of tab groups changes. Each rebuild picks one of three layouts: a
 * ghost-town item when there are no tab groups, a ghost-town item with the tab's message when the
 * selected tab has no items, or an optional welcome card plus a feed list for that tab. Each
 * layout then gets the popular-homes section, plus the seen-everything and currency footers when
 * the tab has homes. The assembled list replaces the section's contents in one update call.
 */
package com.garraro.android.core.groupie.feed

import android.content.res.Resources
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.feed.FeedTabGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class LoggedInFeedPage(
    private val feedViewModels: FeedViewModels,
    private val feedActivityUtils: FeedActivityUtils,
    private val resources: Resources,
    private val isNotificationsEnabledDelegate: () -> Boolean,
    private val enableNotificationsAction: () -> Unit,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val ghostTownSearchAction: () -> Unit,
    private val navigateToMapAction: () -> Unit,
    private val isRecentlyLoggedIn: Boolean,
    private val currentAccessLevel: AccessLevel,
    private val mobileConfigV2: MobileConfigV2,
    private val isAndroidSearchTabsInFeedOn: Boolean
) : Section() {
    /**
     * Rebuilds only on a real change, so assigning the same index again does no work;
     * updateContent may itself reset this to 0.
     */
    var currentTabIndex: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updateContent()
            }
        }

    /**
     * Unlike the index, any assignment rebuilds the content, even with an equal list.
     */
    var feedTabGroups: List<FeedTabGroup> = listOf()
        set(value) {
            field = value
            updateContent()
        }

    /**
     * Created on first use and reused across rebuilds; its dismiss callback removes this same
     * instance from the section and tells the view model, so the card goes away without a full
     * rebuild.
     */
    private val welcomeCard by lazy {
        FeedWelcomeCard(
            feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn
        ) {
            remove(it)
            feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
        }
    }

    private fun updateContent() {
        val groups = mutableListOf<Group>()
        if (feedTabGroups.isEmpty()) {
            // No feed tab groups: show the ghost town with the default search action
            groups.add(
                FeedGhostTownItem(
                    message = null,
                    searchAction = ghostTownSearchAction,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker,
                    isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
                )
            )
            addPopularHomesSectionAndFootersToGroupList(groups, 0, 0)
            update(groups)
        } else {
            // An index left over from a longer list is reset to 0. That assignment goes through
            // the setter, which runs updateContent again with a valid index, so this call returns
            // without building anything. Example: 3 tabs with index 2, then a new list of 2 tabs,
            // gives index 0 and tab 0 is shown.
            if (currentTabIndex >= feedTabGroups.size) {
                currentTabIndex = 0
                return
            }
            // A tab counts as empty only when both its new and its old item lists are empty.
            feedTabGroups[currentTabIndex].let { feedTabGroup ->
                if (feedTabGroup.newFeedItems.isEmpty() && feedTabGroup.oldFeedItems.isEmpty()) {
                    // Selected tab has no feed items: show the ghost town with the tab's message
                    groups.add(
                        FeedGhostTownItem(
                            message = feedTabGroup.tab.ghostTownMessage,
                            searchAction = ghostTownSearchAction,
                            feedActivityTracker = feedActivityUtils.feedActivityTracker,
                            isRFAndroidSearchTabsInFeedOn = true,
                            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
                        )
                    )
                    addPopularHomesSectionAndFootersToGroupList(
                        groups,
                        feedTabGroup.newFeedItems.size,
                        feedTabGroup.oldFeedItems.size
                    )
                    update(groups)
                } else {
                    // The welcome card is placed first, above the feed list, and only while the
                    // view model reports it should be shown.
                    if (feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard) {
                        groups.add(welcomeCard)
                    }
                    groups.add(
                        FeedListSection(
                            feedActivityUtils = feedActivityUtils,
                            feedViewModels = feedViewModels,
                            resources = resources,
                            feedTabGroup = feedTabGroup,
                            navigateToMapAction = navigateToMapAction,
                            homeCardInteractionListener = homeCardInteractionListener,
                            isRFAndroidPSFInfoBubbleTooltipOn = true,
                            isRecentlyLoggedIn = isRecentlyLoggedIn,
                            currentAccessLevel = currentAccessLevel,
                            mobileConfigV2 = mobileConfigV2
                        )
                    )
                    addPopularHomesSectionAndFootersToGroupList(
                        groups,
                        feedTabGroup.newFeedItems.size,
                        feedTabGroup.oldFeedItems.size
                    )
                    update(groups)
                }
            }
        }
    }

    /**
     * Appends after whatever the caller has already added, so the popular-homes block and footers
     * always come last.
     */
    private fun addPopularHomesSectionAndFootersToGroupList(
        groups: MutableList<Group>,
        numNewHomes: Int,
        numOldHomes: Int
    ) {
        groups.addAll(
            getPopularHomesSectionAndFooters(
                FeedListSectionInfo(
                    numNewHomes = numNewHomes,
                    numOldHomes = numOldHomes,
                    isRFAndroidPSFInfoBubbleTooltipOn = true
                )
            )
        )
    }

    /**
     * The seen-everything item is built once and shared: it goes into the popular-homes section's
     * items and, when there are homes, is also appended as a footer after the section. The
     * notifications flag is read here, so each rebuild reflects the current setting.
     */
    private fun getPopularHomesSectionAndFooters(feedListSectionInfo: FeedListSectionInfo): List<Group> {
        val seenEverythingItem =
            FeedSeenEverythingItem(navigateToMapAction, feedActivityUtils.feedActivityTracker)
        val seenUpdatesItem =
            FeedSeenAllUpdatesItem(isNotificationsEnabledDelegate(), enableNotificationsAction)
        val popularHomesSectionItems =
            PopularHomesSectionItems(
                null,
                seenEverythingItem,
                seenUpdatesItem
            )
        val groupList: MutableList<Group> = mutableListOf(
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

        // Footers appear only when the tab has at least one new or old home; with 0 and 0, as in
        // both ghost-town layouts, only the popular-homes section is returned. Example: 3 new and
        // 0 old gives the section, the seen-everything item and the currency footer.
        if (feedListSectionInfo.numOldHomes > 0 || feedListSectionInfo.numNewHomes > 0) {
            groupList.add(seenEverythingItem)
            groupList.add(LocalCurrencyFooter())
        }

        return groupList
    }
}
