/*
 * Forwards photo swipes on home cards to the fragment's list view model, passing only the property
 * id, target photo number and first-swipe flag.
 */
package com.garraro.android.fragment

import com.garraro.android.view.HomeCardView

class HomeCardScrollListener(private val fragment: NewHomeSearchListFragment) : HomeCardView.HomeCardScrolledListener {
    /**
     * Only swipes are forwarded; scroll position changes are not acted on.
     */
    override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {}

    override fun swipeNext(propertyId: Long, listingId: Long?, rentalId: String?, nextPhotoNum: Int, firstSwipe: Boolean) {
        fragment.listViewModel.onSwipeNext(propertyId, nextPhotoNum, firstSwipe)
    }

    override fun swipePrevious(propertyId: Long, listingId: Long?, rentalId: String?, prevPhotoNum: Int, firstSwipe: Boolean) {
        fragment.listViewModel.onSwipePrevious(propertyId, prevPhotoNum, firstSwipe)
    }
}
