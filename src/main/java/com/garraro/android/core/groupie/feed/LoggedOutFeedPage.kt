/*
 * Builds the logged-out home feed as a Groupie Section and adds all of its children once, during
 * construction. An empty recommendation list gets a short page. A non-empty list also gets a
 * header, recommendation cards, usually a registration card and closing footers. The welcome card
 * and ghost-town item are created lazily and cached, so later calls such as removeWelcomeCard act
 * on the same instance that was added. Dismissing the welcome card goes from the card's callback
 * through removeWelcomeCard to the activity view model.
 */
package com.garraro.android.core.groupie.feed

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.LoginTeaserHomeCardView
import com.xwray.groupie.Section
import kotlin.math.min

/**
 * Caps the recommendation slots; when the user is not recently logged in, the registration card
 * takes one of these slots.
 */
private const val NUM_LOGGED_OUT_RECOMMENDATIONS = 3

data class LoggedOutFeedPage(
    private val bouncer: Bouncer,
    internal val feedActivityUtils: FeedActivityUtils,
    internal val feedViewModels: FeedViewModels,
    private val resources: Resources,
    private val feedItems: List<RecommendationsFeedHomeItem>,
    private val isRecentlyLoggedIn: Boolean,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val joinEventListener: LoginTeaserHomeCardView.JoinEventListener,
    private val mobileConfigV2: MobileConfigV2,
    private val ghostTownSearchAction: () -> Unit,
    private val navigateToMapAction: () -> Unit,
    private val isAndroidSearchTabsInFeedOn: Boolean
) : Section() {

    /**
     * Created on first read and then cached, so each read in this page returns the same item.
     */
    private val ghostTownItem: FeedGhostTownItem by lazy {
        FeedGhostTownItem(
            imageLoader = null,
            ghostTownAction = ghostTownSearchAction,
            feedActivityTracker = feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
        )
    }
    /**
     * Worked values: 5 items give 3, 2 items give 2, and an empty list gives 0.
     */
    private val maxDisplayCount by lazy { min(feedItems.size, NUM_LOGGED_OUT_RECOMMENDATIONS) }

    /**
     * Dismissing lets the card log the click first, then removes the card from this section and
     * notifies the view model.
     */
    private val welcomeCard: FeedWelcomeCard by lazy {
        FeedWelcomeCard(
            feedActivityTracker = feedActivityUtils.feedActivityTracker,
            isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
            onDismiss = {
                removeWelcomeCard()
                feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
            },
        )
    }

    /**
     * Must stay below the lazy declarations, because delegates are assigned in declaration order
     * and reading one before its delegate exists would fail. Nothing else in this class adds
     * children after this point.
     */
    init {
        if (feedItems.isEmpty()) {
            onEmptyRecommendationFeedItems()
        } else {
            onRecommendationFeedItems()
        }
    }

    /**
     * Works because welcomeCard is the cached lazy instance, so the item removed is the one that
     * was added.
     */
    internal fun removeWelcomeCard() {
        remove(welcomeCard)
    }

    /**
     * An empty feed gets no header, recommendation cards or registration card, only the optional
     * welcome card and the popular-homes part.
     */
    private fun onEmptyRecommendationFeedItems() {
        if (feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard) add(welcomeCard)
        addPopularHomesAndCurrencyFooter()
    }

    private fun onRecommendationFeedItems() {
        if (feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard) add(welcomeCard)
        addHeaderAndSubHeader()
        showFeedHomeCardItems(maxDisplayCount)
        showRegistrationItemIfAble(maxDisplayCount)
        addPopularHomesAndCurrencyFooter()
    }

    private fun addHeaderAndSubHeader() {
        add(
            HeaderItem(
                text = resources.getString(R.string.feed_recommendations_section_header)
            )
        )
        add(
            TextItem(
                text = resources.getString(R.string.feed_recommendations_sections_logged_out_sub_header)
            )
        )
    }

    /**
     * A maxDisplayCount of 0 means the feed is empty, so no registration card is added; a recently
     * logged-in user never gets one.
     */
    private fun showRegistrationItemIfAble(maxDisplayCount: Int) {
        if (maxDisplayCount > 0 && !isRecentlyLoggedIn) {
            add(getRegistrationItem())
        }
    }

    // Unless recently logged in, one slot is left for the registration card
    private fun showFeedHomeCardItems(maxDisplayCount: Int) {
        // With 5 items and no recent login, maxDisplayCount is 3, so 2 cards are taken and the
        // registration card makes the third row. With a recent login, all 5 are taken and the cap
        // does not apply. With 1 item and no recent login, 0 cards are taken and only the
        // registration card shows; maxOf keeps n from going below 0.
        feedItems
            .take(
                n = if (!isRecentlyLoggedIn) maxOf(
                    a = 0,
                    b = maxDisplayCount - 1
                ) else feedItems.size
            )
            .forEachIndexed { index, feedItem ->
                add(
                    FeedHomeCardItem(
                        searchResultDisplayHelper = feedActivityUtils.searchResultDisplayHelperUtil,
                        favoritesViewModel = feedViewModels.favoritesViewModel,
                        lifecycleOwner = feedViewModels.lifecycleOwner,
                        item = feedItem,
                        feedHomeTrackingData = FeedHomeTrackingData(index, true, 0, 0),
                        homeCardInteractionListener = homeCardInteractionListener,
                        isPreviouslyViewedFeedHomesEnabled = false,
                        accessLevel = AccessLevel.PUBLIC,
                        isAndroidSearchTabsInFeedOn = false,
                        mobileConfigV2 = mobileConfigV2,
                    )
                )
            }
    }

    private fun addPopularHomesAndCurrencyFooter() {
        // Reading the property here triggers the lazy creation the first time.
        val ghostTownItem = ghostTownItem
        val doneAddingItem = FeedSeenEverythingItem(
            navigateToMapAction = navigateToMapAction,
            tracker = feedActivityUtils.feedActivityTracker,
        )

        add(
            PopularHomesSection(
                feedViewModels = feedViewModels,
                sectionInfo = FeedListSectionInfo(feedItems.size, 0, false),
                sectionItems = PopularHomesSectionItems(
                    ghostTownItem,
                    doneAddingItem,
                    null,
                ),
                feedActivityUtils = feedActivityUtils,
                homeCardInteractionListener = homeCardInteractionListener,
                accessLevel = AccessLevel.PUBLIC,
                mobileConfigV2 = mobileConfigV2,
            ),
        )

        // Only a non-empty feed gets a second seen-everything item and the currency footer after
        // the section, so the empty page ends with the popular-homes section.
        if (feedItems.isNotEmpty()) {
            add(
                FeedSeenEverythingItem(
                    navigateToMapAction = navigateToMapAction,
                    tracker = feedActivityUtils.feedActivityTracker,
                ),
            )
            add(LocalCurrencyFooter())
        }
    }

    /**
     * The position is max(1, size - 2): 2 items give 1, and 5 items give 3.
     */
    private fun getRegistrationItem() = FeedRegistrationCardItem(
        searchResultDisplayHelper = feedActivityUtils.searchResultDisplayHelperUtil,
        joinEventListener = joinEventListener,
        currentHomePosition = maxOf(a = 1, b = feedItems.size - 2),
        feedActivityTracker = feedActivityUtils.feedActivityTracker,
        isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
    )
}
