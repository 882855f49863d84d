/*
 * Draws the low credit confirmation screen from its Hilt view model. The view model's state is
 * observed: while it is Loading, a centered progress spinner fills the screen. Once it is Loaded,
 * RatePendingScreen shows the first name, with the view model itself passed as the UI handler.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun LowCreditConfirmationScreen() {
    val model = hiltViewModel<LowCreditConfirmationViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and reading value recomposes this
    // function on each new state.
    val state = model.state.collectAsStateWithLifecycle().value
    when(state) {
        is LowCreditConfirmationStateHolder.State.Loaded -> RatePendingScreen(
            firstName = state.firstName,
            subtitle = stringResource(R.string.refi_low_credit_confirmation_subtitle),
            uiHandler = model
        )
        is LowCreditConfirmationStateHolder.State.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
