/*
 * Shows a vertical list of home cards in Compose, each drawn by a ProminentPhotoHomeCardView
 * hosted through AndroidView. The list passes a FavoritesViewModel to each card, which hands it to
 * the shared listener object and then uses that object for all four card listeners.
 */
package com.garraro.android.feature.sellerDashboard.compose.similarHomes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.uikit.compose.cardListPadding
import com.garraro.android.util.homeCards.HomeCardClickListeners
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

@Composable
fun SimilarHomes(
    homeCards: List<HomeCardData>,
    homeCardClickListeners: HomeCardClickListeners,
    model: FavoritesViewModel = viewModel()
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = cardListPadding, end = cardListPadding),
        verticalArrangement = Arrangement.spacedBy(cardListPadding)
    ) {
        // Keying by propertyId keeps each card's state with its property when the list reorders;
        // Compose throws if two cards share a propertyId.
        items(homeCards,
            key = {
                it.propertyId
            }
        ) { homeCard ->
            HomeCard(homeCard, homeCardClickListeners, model)
        }
    }
}

@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    homeCardClickListeners: HomeCardClickListeners,
    model: FavoritesViewModel = viewModel()
) {
    // Runs on every recomposition, so the listener object holds the current view model before any
    // click reaches it.
    homeCardClickListeners.setFavoritesViewModel(model)
    // The one listener object fills all four listener parameters.
    HomeCard(
        homeCardData,
        homeCardClickListeners,
        homeCardClickListeners,
        homeCardClickListeners,
        homeCardClickListeners
    )
}

// Takes the listeners directly, without a FavoritesViewModel.
@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    onClick: HomeCardView.HomeCardClickedListener? = null,
    onFavorite: HomeCardView.FavoriteButtonListener? = null,
    onShared: HomeCardView.ShareButtonListener? = null,
    onScrolled: HomeCardView.HomeCardScrolledListener? = null
) {
    // The factory runs once per view, so listeners are attached only then; update runs on creation
    // and again when homeCardData changes.
    AndroidView(factory = { context ->
        ProminentPhotoHomeCardView(context).apply {
            // A null listener is skipped and left unset on the view.
            onClick?.let { setOnHomeCardClickedListener(it) }
            onFavorite?.let { setOnFavoriteChangedListener(it) }
            onShared?.let { setOnShareButtonClickedListener(it) }
            onScrolled?.let { setHomeCardScrolledListener(it) }
        }
    }, update = {
        it.setData(homeCardData)
    })
}
