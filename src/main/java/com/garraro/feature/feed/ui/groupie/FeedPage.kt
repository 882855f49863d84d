/*
 * Top-level feed section that swaps its single child according to the state passed to setState: a
 * loading item, an error item, a logged-out page or a shared logged-in page. It also exposes
 * numNewHomes, taken from the current state. The logged-in page is created on first use and kept,
 * so later logged-in states only replace its tab groups instead of rebuilding it. The
 * server-driven state leaves the children and the count as they were.
 */
package com.garraro.feature.feed.ui.groupie

import android.content.res.Resources
import com.garraro.android.core.groupie.LoadingItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.require
import com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel.State
import com.xwray.groupie.Section

class FeedPage(
    private val bouncer: Bouncer,
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private val resources: Resources,
    private val interactors: FeedPageInteractors,
    private val mobileConfigV2: MobileConfigV2,
    private val isAndroidSearchTabsInFeedOn: Boolean
) : Section() {

    /**
     * Set to zero for loading and error, to the feed item count when logged out, and to the unseen
     * count when logged in.
     */
    var numNewHomes = 0
        private set
        
    private var state: State = State.Initializing
    
    /**
     * Its arguments are read from the state that is current at first access and stay fixed after
     * that. Outside a logged-in state they fall back to false and PUBLIC.
     */
    private val loggedInFeedPage by lazy {
        val loggedIn = state as? State.Initialized.LoggedIn
        LoggedInFeedPage(
            feedViewModels,
            feedActivityUtils,
            resources,
            interactors.homeCardInteractionListener,
            interactors.ghostTownSearchAction,
            interactors.navigateToMapAction,
            loggedIn?.isRecentlyLoggedIn ?: false,
            loggedIn?.currentAccessLevel ?: AccessLevel.PUBLIC,
            mobileConfigV2,
            isAndroidSearchTabsInFeedOn
        )
    }

    fun setState(state: State) {
        val previousState = this.state
        // The new state is stored before the branch so that the lazy page sees the logged-in state
        // on its first access.
        this.state = state
        when (state) {
            State.Initializing -> {
                update(listOf(LoadingItem))
                numNewHomes = 0
            }

            is State.Initialized.Error -> {
                update(listOf(FeedErrorItem(interactors.errorRetryAction, false)))
                numNewHomes = 0
            }

            is State.Initialized.LoggedOut -> {
                numNewHomes = state.feedItems.size
                update(
                    listOf(
                        LoggedOutFeedPage(
                            bouncer,
                            feedActivityUtils,
                            feedViewModels,
                            resources,
                            state.feedItems,
                            state.isRecentlyLoggedIn,
                            interactors.homeCardInteractionListener,
                            interactors.joinEventListener,
                            mobileConfigV2,
                            interactors.ghostTownSearchAction,
                            interactors.navigateToMapAction,
                            isAndroidSearchTabsInFeedOn
                        )
                    )
                )
            }

            is State.Initialized.LoggedIn -> {
                numNewHomes = state.unseenCount
                loggedInFeedPage.feedTabGroups = state.feedTabGroups
                // Only the first move into a logged-in state swaps the child. Repeated logged-in
                // states update the tab groups in place.
                if (previousState !is State.Initialized.LoggedIn) {
                    update(listOf(loggedInFeedPage))
                }
            }

            is State.Initialized.ServerDriven -> {
                // No items are set for this state
            }
        }
    }

    /**
     * Creates the logged-in page if it does not exist yet, using whatever state is current at that
     * moment.
     */
    fun setCurrentTabIndex(index: Int) {
        loggedInFeedPage.currentTabIndex = index
    }
}
