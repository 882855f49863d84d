/*
 * Relays photo swipes on home cards to the fragment's list view model, passing the property id,
 * the photo number and the first-swipe flag.
 */
package com.garraro.android.core.fragment

import com.garraro.android.core.view.HomeCardView

internal class HomeCardScrollListener(private val fragment: NewHomeSearchListFragment) :
  HomeCardView.HomeCardScrolledListener {
  override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {
  }

  override fun swipePrevious(
    propertyId: Long,
    listingId: Long?,
    rentalId: String?,
    prevPhotoNum: Int,
    firstSwipe: Boolean,
  ) {
    // The photo number moved back to goes to the view model along with firstSwipe unchanged.
    fragment.listViewModel.onSwipePrevious(propertyId, prevPhotoNum, firstSwipe)
  }

  override fun swipeNext(
    propertyId: Long,
    listingId: Long?,
    rentalId: String?,
    nextPhotoNum: Int,
    firstSwipe: Boolean,
  ) {
    // Same as the previous swipe, but reports the photo number being moved forward to.
    fragment.listViewModel.onSwipeNext(propertyId, nextPhotoNum, firstSwipe)
  }
}
