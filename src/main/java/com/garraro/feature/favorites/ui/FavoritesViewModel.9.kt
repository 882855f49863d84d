package com.garraro.feature.favorites.ui

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.util.RiftUtil
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

// This file shows part of the FavoritesViewModel class: the home card and comment
// handlers that emit navigation events, the shortlist check, and the empty swipe and
// scroll callbacks. The members below are declared in the other parts of the class.
//
//   val eventEmitter: FavoritesEventEmitter
//   val favoritesPageTracker: FavoritesPageTracker
//   private val trackingController: TrackingController
//   private val currentHomeCardList: List<HomeCardData>
//   private fun findHomeByPropertyId(propertyId: Long): IHome?
class FavoritesViewModel(
    private val tourUseCase: TourUseCase
) : ViewModel(), FavoritesUiHandler {

    private companion object

    private val currentShortlistIds: Set<Long> = emptySet()

    // Card Interactions

    override fun onHomeCardViewed(propertyId: Long) {
        // No impression is tracked for an id with no matching home.
        val home = findHomeByPropertyId(propertyId) ?: return
        val cardData = currentHomeCardList.find { it.propertyId == propertyId }

        val params = buildMap {
            // Home params go in first, so a "key_facts" entry added below replaces any key of that
            // name.
            putAll(RiftUtil.getHomeParams(home))
            // Key facts are added only when a card exists and its list is non-empty; ["3 beds", "2
            // baths"] becomes "3 beds,2 baths".
            cardData?.keyFacts?.takeIf { it.isNotEmpty() }?.let {
                put("key_facts", it.joinToString(","))
            }
        }
        trackingController.trackImpression {
            setSection("home_card")
            setParams(params)
        }
    }

    override fun onHomeCardClick(propertyId: Long, view: View, photoPosition: Int) {
        viewModelScope.launch {
            // The click is ignored, with no tracking and no navigation, unless both the card and
            // the home are found.
            val homeCard = currentHomeCardList.find { it.propertyId == propertyId } ?: return@launch
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            val rentalsId = home.rentalsInfo?.rentalsId ?: ""
            if (homeCard.isShortlisted) {
                favoritesPageTracker.trackShortlistHomeCardClick(rentalsId)
            }
            eventEmitter.tryEmit(
                FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                    home = home,
                    photoPosition = photoPosition
                )
            )
        }
    }

    override fun onHomeCardScroll(propertyId: Long, photoIndex: Int) {
    }

    override fun onSwipePrev(
        propertyId: Long,
        listingId: Long?,
        rentalId: String?,
        prevPhotoNum: Int,
        isFirstSwipe: Boolean
    ) {
    }

    override fun onSwipeNext(
        propertyId: Long,
        listingId: Long?,
        rentalId: String?,
        nextPhotoNum: Int,
        isFirstSwipe: Boolean
    ) {
    }

    override fun onCommentSectionClick(propertyId: Long, loginGroupId: Long) {
        viewModelScope.launch {
            // Both comment handlers open the composer the same way, passing the login group id as
            // the scheduled message group.
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            eventEmitter.tryEmit(
                FavoritesEventEmitter.Event.NavigateToCommentComposer(
                    home = home,
                    scheduledMessageGroupId = loginGroupId
                )
            )
        }
    }

    override fun onRecentCommentClick(propertyId: Long, loginGroupId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            eventEmitter.tryEmit(
                FavoritesEventEmitter.Event.NavigateToCommentComposer(
                    home = home,
                    scheduledMessageGroupId = loginGroupId
                )
            )
        }
    }

    override fun onScheduleTourClick(propertyId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            try {
                val tours = tourUseCase.getTours().await()
                // With upcoming tours the details screen opens with tabs hidden at position -3;
                // with none it shows tabs at position -2.
                val (displayTabs, photoIndex) =
                    if (tours.upComingTours.isNotEmpty()) false to -3 else true to -2
                eventEmitter.tryEmit(
                    FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                        home = home,
                        photoPosition = photoIndex,
                        displayTabs = displayTabs,
                        hasSwipedMedia = true
                    )
                )
            } catch (_: Exception) {
                // Any failure while loading tours still opens the details screen, at photo 0 with
                // default tabs and media flags, so the tap is never lost.
                eventEmitter.tryEmit(
                    FavoritesEventEmitter.Event.NavigateToPropertyDetails(
                        home = home,
                        photoPosition = 0
                    )
                )
            }
        }
    }

    fun isShortlisted(propertyId: Long): Boolean = propertyId in currentShortlistIds

}
