/*
 * Builds the logged-out home feed as a Groupie section, filling it once from the constructor's
 * recommendation list during init. An optional welcome card comes first. With recommendations, it
 * then adds a header and sub-header, a capped run of home cards and possibly a registration card.
 * Every page ends with a popular-homes section, plus a seen-everything row and a currency footer
 * when the list is non-empty. Dismissing the welcome card removes it from this section and then
 * notifies the activity view model.
 */
package com.garraro.android.groupie.feed

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.groupie.TextItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.util.Bouncer
import com.garraro.android.view.LoginTeaserHomeCardView
import com.xwray.groupie.Section
import kotlin.math.max
import kotlin.math.min

/**
 * Upper bound on recommendation slots; maxDisplayCount takes the smaller of this and the list
 * size.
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
) : Section() {

    /**
     * Lazy, so one ghost-town item is built on first use by the popular-homes footer and reused
     * after that.
     */
    private val ghostTownItem: FeedGhostTownItem by lazy {
        FeedGhostTownItem(
                null,
                ghostTownSearchAction,
                feedActivityUtils.feedActivityTracker,
        )
    }

    /**
     * For example, 5 items give min(5, 3) = 3, and 2 items give 2.
     */
    private val maxDisplayCount: Int by lazy {
        min(feedItems.size, NUM_LOGGED_OUT_RECOMMENDATIONS)
    }

    private val welcomeCard: FeedWelcomeCard by lazy {
        // On dismiss, the card tracks the click itself, then leaves the section and the view
        // model is told.
        FeedWelcomeCard(feedActivityUtils.feedActivityTracker) {
            removeWelcomeCard()
            feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
        }
    }

    /**
     * Runs after the lazy delegates above are set up. The registrationItem getter declared below
     * has no backing field, so it is already usable here.
     */
    init {
        when (feedItems.isEmpty()) {
            true -> onEmptyRecommendationFeedItems()
            false -> onRecommendationFeedItems()
        }
    }

    /**
     * Internal, so code elsewhere in the module can drop the card, not only the dismiss callback.
     */
    internal fun removeWelcomeCard() {
        remove(welcomeCard)
    }

    private fun onEmptyRecommendationFeedItems() {
        // The welcome card goes in before anything else, so it sits at the top of the section.
        if (feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard) {
            add(welcomeCard)
        }
        // On an empty list no header, cards or registration item are added, only the popular-homes
        // section.
        addPopularHomesAndCurrencyFooter()
    }

    private fun onRecommendationFeedItems() {
        if (feedViewModels.feedActivityViewModel.shouldShowFeedWelcomeCard) {
            add(welcomeCard)
        }
        addHeaderAndSubHeader()
        // For example, 5 items and no recent login give three slots: two home cards, then the
        // registration card.
        showFeedHomeCardItems(maxDisplayCount)
        showRegistrationItemIfAble(maxDisplayCount)
        addPopularHomesAndCurrencyFooter()
    }

    private fun addHeaderAndSubHeader() {
        add(HeaderItem(resources.getString(R.string.feed_recommendations_section_header)))
        add(TextItem(resources.getString(R.string.feed_recommendations_sections_logged_out_sub_header)))
    }

    /**
     * Needs at least one slot and no recent login. The empty-list path never calls it.
     */
    private fun showRegistrationItemIfAble(maxDisplayCount: Int) {
        if (maxDisplayCount > 0 && !isRecentlyLoggedIn) {
            add(registrationItem)
        }
    }

    // Without a recent login one card fewer is shown, leaving room for the registration card
    private fun showFeedHomeCardItems(maxDisplayCount: Int) {
        (0 until feedItems
                .take(if(!isRecentlyLoggedIn) max(0, maxDisplayCount - 1) else feedItems.size)
                .size).forEach { index ->
            add(
                    FeedHomeCardItem(
                            feedActivityUtils.searchResultDisplayHelperUtil,
                            feedViewModels.favoritesViewModel,
                            feedViewModels.lifecycleOwner,
                            feedItems[index],
                            feedTrackingData = FeedHomeTrackingData(
                                    position = index,
                                    isFeedRecommendation = true,
                                    0,
                                    0
                            ),
                            homeCardInteractionListener,
                            false,
                            AccessLevel.PUBLIC,
                            isCompactCard = false,
                            mobileConfigV2 = mobileConfigV2,
                    )
            )
        }
    }

    private fun addPopularHomesAndCurrencyFooter() {
        // This instance goes to the popular-homes section. A second, separate instance is added
        // directly below.
        val seenEverythingItem = FeedSeenEverythingItem(
                navigateToMapAction,
                feedActivityUtils.feedActivityTracker
        )

        val popularHomesSectionItems = PopularHomesSectionItems(
                ghostTownItem,
                seenEverythingItem,
                null
        )

        // The list info reports the full recommendation count, starts at offset 0 and is never
        // marked as the last page.
        val popularHomesSectionListInfo = FeedListSectionInfo(
                totalItemCount = feedItems.size,
                paginationOffset = 0,
                isLastPage = false
        )

        add(PopularHomesSection(
                feedViewModels,
                popularHomesSectionListInfo,
                popularHomesSectionItems,
                feedActivityUtils,
                homeCardInteractionListener,
                AccessLevel.PUBLIC,
                mobileConfigV2,
        ))
        // These two rows appear only when recommendations exist, after the popular-homes section.
        if (feedItems.isNotEmpty()) {
            add(
                    FeedSeenEverythingItem(
                            navigateToMapAction,
                            feedActivityUtils.feedActivityTracker,
                    )
            )
            add(LocalCurrencyFooter())
        }
    }

    /**
     * Each read builds a new card. The count passed is max(1, size - 2), so 5 items give 3 and 2
     * items give 1.
     */
    private val registrationItem: FeedRegistrationCardItem
        get() = FeedRegistrationCardItem(
                feedActivityUtils.searchResultDisplayHelperUtil,
                joinEventListener,
                max(1, feedItems.size - 2),
                feedActivityUtils.feedActivityTracker,
        )
}
