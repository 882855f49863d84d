/*
 * Builds the logged-out feed once, in init, from a fixed list of recommendation items; it has no
 * setters and is never rebuilt, so a new list needs a new instance. With items it adds, in order,
 * the optional welcome card, a header and subheader, a limited run of home cards, a registration
 * card and a closing "seen everything" item with a currency footer. With no items only the
 * optional welcome card can appear. As a data class, its equality and hashCode come from the
 * constructor properties rather than from the items it adds.
 */
package com.garraro.feature.feed.ui.groupie

import android.content.res.Resources
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.view.LoginTeaserHomeCardView
import com.xwray.groupie.Section
import kotlin.math.max
import kotlin.math.min

private const val NUM_LOGGED_OUT_RECOMMENDATIONS = 3

data class LoggedOutFeedPage (
    private val bouncer: Bouncer,
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private val resources: Resources,
    private val feedItems: List<RecommendationsFeedHomeItem>,
    private val isRecentlyLoggedIn: Boolean,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val joinEventListener: LoginTeaserHomeCardView.JoinEventListener,
    private val mobileConfigV2: MobileConfigV2,
    private val ghostTownSearchAction: () -> Unit,
    private val navigateToMapAction: () -> Unit,
    private val isAndroidSearchTabsInFeedOn: Boolean,
) : Section () {
    private val ghostTownItem by lazy {
        FeedGhostTownItem(
            ghostTownTitle = null,
            ghostTownSearchAction = ghostTownSearchAction,
            feedActivityTracker = feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn
        )
    }
    /**
     * Caps the recommendations at NUM_LOGGED_OUT_RECOMMENDATIONS: 5 items give 3, 2 items give 2,
     * and an empty list gives 0.
     */
    private val maxDisplayCount by lazy { min(feedItems.size, NUM_LOGGED_OUT_RECOMMENDATIONS) }

    private val welcomeCard: FeedWelcomeCard by lazy {
        FeedWelcomeCard(
            feedActivityTracker = feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
            onDismiss = {
                removeWelcomeCard()
                feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
            }
        )
    }

    private fun removeWelcomeCard() {
        remove(welcomeCard)
    }

    init {
        when {
            feedItems.isEmpty() -> onEmptyRecommendationFeedItems()
            else -> onRecommendationFeedItems()
        }
    }

    /**
     * addPopularHomesAndCurrencyFooter adds nothing here, because it requires a non-empty list.
     */
    private fun onEmptyRecommendationFeedItems() {
        if (feedViewModels.feedActivityViewModel.getShouldShowFeedWelcomeCard()) {
            add(welcomeCard)
        }
        addPopularHomesAndCurrencyFooter()
    }

    /**
     * The order of these calls is the on-screen order of the items.
     */
    private fun onRecommendationFeedItems() {
        if (feedViewModels.feedActivityViewModel.getShouldShowFeedWelcomeCard()) {
            add(welcomeCard)
        }
        addHeaderAndSubHeader()
        showFeedHomeCardItems(maxDisplayCount)
        showRegistrationItemIfAble(maxDisplayCount)
        addPopularHomesAndCurrencyFooter()
    }

    private fun addHeaderAndSubHeader() {
        // Header
        val headerString = resources.getString(R.string.feed_recommendations_section_header)
        add(HeaderItem(headerString))

        // Subheader
        val subHeaderString = resources.getString(
            R.string.feed_recommendations_sections_logged_out_sub_header)
        add(TextItem(subHeaderString))
    }

    private fun showRegistrationItemIfAble(maxDisplayCount: Int) {
        // A recently logged-in user gets no registration card and instead sees every home card.
        if (maxDisplayCount > 0 && !isRecentlyLoggedIn) {
            add(getRegistrationItem())
        }
    }

    private fun showFeedHomeCardItems(maxDisplayCount: Int) {
        // One slot of maxDisplayCount is kept for the registration card: 5 items give 3, so 2 home
        // cards are shown; 1 item gives 0 home cards; a recently logged-in user sees all items.
        val numOfItemsToShow = when {
            isRecentlyLoggedIn -> feedItems.size
            else -> max(0, maxDisplayCount - 1)
        }

        // take(n).indices yields 0 until n, and each index is used both to read feedItems and as
        // the tracked position.
        feedItems.take(numOfItemsToShow).indices.forEach {  index ->
            val item = FeedHomeCardItem(
                searchResultDisplayHelperUtil = feedActivityUtils.searchResultDisplayHelperUtil,
                favoritesViewModel = feedViewModels.favoritesViewModel,
                favoritesDataEventRelay = feedViewModels.favoritesDataEventRelay,
                lifecycleOwner = feedViewModels.lifecycleOwner,
                feedItem = feedItems[index],
                trackingData = FeedHomeTrackingData(
                    position = index,
                    isNew = false,
                    numNewHomes = 0,
                    numOldHomes = feedItems.size
                ),
                homeCardInteractionListener = homeCardInteractionListener,
                isLoggedIn = false,
                currentAccessLevel = AccessLevel.PUBLIC,
                isServerDriven = false,
                mobileConfigV2 = mobileConfigV2
            )

            add(item)
        }
    }

    private fun addPopularHomesAndCurrencyFooter() {
        // Both footer items appear only when there is at least one recommendation.
        if (feedItems.isNotEmpty()) {
            add(FeedSeenEverythingItem(navigateToMapAction, feedActivityUtils.feedActivityTracker))
            add(LocalCurrencyFooter())
        }
    }

    private fun getRegistrationItem(): FeedRegistrationCardItem {
        // The third argument is max(1, size - 2), so 5 items give 3, and 1 or 2 items give 1.
        return FeedRegistrationCardItem(
            feedActivityUtils.searchResultDisplayHelperUtil,
            joinEventListener,
            max(1, feedItems.size - 2),
            feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn
        )
    }
}
