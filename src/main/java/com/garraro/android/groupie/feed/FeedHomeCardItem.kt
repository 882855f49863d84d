/*
 * Groupie list item that binds one feed home to a recommendation home card and passes the card's
 * clicks, swipes, favorite changes, share taps and map toggles to a HomeCardInteractionListener,
 * along with the item's tracking data. bind reports the card as viewed and builds display data
 * through SearchResultDisplayHelperUtil. It then wires the inner card, the recommendation
 * extension and the map toggle. Two pieces of mutable state live on the item rather than on the
 * view: the last scrolled photo index and whether the map is shown, so a rebind restores both.
 * unbind releases photos and resets the map, and isSameAs matches items by feed item kind and
 * property id.
 */
package com.garraro.android.groupie.feed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedHomeBinding
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.feed.FeedHomeItem
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.view.FeedRecommendationHomeCardView
import com.garraro.android.view.HomeCardView
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Because mapDisplayed is a constructor property, it takes part in the generated equals and
 * hashCode; currentPhotoIndex is declared in the body and does not.
 */
data class FeedHomeCardItem(
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    val favoritesViewModel: FavoritesViewModel,
    val lifecycleOwner: LifecycleOwner,
    val feedItem: FeedHomeItem,
    val trackingData: FeedHomeTrackingData?,
    val homeCardInteractionListener: HomeCardInteractionListener,
    val isLoggedIn: Boolean,
    val currentAccessLevel: AccessLevel,
    var mapDisplayed: Boolean = false,
    val isServerDriven: Boolean,
    val mobileConfigV2: MobileConfigV2,
): BindableItem<ItemFeedHomeBinding>() {
    override fun getLayout() = R.layout.item_feed_home

    override fun initializeViewBinding(view: View): ItemFeedHomeBinding {
        return ItemFeedHomeBinding.bind(view)
    }

    /**
     * Copied into the card data on each bind and updated by the scroll listener, so a recycled
     * view resumes at the photo last viewed for this item.
     */
    private var currentPhotoIndex = 0

    /**
     * A null price or a null value also yields null.
     */
    private fun getOldPriceValue(feedItem: RecommendationsFeedHomeItem): Long? {
        val oldPrice = feedItem.oldListingPrice?.value?.toLong()
        // A zero old price is treated as no old price
        return if (oldPrice == 0L) null else oldPrice
    }

    override fun bind(binding: ItemFeedHomeBinding, position: Int) {
        // Fires on every bind, including rebinds after scrolling back, so the listener can see the
        // same feed item viewed more than once.
        homeCardInteractionListener.onHomeCardViewed(
            feedItem = feedItem,
            trackingData = trackingData
        )
        // Only a RecommendationsFeedHomeItem supplies an old price and update sources. Other feed
        // items pass a null price. The first update source is used, falling back to UNSPECIFIED
        // when the list is null or empty.
        val data = searchResultDisplayHelperUtil.createFeedHomeCardData(
            context = binding.root.context,
            home = feedItem.home,
            searchType = null,
            size = HomeCardView.Size.MEDIUM,
            oldListingPrice = ((feedItem as? RecommendationsFeedHomeItem)?.let { getOldPriceValue(it) }),
            updateSource = (feedItem as? RecommendationsFeedHomeItem)?.updateSources?.firstOrNull()
                ?: UserFeedUpdateSource.UNSPECIFIED,
            mobileConfigV2 = mobileConfigV2
        )
        // Set before the data is handed to either view, so both receive the remembered photo
        // index.
        data.lastPhotoIndex = currentPhotoIndex
        binding.homeCard.setData(
            lifecycleOwner = lifecycleOwner,
            data = data
        )
        binding.homeCard.setMoreMenuButtonOnClickListener {
            homeCardInteractionListener.onMoreButtonClicked(
                feedItem = feedItem,
                trackingData = trackingData
            )
        }
        // The outer view carries the recommendation extension and the map. The inner HomeCardView
        // raises the click, favorite, share and swipe callbacks.
        val (homeCard, homeCardView) = Pair(binding.homeCard, binding.homeCard.homeCardView)
        showHomeCardExtension(homeCard)
        homeCardView.setData(data)
        homeCardView.observeFavoriteEvents(favoritesViewModel.favoriteEvents)
        homeCardView.observeShortlistEvents(favoritesViewModel.shortlistEvents)
        // The home and bestPartnerId from the callback are ignored; the item reports its own
        // feedItem and tracking data instead.
        homeCardView.setOnHomeCardClickedListener { home, bestPartnerId, photoIndex ->
            homeCardInteractionListener.onHomeCardClicked(
                feedItem = feedItem,
                trackingData = trackingData,
                photoIndex = photoIndex
            )
        }
        homeCardView.setOnFavoriteChangedListener { home, position, isFavorite ->
            homeCardInteractionListener.onFavoriteChanged(
                favoriteButton = homeCardView,
                feedItem = feedItem,
                trackingData = trackingData,
                isFavorite = isFavorite
            )
        }
        homeCardView.setOnShareButtonClickedListener { home, bestPartnerId ->
            homeCardInteractionListener.onShareButtonClicked(
                feedItem = feedItem,
                trackingData = trackingData,
                propertyId = feedItem.home.propertyId
            )
        }
        // Scrolling only records the index on the item. The two swipe callbacks are reported with
        // forward set to false for swipePrevious and true for swipeNext.
        homeCardView.homeCardScrolledListener = object : HomeCardView.HomeCardScrolledListener {
            override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {
                currentPhotoIndex = photoIndex
            }

            override fun swipePrevious(
                propertyId: Long,
                listingId: Long?,
                rentalId: String?,
                prevPhotoNum: Int,
                firstSwipe: Boolean
            ) {
                homeCardInteractionListener.onPhotoSwipe(
                    feedItem = feedItem,
                    trackingData = trackingData,
                    forward = false,
                    photoIndex = prevPhotoNum,
                    firstSwipe = firstSwipe
                )
            }

            override fun swipeNext(
                propertyId: Long,
                listingId: Long?,
                rentalId: String?,
                nextPhotoNum: Int,
                firstSwipe: Boolean
            ) {
                homeCardInteractionListener.onPhotoSwipe(
                    feedItem = feedItem,
                    trackingData = trackingData,
                    forward = true,
                    photoIndex = nextPhotoNum,
                    firstSwipe = firstSwipe
                )
            }
        }
        homeCardView.imagePagerAdapter.preloadFirstImage(
            null
        )
        displayMapOnFeed(homeCard,feedItem.home)
    }

    private fun showHomeCardExtension(
        homeCard: FeedRecommendationHomeCardView
    ) {
        // Server-driven feeds show the extension only when the recommendation has feedback items.
        // Otherwise it is shown for any recommendation item when the user is logged in. For
        // example, a logged-out user on a server-driven feed with two feedback items still sees
        // the extension.
        if (isServerDriven) {
            val updates = (feedItem as? RecommendationsFeedHomeItem)?.feedbackItems
            if (updates.isNullOrEmpty()) {
                homeCard.hideRecommendationMoreMenuExtension()
            }
            else {
                homeCard.showRecommendationMoreMenuExtension()
                // The cast cannot fail here, because a non-recommendation item makes updates null
                // and takes the hide branch.
                homeCard.setTourInsights(currentAccessLevel, feedItem as RecommendationsFeedHomeItem)
            }
        }
        else {
            if (feedItem is RecommendationsFeedHomeItem && isLoggedIn) {
                homeCard.showRecommendationMoreMenuExtension()
                homeCard.setTourInsights(currentAccessLevel, feedItem as RecommendationsFeedHomeItem)
            } else {
                homeCard.hideRecommendationMoreMenuExtension()
            }
        }
    }

    private fun displayMapOnFeed(homeCard: FeedRecommendationHomeCardView, home:IHome){
        homeCard.setMapToggleVisibility(home)
        homeCard.showMapOrPhotoGallery(
            show = mapDisplayed,home
        )
        // The listener flips mapDisplayed on the item itself, so the choice persists across
        // rebinds. It then redraws the card and reports the new state.
        homeCard.setMapToggleListener {
            mapDisplayed = !mapDisplayed
            homeCard.showMapOrPhotoGallery(
                show = mapDisplayed,
                home = home
            )
            homeCardInteractionListener.onMapToggleClicked(
                feedItem = feedItem,
                trackingData = trackingData,
                mapDisplayed = mapDisplayed
            )
        }
    }

    /**
     * Finds the card by id from the holder root rather than through the binding, then clears its
     * photos and map state before the view is reused.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemFeedHomeBinding>) {
        super.unbind(viewHolder)
        val homeCard = viewHolder.root.findViewById<FeedRecommendationHomeCardView>(R.id.homeCard)
        homeCard.homeCardView.releasePhotos()
        homeCard.resetMap()
    }

    /**
     * Items match only when both or neither hold a RecommendationsFeedHomeItem and their homes
     * share a propertyId. A plain item and a recommendation item for the same property therefore
     * count as different.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is FeedHomeCardItem) {
            return false
        }
        when (feedItem) {
            is RecommendationsFeedHomeItem -> {
                if (other.feedItem !is RecommendationsFeedHomeItem) {
                    return false
                }
            }
            else -> {
                if (other.feedItem is RecommendationsFeedHomeItem) {
                    return false
                }
            }
        }
        return feedItem.home.propertyId == other.feedItem.home.propertyId
    }
}
