/*
 * Hosts a classic ProminentPhotoHomeCardViewBP inside Compose through AndroidView. The view is
 * built once with listeners for favorite, click, share and photo swipes, and each update rebinds
 * its data and rental contact section. The built view is kept in cardView so that an effect keyed
 * on the view model's redrawTrigger can reapply the favorite state whenever that trigger changes.
 * A second effect reports the impression when the card enters composition.
 */
package com.garraro.android.feature.search.ui.homeCard.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel

@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    onHomeCardClick: (home: IHome) -> Unit,
    onHomeShare: (IHome) -> Unit,
    onFavoriteChanged: ((IHome, Boolean) -> Unit)? = null,
    onSwipeNextPhoto: (propertyId: Long, nextPhotoNum: Int, firstSwipe: Boolean) -> Unit,
    onSwipePrevPhoto: (propertyId: Long, prevPhotoNum: Int, firstSwipe: Boolean) -> Unit,
    onImpression: (home: IHome) -> Unit,
    onHomeCardCtaClick: (home: IHome) -> Unit,
    onHomeCardPhoneButtonClick: (phoneNumber: String) -> Unit,
) {
    // Called without a key, viewModel returns the SearchListViewModel of the nearest
    // ViewModelStoreOwner, so cards under the same owner share its redrawTrigger.
    val viewModel = viewModel<SearchListViewModel>()
    val redrawTrigger by viewModel.redrawTrigger.collectAsState()
    val cardView = remember { mutableStateOf<HomeCardView?>(null) }
    // The click listener below is remembered once, so it reads homeCardData through this updated
    // state to get the latest home instead of the one from first composition.
    val dataState = rememberUpdatedState(homeCardData)
    val onHomeClickTransformer = remember {
        HomeCardView.HomeCardClickedListener { _, _, _ -> onHomeCardClick(dataState.value.home) }
    }
    // Listeners set in this factory are attached when AndroidView creates the view.
    val factory: (Context) -> ProminentPhotoHomeCardViewBP =  remember(
        onHomeShare,
        onFavoriteChanged,
        onHomeClickTransformer,
        onSwipeNextPhoto,
        onSwipePrevPhoto
    ) {
        { context ->
            ProminentPhotoHomeCardViewBP(context).apply {
                // Keeps a handle on the created view for the redraw effect, which runs outside
                // factory and update.
                cardView.value = this

                // Bind favorite
                if (onFavoriteChanged != null) {
                    setOnFavoriteChangedListener { cardView, _, nowFavorited ->
                        onFavoriteChanged(cardView.data.home, nowFavorited)
                    }
                } else {
                    // Without a favorite callback the card shows no favorite button.
                    showFavoriteButton(false)
                    hideFavoriteButton()
                }

                setOnHomeCardClickedListener(onHomeClickTransformer)

                setOnShareButtonClickedListener { homeCardView, _ ->
                    onHomeShare(homeCardView.data.home)
                }

                setHomeCardScrolledListener(object : HomeCardView.HomeCardScrolledListener {
                    override fun swipeNext(propertyId: Long, listingId: Long?, rentalId: String?, nextPhotoNum: Int, firstSwipe: Boolean) {
                        onSwipeNextPhoto(propertyId, nextPhotoNum, firstSwipe)
                    }

                    override fun swipePrevious(propertyId: Long, listingId: Long?, rentalId: String?, prevPhotoNum: Int, firstSwipe: Boolean) {
                        onSwipePrevPhoto(propertyId, prevPhotoNum, firstSwipe)
                    }

                    // Scroll events that are not a next or previous swipe are ignored.
                    override fun onHomeCardScrolled(propertyId: Long, photoIndex: Int) {}
                })
            }
        }
    }

    // Rebuilt whenever homeCardData or either contact callback changes, so AndroidView runs it
    // again and the view is rebound to the new data.
    val update: (ProminentPhotoHomeCardViewBP) -> Unit = remember(homeCardData, onHomeCardCtaClick, onHomeCardPhoneButtonClick) {
        { cardView ->
            cardView.apply {
                setData(homeCardData)

                // Rental CTA
                if (homeCardData.home.isRental) {
                    setRentalHomeCardContactListener(object : HomeCardView.RentalHomeCardContactListener {
                        override fun onRequestATour(home: HomeCardData) {
                            // The CTA callback runs only when the card data holds a non-null home.
                            home.home?.let(onHomeCardCtaClick)
                        }

                        override fun onSelectPhoneNumber(phone: String) {
                            onHomeCardPhoneButtonClick(phone)
                        }
                    })
                } else {
                    // The same view can be rebound from a rental to a non-rental home, so the
                    // listener is cleared and the contact section hidden.
                    setRentalHomeCardContactListener(null)
                    findViewById<View>(com.garraro.android.core.R.id.rental_contact_section)?.visibility = View.GONE
                }
            }
        }
    }

    AndroidView(factory = factory, update = update)

    // Favorite redraw
    LaunchedEffect(redrawTrigger) {
        // Runs on first composition and whenever redrawTrigger changes, using the homeCardData
        // from the composition that launched it.
        cardView.value?.setFavorite(homeCardData.isFavorited)
    }

    // Report the impression once
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the card enters composition, not when its data
        // changes.
        onImpression(homeCardData.home)
    }
}
