/*
 * Holds the callbacks a feed page hands to its items: notification checks, enabling and retry
 * actions, navigation, scrolling, and listeners for home cards and join events.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.feature.feed.ui.view.LoginTeaserHomeCardView

class FeedPageInteractors(
    val isNotificationsEnabledDelegate: () -> Boolean,
    val enableNotificationsAction: () -> Unit,
    val homeCardInteractionListener: HomeCardInteractionListener,
    val joinEventListener: LoginTeaserHomeCardView.JoinEventListener,
    val ghostTownSearchAction: () -> Unit,
    val errorRetryAction: () -> Unit,
    val navigateToMapAction: () -> Unit,
    val scrollToTop: () -> Unit,
)
