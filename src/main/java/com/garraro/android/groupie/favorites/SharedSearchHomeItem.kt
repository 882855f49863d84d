/*
 * Groupie item that shows one prominent home card in a list, asking a supplier for fresh card data
 * on each bind. Binding fills the card and wires its comment, favorite, share, scroll, click and
 * more-options actions to the supplied click listener. It also hides both chat profile pictures
 * and shows the more-options button. Home card clicks and more-options clicks are reported to the
 * favorites tracker first and then forwarded. A flyout is shown when the optional predicate
 * accepts the item's adapter position.
 */
package com.garraro.android.groupie.favorites

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.R
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.databinding.ItemSharedSearchProminentHomecardBinding
import com.garraro.android.model.homes.HomeCardData
import com.xwray.groupie.viewbinding.BindableItem

class SharedSearchHomeItem(
    private val lifecycleOwner: LifecycleOwner,
    private val tracker: FavoritesPageTracker,
    private val clickListener: SharedSearchHomeCardClickListener,
    private val shouldShowFlyout: ((Int)->Boolean)? = null,
    private val provideHomeCardData: () -> HomeCardData
) : BindableItem<ItemSharedSearchProminentHomecardBinding>() {
    override fun getLayout(): Int = R.layout.item_shared_search_prominent_homecard

    override fun initializeViewBinding(view: View): ItemSharedSearchProminentHomecardBinding {
        return ItemSharedSearchProminentHomecardBinding.bind(view)
    }

    override fun bind(binding: ItemSharedSearchProminentHomecardBinding, position: Int) {
        // The supplier runs on every bind, so a rebound card shows current data; the listeners set
        // below close over this snapshot.
        val data = provideHomeCardData()
        binding.homeCard.apply {
            setCommentsClickedListener(clickListener.commentsClick())
            homeCardView.setData(data)
            homeCardView.updateFavoriteIcon()
            homeCardView.setOnFavoriteChangedListener(clickListener.favoriteButtonClick())
            homeCardView.setOnShareButtonClickedListener(clickListener.shareButtonClick())
            homeCardView.setHomeCardScrolledListener(clickListener.homeCardScroll())
            homeCardView.setOnHomeCardClickedListener { listing, clickedView, clickPosition ->
                val cardRentalsId = data.rentalsId ?: ""
                // Shortlist state is read from the view's data when the click happens, while the
                // id comes from the snapshot taken at bind time; only shortlisted cards are
                // tracked before the click is forwarded.
                if (homeCardView.data.isShortlisted) {
                    tracker.trackShortlistHomeCardClick(cardRentalsId)
                }
                clickListener.homeCardClick().onHomeCardClicked(listing, clickedView, clickPosition)
            }
            setData(lifecycleOwner, data)

            findViewById<ImageView>(R.id.shared_search_chat_profile_picture_right).visibility = View.GONE
            findViewById<ImageView>(R.id.shared_search_chat_profile_picture_left).visibility = View.GONE

            findViewById<ImageView>(R.id.more_button).apply {
                visibility = View.VISIBLE
                val rentalId = data.rentalsId ?: ""
                setOnClickListener {
                    tracker.trackMoreOptionsFromHomeCardClick(rentalId)
                    clickListener.moreOptionsClick().accept(data.propertyId)
                }
            }
            // A null predicate, or one that returns false for this position, leaves the flyout
            // hidden.
            if (shouldShowFlyout?.invoke(position) == true) {
                showShortlistFlyout()
            }
        }
    }

}
