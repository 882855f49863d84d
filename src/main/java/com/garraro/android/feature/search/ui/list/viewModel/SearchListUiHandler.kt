package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.homes.IHome

/**
 * Observable event in the SearchList page: typically the user interacting with the UI,
 * either by gestures or system events.
 */
interface SearchListUiHandler {
    // HomeCard events
    fun onHomeCardCtaClick(home: IHome)
    fun onHomeCardClick(home: IHome)
    /**
     * Only the phone string is passed, not the home it belongs to.
     */
    fun onHomeCardPhoneButtonClick(phone: String)
    fun onHomeCardImpression(home: IHome)
    fun onHomeShare(home: IHome)
    fun onFavoriteClick(home: IHome, isFavorite: Boolean)
    fun onSwipeNextPhoto(propertyId: Long, nextPhotoNum: Int, firstSwipe: Boolean)
    fun onSwipePrevPhoto(propertyId: Long, prevPhotoNum: Int, firstSwipe: Boolean)

    // Sort menu events
    fun onSortMenuExpandClick()
    /**
     * Index is a position in the sort menu, the same kind of value that
     * Mutation.SortMenu.SelectItem carries. Its range is not checked here.
     */
    fun onSortMenuSelectItem(index: Int)
    fun onSortMenuDismissClick()
    fun onSortMenuImpression()

    // Miscellaneous events
    fun onDismissRentalNotice()
    fun onSearchAssistantClick()
}
