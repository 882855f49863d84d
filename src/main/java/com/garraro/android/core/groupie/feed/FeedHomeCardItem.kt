/*
 * Groupie list item that renders one feed home inside a FeedRecommendationHomeCardView and passes
 * user interactions on that card to a HomeCardInteractionListener, together with the item's
 * FeedHomeTrackingData. bind builds the card data through SearchResultDisplayHelperUtil and hands
 * it to both the outer card and its inner homeCardView. It then wires the callbacks and applies
 * the recommendation extension and the map state. Two values persist on the item across rebinds:
 * the last viewed photo index and whether the map is shown. unbind releases photos and resets the
 * map so a recycled view starts fresh.
 */
package com.garraro.android.core.groupie.feed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.feature.feed.ui.databinding.ItemFeedHomeBinding
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.feature.feed.ui.view.FeedRecommendationHomeCardView
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

data class FeedHomeCardItem(
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    val favoritesViewModel: FavoritesViewModel,
    val lifecycleOwner: LifecycleOwner,
    val feedItem: FeedHomeItem,
    val trackingData: FeedHomeTrackingData,
    val homeCardInteractionListener: HomeCardInteractionListener,
    val isLoggedIn: Boolean,
    val currentAccessLevel: AccessLevel,
    var mapDisplayed: Boolean = false,
    val isServerDriven: Boolean,
    val mobileConfigV2: MobileConfigV2
) : BindableItem<ItemFeedHomeBinding>() {

    /**
     * Updated by the scroll listener and fed back as lastPhotoIndex on the next bind, so a rebound
     * card reopens on the photo last viewed. It sits outside the constructor, so it takes no part
     * in data-class equality.
     */
    private var currentPhotoIndex = 0

    override fun getLayout(): Int = R.layout.item_feed_home

    override fun initializeViewBinding(view: View): ItemFeedHomeBinding {
        return ItemFeedHomeBinding.bind(view)
    }

    override fun bind(binding: ItemFeedHomeBinding, position: Int) {
        val listener = homeCardInteractionListener
        // Runs on every bind, so a card that scrolls back into view or is rebound reports a view
        // again.
        listener.onHomeCardViewed(feedItem, trackingData)

        // Old price and update source come only from recommendation items; other feed items pass
        // null and UNSPECIFIED, and only the first update source is used.
        val cardData = searchResultDisplayHelperUtil.createFeedHomeCardData(
            binding.root.context,
            feedItem.home,
            null,
            HomeCardView.Size.MEDIUM,
            (feedItem as? RecommendationsFeedHomeItem)?.getOldPriceValue(),
            (feedItem as? RecommendationsFeedHomeItem)?.updateSources?.firstOrNull() ?: UserFeedUpdateSource.UNSPECIFIED,
            mobileConfigV2
        ).apply {
            lastPhotoIndex = currentPhotoIndex
        }

        binding.homeCard.setData(lifecycleOwner, cardData)
        binding.homeCard.setMoreMenuButtonOnClickListener {
            listener.onMoreButtonClicked(feedItem, trackingData)
        }

        binding.homeCard.showHomeCardExtension()
        with(binding.homeCard.homeCardView) {
            setData(cardData)
            observeFavoriteEvents(favoritesViewModel.favoriteEvents)
            observeShortlistEvents(favoritesViewModel.shortlistEvents)
            setOnHomeCardClickedListener { _, _, position ->
                listener.onHomeCardClicked(feedItem, trackingData, position)
            }
            // Here this is the inner homeCardView from the with block, so the listener receives
            // the card whose favorite state changed.
            setOnFavoriteChangedListener { _, _, favorite ->
                listener.onFavoriteChanged(
                    this,
                    feedItem,
                    trackingData,
                    favorite
                )
            }
            setOnShareButtonClickedListener { _, _ ->
                listener.onShareButtonClicked(
                    feedItem,
                    trackingData,
                    feedItem.home.propertyId
                )
            }
            setHomeCardScrolledListener(object : HomeCardView.HomeCardScrolledListener {
                override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {
                    currentPhotoIndex = photoIndex
                }

                override fun swipePrevious(
                    propertyId: Long,
                    listingId: Long?,
                    rentalId: String?,
                    prevPhotoNum: Int,
                    firstSwipe: Boolean,
                ) {
                    listener.onPhotoSwipe(
                        feedItem,
                        trackingData,
                        false,
                        prevPhotoNum,
                        firstSwipe
                    )
                }

                override fun swipeNext(
                    propertyId: Long,
                    listingId: Long?,
                    rentalId: String?,
                    nextPhotoNum: Int,
                    firstSwipe: Boolean,
                ) {
                    listener.onPhotoSwipe(feedItem, trackingData, true, nextPhotoNum, firstSwipe)
                }

            })
            imagePagerAdapter.preloadFirstImage(null)
        }

        binding.homeCard.displayMapOnFeed(feedItem.home)
    }

    /**
     * In server-driven mode the extension and tour insights appear only for recommendation items
     * with non-empty feedbackItems, whatever the login state; otherwise a recommendation item and
     * a logged-in user are required. Each other case hides the extension explicitly, so a recycled
     * view does not keep one shown for an earlier item.
     */
    private fun FeedRecommendationHomeCardView.showHomeCardExtension() {
        if (isServerDriven) {
            val recoFeedItem = feedItem as? RecommendationsFeedHomeItem
            val hasInsights = recoFeedItem?.feedbackItems?.isNotEmpty() == true
            if (hasInsights) {
                showRecommendationMoreMenuExtension()
                setTourInsights(currentAccessLevel, recoFeedItem)
            } else {
                hideRecommendationMoreMenuExtension()
            }
        } else {
            if (feedItem is RecommendationsFeedHomeItem && isLoggedIn) {
                showRecommendationMoreMenuExtension()
                setTourInsights(currentAccessLevel, feedItem)
            } else {
                hideRecommendationMoreMenuExtension()
            }
        }
    }

    /**
     * Shows the map or the gallery from the stored mapDisplayed flag, so the choice survives
     * rebinds of this item; each toggle flips the flag, redraws and reports the new state, e.g.
     * false becomes true and onMapToggleClicked receives true.
     */
    private fun FeedRecommendationHomeCardView.displayMapOnFeed(home: IHome) {
        setMapToggleVisibility(home)
        showMapOrPhotoGallery(mapDisplayed, home)
        setMapToggleListener {
            mapDisplayed = !mapDisplayed
            showMapOrPhotoGallery(mapDisplayed, home)
            homeCardInteractionListener.onMapToggleClicked(
                feedItem,
                trackingData,
                mapDisplayed,
            )
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemFeedHomeBinding>) {
        super.unbind(viewHolder)
        // Releasing photos and resetting the map keeps a recycled view from carrying this home's
        // images or map into the next item it shows.
        with(viewHolder.root.findViewById(R.id.homeCard) as FeedRecommendationHomeCardView) {
            homeCardView.releasePhotos()
            resetMap()
        }
    }

    /**
     * Diff identity is the property id plus the kind of feed item, so a recommendation item and a
     * plain item for the same property count as different items.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is FeedHomeCardItem) {
            return false
        }

        val otherFeedItem = other.feedItem

        if (otherFeedItem is RecommendationsFeedHomeItem != feedItem is RecommendationsFeedHomeItem) {
            return false
        }

        return otherFeedItem.home.propertyId == feedItem.home.propertyId
    }

    // An old price of zero is treated as no old price.
    private fun RecommendationsFeedHomeItem.getOldPriceValue(): Long? {
        return this.oldListingPrice?.value?.toLong()
            .takeIf {
                it != 0L
            }
    }
}
