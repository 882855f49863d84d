/*
 * Renders the about-yourself step of the brokerage tour checkout as a navigation destination.
 * Invoking the instance inside a composable tells the view contract once that the screen is
 * active, obtains a Hilt-scoped view model and installs BtcBackHandler with the shared checkout
 * state. It then passes the view model's state and effects to the destination UI. Navigation and
 * bottom sheet callbacks go straight to the view contract, so the flow's host decides what happens
 * next.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel

@SuppressLint("ModifierNameMissingLayout")
@OptIn(ExperimentalAnimationApi::class)
internal class BtcAboutYourselfNavContent(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The Unit key runs this report once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewContract.onAboutYourselfScreenActive() }
        val aboutYourselfViewModel = hiltViewModel<BtcAboutYourselfViewModel>()
        // Collecting as state makes the destination recompose whenever the view model emits a new
        // UI state.
        val aboutYourselfUiState by aboutYourselfViewModel.state.collectAsState()
        BtcBackHandler(
            state = btcState,
            uiHandler = viewContract,
        )
        // Inside with, effect and this refer to the view model, so it also serves as the
        // destination's UI handler.
        with(aboutYourselfViewModel) {
            BtcAboutYourselfDestination(
                state = aboutYourselfUiState,
                effects = effect,
                uiHandler = this,
                onNavigateToPrivacyPolicy = viewContract::onNavigateToPrivacyPolicy,
                onNavigateToTermsOfUse = viewContract::onNavigateToTermsOfUse,
                onShowHaveWeMetBottomSheet = viewContract::onShowHaveWeMetBottomSheet,
                onHideHaveWeMetBottomSheet = viewContract::onHideBottomSheet,
                onNavigateToNextScreen = viewContract::onNavigateToNextScreenFromAboutYourselfScreen,
            )
        }
    }
}
