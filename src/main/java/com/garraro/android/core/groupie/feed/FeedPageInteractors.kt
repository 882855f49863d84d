/*
 * Holds the callbacks and listeners that a feed page hands to its list items, as one value; it
 * only stores them and invokes none of them itself.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.view.LoginTeaserHomeCardView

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
