/*
 * Renders the seller dashboard's similar-homes screen, with a toolbar, a spacer and then content
 * that depends on the load state. The first overload reads the state from a
 * SellerDashboardSimilarHomesViewModel and hands it to the second, which draws everything. In the
 * second, a loading state shows a centered spinner and a loaded state passes the home list, click
 * listeners and a FavoritesViewModel to SimilarHomes.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.similarHomes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerDashboard.compose.SellerDashboardToolbar
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardSimilarHomesViewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.homeCards.HomeCardClickListeners
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.screenPadding

/**
 * Entry point that reads uiStateHomeCardData from the model when it composes, so how the screen
 * updates follows whatever that property reads. No favorites model is passed, so the second
 * overload's default applies.
 */
@Composable
fun SimilarHomeUI(
    homeCardClickListeners: HomeCardClickListeners,
    model: SellerDashboardSimilarHomesViewModel = viewModel(),
    onBackArrowClick: () -> Unit,
) {
    SimilarHomeUI(
        uiState = model.uiStateHomeCardData,
        homeCardClickListeners = homeCardClickListeners,
        onBackArrowClick = onBackArrowClick
    )
}

/**
 * The favorites model is nullable even though its default is viewModel(). A caller passing null
 * still gets one, because the loaded branch resolves it at that point.
 */
@Composable
fun SimilarHomeUI(
    uiState: UiState<List<HomeCardData>>,
    homeCardClickListeners: HomeCardClickListeners,
    model: FavoritesViewModel? = viewModel(),
    onBackArrowClick: () -> Unit,
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SellerDashboardToolbar(
                title = stringResource(id = R.string.similar_homes_title),
                modifier = Modifier.padding(
                    start = screenPadding,
                    top = screenPadding
                ),
                onBackArrowClick = onBackArrowClick
            )

            Spacer(modifier = Modifier.height(36.dp))

            // Any state other than Loading or DataLoaded draws nothing below the toolbar and
            // spacer.
            when (uiState) {
                is UiState.Loading -> {
                    // The Box fills the space left under the toolbar, so the spinner centers in
                    // that area rather than on the whole screen.
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
                is UiState.DataLoaded -> {
                    // Here viewModel() returns the FavoritesViewModel from the current
                    // ViewModelStoreOwner, creating it if it does not exist yet.
                    SimilarHomes(
                        uiState.data,
                        homeCardClickListeners,
                        model ?: viewModel()
                    )
                }
                else -> {
                    //no-op
                }
            }
        }
    }
}
