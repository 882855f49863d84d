/*
 * Builds the logged-in feed as a Groupie section whose whole child list is rebuilt by
 * updateContent whenever a new list is assigned to feedTabGroups or currentTabIndex changes.
 * Nothing is built at construction, so the section stays empty until one of those setters runs.
 * With no tab groups it shows a generic ghost-town item. A selected tab with no new or old items
 * shows that tab's ghost-town message with the search button. Otherwise it shows the optional
 * welcome card above a FeedListSection for the tab. An out-of-range index is reset to 0, and that
 * reset re-enters updateContent through the setter.
 */
package com.garraro.feature.feed.ui.groupie

import android.content.res.Resources
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class LoggedInFeedPage(
    private val feedViewModels: FeedViewModels,
    private val feedActivityUtils: FeedActivityUtils,
    private val resources: Resources,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val ghostTownSearchAction: () -> Unit,
    private val navigateToMapAction: () -> Unit,
    private val isRecentlyLoggedIn: Boolean,
    private val currentAccessLevel: AccessLevel,
    private val mobileConfigV2: MobileConfigV2,
    private val isAndroidSearchTabsInFeedOn: Boolean
) : Section() {
    /**
     * Assigning the index it already holds is ignored, so repeated taps on the same tab do not
     * rebuild the content.
     */
    var currentTabIndex: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updateContent()
            }
        }

    /**
     * Every assignment rebuilds, even of an equal list, and the rebuild may reset currentTabIndex
     * if the new list is shorter.
     */
    var feedTabGroups: List<FeedTabGroup> = listOf()
        set(value) {
            field = value
            updateContent()
        }

    /**
     * The welcome card is created once and reused across rebuilds; dismissing it removes it from
     * this section and tells the view model, and later rebuilds add it back only while
     * getShouldShowFeedWelcomeCard returns true.
     */
    private val welcomeCard by lazy {
        FeedWelcomeCard(feedActivityUtils.feedActivityTracker, isAndroidSearchTabsInFeedOn) {
            remove(it)
            feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
        }
    }

    private fun updateContent() {
        val contentList = mutableListOf<Group>()

        if (feedTabGroups.isEmpty()) {
            contentList.add(
                FeedGhostTownItem(
                    ghostTownTitle = null,
                    ghostTownSearchAction = ghostTownSearchAction,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker,
                    isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
                )
            )
            update(contentList)
            return
        }

        // Resetting the index triggers its own content update
        if (currentTabIndex >= feedTabGroups.size) {
            currentTabIndex = 0
            // Returning here avoids building twice: with 3 tabs and index 4, setting 0 makes the
            // setter rebuild showing tab 0, then this outer call ends.
            return
        }

        val currentTabGroup = feedTabGroups[currentTabIndex]

        // A tab counts as empty only when both its new and old item lists are empty.
        if (currentTabGroup.newFeedItems.isEmpty() && currentTabGroup.oldFeedItems.isEmpty()) {
            contentList.add(
                FeedGhostTownItem(
                    ghostTownTitle = currentTabGroup.tab.ghostTownMessage,
                    ghostTownSearchAction = ghostTownSearchAction,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker,
                    shouldShowSearchButtonAndMessage = true,
                    isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
                )
            )
        } else {
            if (feedViewModels.feedActivityViewModel.getShouldShowFeedWelcomeCard()) {
                contentList.add(welcomeCard)
            }
            contentList.add(
                FeedListSection(
                    feedActivityUtils = feedActivityUtils,
                    feedViewModels = feedViewModels,
                    resources = resources,
                    feedTabGroup = currentTabGroup,
                    navigateToMapAction = navigateToMapAction,
                    homeCardInteractionListener = homeCardInteractionListener,
                    isLoggedIn = true,
                    isRecentlyLoggedIn = isRecentlyLoggedIn,
                    currentAccessLevel = currentAccessLevel,
                    mobileConfigV2 = mobileConfigV2
                )
            )
        }
        // update replaces the section's previous children with contentList, so each rebuild fully
        // determines what is shown.
        update(contentList)
    }
}
