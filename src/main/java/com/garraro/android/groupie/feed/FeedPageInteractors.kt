package com.garraro.android.groupie.feed

import com.garraro.android.view.LoginTeaserHomeCardView

/**
 * Set of interactors needed by views/viewModels to properly initialize the feed.
 */
class FeedPageInteractors(
        val isNotificationsEnabledDelegate: () -> Boolean,
        val enableNotificationsAction: () -> Unit,
        val homeCardInteractionListener: HomeCardInteractionListener,
        val joinEventListener: LoginTeaserHomeCardView.JoinEventListener,
        val ghostTownSearchAction: () -> Unit,
        val errorRetryAction: () -> Unit,
        val navigateToMapAction: () -> Unit,
        val scrollToTop: () -> Unit
)
