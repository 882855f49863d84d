/*
 * Shows the seller dashboard's similar-homes screen: a toolbar with a back arrow, then a centered
 * spinner while loading or the list of homes once loaded. The first overload pulls state from
 * SellerDashboardSimilarHomesViewModel and hands it to the second, which renders from a plain
 * UiState and passes a FavoritesViewModel on to SimilarHomes.
 */
package com.garraro.android.feature.sellerDashboard.compose.similarHomes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.feature.sellerDashboard.compose.SellerDashboardToolbar
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardSimilarHomesViewModel
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.util.homeCards.HomeCardClickListeners
import com.garraro.android.viewmodel.UiState
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

@Composable
fun SimilarHomeUI(
	homeCardClickListeners: HomeCardClickListeners,
	model: SellerDashboardSimilarHomesViewModel = viewModel(),
	onBackArrowClick: () -> Unit,
) {
	// remember keeps the same state holder from the model across recompositions, while its value
	// is read again each time this composable runs.
	val uiHomeCardData = remember { model.uiStateHomeCardData }

	SimilarHomeUI(
		uiState = uiHomeCardData.value,
		homeCardClickListeners = homeCardClickListeners,
		onBackArrowClick = onBackArrowClick,
	)
}

/**
 * Takes the state directly, so it can render without the similar-homes view model.
 */
@Composable
fun SimilarHomeUI(
	uiState: UiState<List<HomeCardData>>,
	homeCardClickListeners: HomeCardClickListeners,
	model: FavoritesViewModel = viewModel(),
	onBackArrowClick: () -> Unit,
) {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(background),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		SellerDashboardToolbar(
			modifier = Modifier
				.padding(start = screenPadding, top = screenPadding),
			titleRes = R.string.similar_homes_title,
			onBackArrowClick = onBackArrowClick,
		)

		Spacer(modifier = Modifier.size(36.dp))

		when(uiState) {
			is UiState.Loading -> {
				// Filling the remaining space lets the spinner center in the area below the
				// toolbar and spacer.
				Box(
					modifier = Modifier.fillMaxSize(),
				) {
					CircularProgressIndicator(
						modifier = Modifier.align(Alignment.Center)
					)
				}
			}

			is UiState.DataLoaded -> {
				// The favorites view model is passed down to SimilarHomes.
				SimilarHomes(
					homes = uiState.data,
					homeCardClickListeners = homeCardClickListeners,
					model = model,
				)
			}

			else -> {

			}
		}

	}

}
