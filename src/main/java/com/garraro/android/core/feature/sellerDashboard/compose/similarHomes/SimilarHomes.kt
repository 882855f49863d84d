/*
 * Shows a vertical list of home cards in Compose by hosting the View-based
 * ProminentPhotoHomeCardView. SimilarHomes lays out a LazyColumn keyed by propertyId. Each item
 * goes through the HomeCard overload that stores the favorites view model on the shared listener
 * object. That overload passes the same object as all four listener roles to the lower-level
 * HomeCard, which builds the view once and binds data on update.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.similarHomes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.homeCards.HomeCardClickListeners
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.uikit.compose.cardListPadding

@Composable
fun SimilarHomes(
    homeCards: List<HomeCardData>,
    homeCardClickListeners: HomeCardClickListeners,
    favoritesViewModel: FavoritesViewModel = viewModel(),
) {
    // One value serves as both the horizontal inset and the gap between cards.
    val cardPadding = cardListPadding

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = cardPadding, top = 0.dp, end = cardPadding, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(cardPadding),
    ) {
        // LazyColumn keys must be unique, so each propertyId may appear only once in homeCards.
        items(
            count = homeCards.size,
            key = { index -> homeCards[index].propertyId },
        ) { index ->
            HomeCard(
                homeCardData = homeCards[index],
                homeCardClickListeners = homeCardClickListeners,
                favoritesViewModel = favoritesViewModel,
            )
        }
    }
}

@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    homeCardClickListeners: HomeCardClickListeners,
    favoritesViewModel: FavoritesViewModel = viewModel(),
) {
    // The listener object is written again on every recomposition. Every card shares it, so it
    // holds whichever view model was passed last.
    homeCardClickListeners.favoritesViewModel = favoritesViewModel

    // The listener object must implement all four listener interfaces, because it fills every
    // role.
    HomeCard(
        homeCardData = homeCardData,
        homeCardClickedListeners = homeCardClickListeners,
        favoriteButtonClickedListener = homeCardClickListeners,
        shareButtonClickListener = homeCardClickListeners,
        scrolledListener = homeCardClickListeners,
    )
}

@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    homeCardClickedListeners: HomeCardView.HomeCardClickedListener? = null,
    favoriteButtonClickedListener: HomeCardView.FavoriteButtonListener? = null,
    shareButtonClickListener: HomeCardView.ShareButtonListener? = null,
    scrolledListener: HomeCardView.HomeCardScrolledListener? = null,
) {
    // The factory runs once per view, so listeners are attached only at creation and later changes
    // to them are ignored. The update block re-binds homeCardData on each recomposition.
    AndroidView(
        factory = { context ->
            ProminentPhotoHomeCardView(context).apply {
                // A null listener skips its setter, leaving the view's own default in place.
                homeCardClickedListeners?.let {
                    this.setOnHomeCardClickedListener(homeCardClickedListeners)
                }
                favoriteButtonClickedListener?.let {
                    this.setOnFavoriteChangedListener(favoriteButtonClickedListener)
                }
                shareButtonClickListener?.let {
                    this.setOnShareButtonClickedListener(shareButtonClickListener)
                }
                scrolledListener?.let {
                    this.setHomeCardScrolledListener(scrolledListener)
                }
            }
        },
        update = { view ->
            view.setData(homeCardData)
        },
    )
}
