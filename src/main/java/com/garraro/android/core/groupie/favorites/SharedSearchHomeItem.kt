/*
 * A Groupie list item that shows one prominent home card on the shared search favorites list. Each
 * bind asks provideHomeCardData for the card data, hands it to the card, and connects the card's
 * callbacks to clickListener. It also hides both chat profile pictures, wires one overflow button
 * picked by a feature check, and may open the shortlist flyout for the item's position. Where a
 * callback is tracked, the tracker call runs before the clickListener call.
 */
package com.garraro.android.core.groupie.favorites

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.databinding.ItemSharedSearchProminentHomecardBinding
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.xwray.groupie.viewbinding.BindableItem

/**
 * When shouldShowFlyout is null, the flyout is never shown for any position.
 */
class SharedSearchHomeItem(
    private val lifecycleOwner: LifecycleOwner,
    private val tracker: FavoritesPageTracker,
    private val clickListener: SharedSearchHomeCardClickListener,
    private val shouldShowFlyout: ((position: Int) -> Boolean)? = null,
    private val provideHomeCardData: () -> HomeCardData
) :
    BindableItem<ItemSharedSearchProminentHomecardBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_shared_search_prominent_homecard
    }

    override fun initializeViewBinding(view: View): ItemSharedSearchProminentHomecardBinding {
        return ItemSharedSearchProminentHomecardBinding.bind(view)
    }

    override fun bind(binding: ItemSharedSearchProminentHomecardBinding, position: Int) {
        // The data is fetched on every bind rather than stored at construction, so a recycled or
        // rebound view shows whatever the provider returns now.
        val homeCardData = provideHomeCardData()
        binding.homeCard.apply {
            setCommentsClickedListener(clickListener.commentsClick())
            homeCardView.setData(homeCardData)
            homeCardView.updateFavoriteIcon()
            homeCardView.setOnFavoriteChangedListener(clickListener.favoriteButtonClick())
            homeCardView.setOnShareButtonClickedListener(clickListener.shareButtonClick())
            homeCardView.setHomeCardScrolledListener(clickListener.homeCardScroll())
            homeCardView.setOnHomeCardClickedListener { clickedHomeCard, clickedHomeCardShareButton, adapterPosition ->
                val rentalId = homeCardData.rentalsId.orEmpty()
                // This reads the card's own data as it stands at click time, not the homeCardData
                // captured at bind. Only shortlisted homes are tracked, but every click is
                // forwarded to homeCardClick.
                if (homeCardView.data.isShortlisted) {
                    tracker.trackShortlistHomeCardClick(rentalId)
                }
                clickListener.homeCardClick().onHomeCardClicked(
                    clickedHomeCard,
                    clickedHomeCardShareButton,
                    adapterPosition
                )
            }
            setData(lifecycleOwner, homeCardData)
            findViewById<View>(R.id.shared_search_chat_profile_picture_right).visibility = View.GONE
            findViewById<View>(R.id.shared_search_chat_profile_picture_left).visibility = View.GONE
            // Only the overflow view chosen by the ANDROID_BLUEPRINT_HOMECARDS check is made
            // visible and given a listener. The other view is left as the layout has it.
            val overflowButton =
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                    findViewById<ImageView>(R.id.home_card_overflow_button)
                } else {
                    findViewById<ImageView>(R.id.more_button)
                }

            with(overflowButton) {
                visibility = View.VISIBLE
                val rentalId = homeCardData.rentalsId.orEmpty()
                setOnClickListener {
                    tracker.trackMoreOptionsFromHomeCardClick(rentalId)
                    // The tracker gets rentalsId, but the more-options callback gets propertyId.
                    clickListener.moreOptionsClick().accept(homeCardData.propertyId)
                }
            }
        }
        // Comparing with true means a null function and a false result are treated the same, and
        // both skip the flyout.
        if (shouldShowFlyout?.invoke(position) == true) {
            binding.homeCard.showShortlistFlyout()
        }
    }
}
