/*
 * A Groupie list row that draws one feed home in a FeedRecommendationHomeCardView and passes user
 * actions on to a HomeCardInteractionListener along with the item's tracking data. bind builds the
 * card data through SearchResultDisplayHelperUtil and hands it to the card. It then wires the
 * favorite, shortlist and access observers and decides whether the recommendation menu extension
 * and the map appear. The item keeps the last scrolled photo index and the map toggle state across
 * rebinds, so a recycled row reopens as the user left it. unbind releases the photos and resets
 * the map.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedHomeBinding
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.view.FeedRecommendationHomeCardView
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * mapDisplayed, but not currentPhotoIndex, which is declared in the body.
 */
data class FeedHomeCardItem(
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    val favoritesViewModel: FavoritesViewModel,
    val favoritesDataEventRelay: FavoritesDataEventRelay,
    val lifecycleOwner: LifecycleOwner,
    val feedItem: FeedHomeItem,
    val trackingData: FeedHomeTrackingData?,
    val homeCardInteractionListener: HomeCardInteractionListener,
    val isLoggedIn: Boolean,
    val currentAccessLevel: AccessLevel,
    var mapDisplayed: Boolean = false,
    val isServerDriven: Boolean,
    val mobileConfigV2: MobileConfigV2,
) : BindableItem<ItemFeedHomeBinding>() {

    /**
     * Written by the scroll listener and copied into the card data on the next bind, so a rebound
     * card returns to the photo last shown; 0 means the first photo.
     */
    private var currentPhotoIndex = 0

    override fun getLayout(): Int = R.layout.item_feed_home

    override fun initializeViewBinding(view: View): ItemFeedHomeBinding = ItemFeedHomeBinding.bind(view)

    /**
     * A zero price is treated as absent, so an old price of 0 becomes null, the same as a missing
     * price.
     */
    private fun getOldPriceValue(feedItem: RecommendationsFeedHomeItem): Long? = feedItem.oldListingPrice?.value?.toLong()?.takeIf { it != 0L }

    override fun bind(
        binding: ItemFeedHomeBinding,
        position: Int,
    ) {
        // Fires on every bind, so a row that scrolls away and is bound again reports a new view.
        homeCardInteractionListener.onHomeCardViewed(feedItem, trackingData)
        // Only the first update source is used; a non-recommendation item or an empty list falls
        // back to UNSPECIFIED.
        val homeCardData =
            searchResultDisplayHelperUtil.createFeedHomeCardData(
                binding.root.context,
                feedItem.home,
                null,
                HomeCardView.Size.MEDIUM,
                if (feedItem is RecommendationsFeedHomeItem) getOldPriceValue(feedItem) else null,
                (feedItem as? RecommendationsFeedHomeItem)?.updateSources?.firstOrNull() ?: UserFeedUpdateSource.UNSPECIFIED,
                mobileConfigV2,
            )
        // Assigned before homeCardData is handed to the card views below, so the restored index is
        // part of the data they receive.
        homeCardData.lastPhotoIndex = currentPhotoIndex

        binding.homeCard.setData(lifecycleOwner, homeCardData)
        binding.homeCard.setMoreMenuButtonOnClickListener {
            homeCardInteractionListener.onMoreButtonClicked(feedItem, trackingData)
        }
        showHomeCardExtension(binding.homeCard)

        // The inner HomeCardView also receives the same data object; the outer setData call is the
        // one that takes the lifecycle owner.
        binding.homeCard.homeCardView.apply {
            setData(homeCardData)

            observeFavoriteEvents(favoritesViewModel.favoriteEvents)
            observeShortlistEvents(favoritesViewModel.shortlistEvents)
            observeContinuousAccess(favoritesDataEventRelay)

            // The position comes from the card's own callback rather than from bind's position
            // argument.
            setOnHomeCardClickedListener { _, _, adapterPosition ->
                homeCardInteractionListener.onHomeCardClicked(feedItem, trackingData, adapterPosition)
            }
            setOnFavoriteChangedListener { _, _, favorite ->
                homeCardInteractionListener.onFavoriteChanged(this, feedItem, trackingData, favorite)
            }
            setOnShareButtonClickedListener { _, _ ->
                homeCardInteractionListener.onShareButtonClicked(feedItem, trackingData, feedItem.home.propertyId)
            }
            setHomeCardScrolledListener(object : HomeCardView.HomeCardScrolledListener {
                override fun onHomeCardScrolled(
                    propertyId: Long,
                    photoIndex: Int,
                ) {
                    // Only recorded for the next bind; scrolling is not reported to the listener.
                    currentPhotoIndex = photoIndex
                }

                override fun swipePrevious(
                    propertyId: Long,
                    listingId: Long?,
                    rentalId: String?,
                    prevPhotoNum: Int,
                    firstSwipe: Boolean,
                ) {
                    // false marks a swipe back and true a swipe forward.
                    homeCardInteractionListener.onPhotoSwipe(feedItem, trackingData, false, prevPhotoNum, firstSwipe)
                }

                override fun swipeNext(
                    propertyId: Long,
                    listingId: Long?,
                    rentalId: String?,
                    nextPhotoNum: Int,
                    firstSwipe: Boolean,
                ) {
                    homeCardInteractionListener.onPhotoSwipe(feedItem, trackingData, true, nextPhotoNum, firstSwipe)
                }
            })

            imagePagerAdapter.preloadFirstImage(null)
        }
        displayMapOnFeed(binding.homeCard, feedItem.home)
    }

    /**
     * In server-driven mode the extension depends only on non-empty feedbackItems, with login
     * ignored. Otherwise it needs a recommendation item and a logged-in user. For example, a
     * logged-out user with feedback items sees the extension only when server driven.
     */
    private fun showHomeCardExtension(homeCard: FeedRecommendationHomeCardView) {
        if (isServerDriven) {
            val recommendationsFeedHomeItem = feedItem as? RecommendationsFeedHomeItem
            if (recommendationsFeedHomeItem?.feedbackItems?.isNotEmpty() == true) {
                homeCard.showRecommendationMoreMenuExtension()
                homeCard.setTourInsights(currentAccessLevel, recommendationsFeedHomeItem)
            } else {
                homeCard.hideRecommendationMoreMenuExtension()
            }
            return
        }

        if (feedItem is RecommendationsFeedHomeItem && isLoggedIn) {
            homeCard.showRecommendationMoreMenuExtension()
            homeCard.setTourInsights(currentAccessLevel, feedItem)
        } else {
            homeCard.hideRecommendationMoreMenuExtension()
        }
    }

    private fun displayMapOnFeed(
        homeCard: FeedRecommendationHomeCardView,
        feedHome: IHome,
    ) {
        homeCard.setMapToggleVisibility(feedHome)
        homeCard.showMapOrPhotoGallery(mapDisplayed, feedHome)
        homeCard.setMapToggleListener {
            // The flag lives on the item, so the choice survives rebinds; the card is redrawn
            // first and the new state is then reported.
            mapDisplayed = !mapDisplayed
            homeCard.showMapOrPhotoGallery(mapDisplayed, feedHome)
            homeCardInteractionListener.onMapToggleClicked(feedItem, trackingData, mapDisplayed)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemFeedHomeBinding>) {
        super.unbind(viewHolder)
        // The card is found by its view id under the holder's root before its photos are released
        // and its map is reset.
        viewHolder.root.findViewById<FeedRecommendationHomeCardView>(R.id.homeCard).apply {
            homeCardView.releasePhotos()
            resetMap()
        }
    }

    // Same item only if both are (or both aren't) recommendations and they show the same property
    override fun isSameAs(other: Item<*>): Boolean =
        other is FeedHomeCardItem &&
            (other.feedItem is RecommendationsFeedHomeItem) == (feedItem is RecommendationsFeedHomeItem) &&
            other.feedItem.home.propertyId == feedItem.home.propertyId
}
