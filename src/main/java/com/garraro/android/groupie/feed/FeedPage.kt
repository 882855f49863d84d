/*
 * Top-level feed section whose single child is swapped to match the view model state passed to
 * setState. That child is a loading row, an error row with retry, a logged-out page, or a
 * logged-in page. The section also exposes numNewHomes, which is reset to zero for loading and
 * error. The logged-in page is created lazily once and reused, with later logged-in states only
 * refreshing its tab groups, and setCurrentTabIndex forwards to that same page.
 */
package com.garraro.android.groupie.feed

import android.content.res.Resources
import com.garraro.android.groupie.LoadingItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.require
import com.garraro.android.viewmodel.FeedActivityViewModel
import com.xwray.groupie.Section

class FeedPage(
    private val bouncer: Bouncer,
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private val resources: Resources,
    private val interactors: FeedPageInteractors,
    private val mobileConfigV2: MobileConfigV2,
) : Section() {

    /**
     * Starts as Initializing; the lazy logged-in page reads it when first created.
     */
    private var state: FeedActivityViewModel.State = FeedActivityViewModel.State.Initializing
    var numNewHomes = 0
        private set

    fun setState(state: FeedActivityViewModel.State) {
        // The previous state is kept to detect the transition into LoggedIn below.
        val oldState = this.state
        this.state = state
        require exhaustive when (state) {
            FeedActivityViewModel.State.Initializing -> {
                update(listOf(LoadingItem))
                numNewHomes = 0
            }
            is FeedActivityViewModel.State.Initialized.Error -> {
                update(listOf(FeedErrorItem(onClick = interactors.errorRetryAction, false)))
                numNewHomes = 0
            }
            is FeedActivityViewModel.State.Initialized.LoggedOut -> {
                // For logged-out users the count is simply the number of feed cards.
                numNewHomes = state.feedItems.size
                update(
                    listOf(
                        LoggedOutFeedPage(
                            bouncer = bouncer,
                            feedActivityUtils = feedActivityUtils,
                            feedViewModels = feedViewModels,
                            resources = resources,
                            searchResultCards = state.feedItems,
                            isRecentlyLoggedIn = state.isRecentlyLoggedIn,
                            homeCardInteractionListener = interactors.homeCardInteractionListener,
                            joinEventListener = interactors.joinEventListener,
                            mobileConfigV2 = mobileConfigV2,
                            ghostTownSearchAction = interactors.ghostTownSearchAction,
                            navigateToMapAction = interactors.navigateToMapAction
                        )
                    )
                )
            }
            is FeedActivityViewModel.State.Initialized.LoggedIn -> {
                numNewHomes = state.unseenCount
                loggedInFeedPage.setFeedTabGroups(state.feedTabGroups)
                // The page is only inserted on entering LoggedIn; while already LoggedIn, the same
                // instance stays shown and the call above refreshes it in place.
                if (oldState !is FeedActivityViewModel.State.Initialized.LoggedIn) {
                    update(listOf(loggedInFeedPage))
                }
            }
            is FeedActivityViewModel.State.Initialized.ServerDriven -> {
                // no-op here
            }
        }
    }

    fun setCurrentTabIndex(index: Int) {
        loggedInFeedPage.setCurrentTabIndex(index)
    }

    /**
     * Built on first access from the state current at that moment. When first reached from the
     * LoggedIn branch, it copies that state's recently-logged-in flag and access level, which
     * later states do not change. If setCurrentTabIndex comes first, it is built with false and
     * PUBLIC.
     */
    private val loggedInFeedPage: LoggedInFeedPage by lazy {
        val loggedInState = state as? FeedActivityViewModel.State.Initialized.LoggedIn
        LoggedInFeedPage(
            feedViewModels = feedViewModels,
            feedActivityUtils = feedActivityUtils,
            resources = resources,
            isNotificationsEnabledDelegate = interactors.isNotificationsEnabledDelegate,
            enableNotificationsAction = interactors.enableNotificationsAction,
            homeCardInteractionListener = interactors.homeCardInteractionListener,
            ghostTownSearchAction = interactors.ghostTownSearchAction,
            navigateToMapAction = interactors.navigateToMapAction,
            isRecentlyLoggedIn = loggedInState?.isRecentlyLoggedIn ?: false,
            currentAccessLevel = loggedInState?.currentAccessLevel
                ?: AccessLevel.PUBLIC,
            mobileConfigV2 = mobileConfigV2
        )
    }
}
