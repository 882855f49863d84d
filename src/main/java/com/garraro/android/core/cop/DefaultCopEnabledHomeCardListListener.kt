package com.garraro.android.core.cop

import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.SharedSearchHomeCardView

/**
 * Default no-op implementations of the listeners and callbacks used by a COP enabled home card list.
 *
 * Consumers may extend this class and override anything that needs to be overridden.
 */
open class DefaultCopEnabledHomeCardListListener {

    /**
     * Unlike the other listeners, this defaults to null rather than a no-op, so a consumer that
     * doesn't override it supplies no rental contact handling at all.
     */
    open val rentalHomeCardContactListener: HomeCardView.RentalHomeCardContactListener? = null

    // No-op: Do additional tasks when a user clicks on a home card's favorite button.
    open val favoriteButtonListener: HomeCardView.FavoriteButtonListener = HomeCardView.FavoriteButtonListener { _, _, _ -> }

    // No-op: Do additional tasks when a user clicks on a home card's shared button.
    open val shareButtonListener: HomeCardView.ShareButtonListener = HomeCardView.ShareButtonListener { _, _ ->
    }

    // No-op: Do additional tasks when a user clicks on a home card.
    open val homeCardClickListener: HomeCardView.HomeCardClickedListener = HomeCardView.HomeCardClickedListener { _, _, _ ->
    }

    // No-op: Update tracking with the fact that the given home card was viewed by the user.
    open val onHomeCardViewed: (id: Long) -> Unit = {}

    // No-op: Update tracking with the fact that the given home card was the last home card viewed by the user.
    open val onLastHomeCardViewed: (id: Long) -> Unit = {}

    // No-op: Update tracking with the fact that the 'show more homes' button was viewed by the user.
    open val onShowMoreHomesViewed: () -> Unit = {}

    // No-op: Do additional tasks when a user clicks on a home card's comment summary, recent comment, or schedule
    // a tour button.
    open val commentClickListener: SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener = object : SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener {
        // Every method is overridden with an empty body. This interface has several methods, so it
        // can't be written as a lambda like the listeners above.
        override fun onCommentSectionClicked(propertyId: Long, loginGroupId: Long) {
        }

        override fun onRecentCommentClicked(propertyId: Long, loginGroupId: Long) {
        }

        override fun onScheduleTourClicked(propertyId: Long) {
        }
    }

    // No-op: Update the home card's page number indicator when the user swipes on the card.
    open val scrollListener: HomeCardView.HomeCardScrolledListener = object : HomeCardView.HomeCardScrolledListener {
        // Same as the comment listener: all three callbacks must be given, even when empty, for
        // the object to compile.
        override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {
        }

        override fun swipeNext(propertyId: Long, listingId: Long?, rentalId: String?, nextPhotoNum: Int, firstSwipe: Boolean) {
        }

        override fun swipePrevious(
            propertyId: Long,
            listingId: Long?,
            rentalId: String?,
            prevPhotoNum: Int,
            firstSwipe: Boolean
        ) {
        }
    }

    // No-op: Handle the result of a save search attempt.
    open fun onSavedSearchResult(savedSearchId: Long, shouldShowConfirmation: Boolean) {
    }

    // No-op: Set whether this search is a nearby search.
    open fun setNearbySearch(nearbySearch: Boolean) {
    }

    // No-op: Set whether this search is a sold search.
    open fun setSoldSearch(soldSearch: Boolean) {
    }
}
