/*
 * Renders the are-you-committed step of the AAQ key-listings flow. The entry composable reads the
 * view model's state and passes it, with the view model as event handler, to a private composable
 * that lays out the shared base screen. The body holds the disclaimer and the options, and the
 * footer holds a Next button driven by state.isCtaEnabled and state.isLoading.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedDisclaimer
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedOptions
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.uikit.blueprint.spacing900

@Composable
internal fun AAQKeyListingsAreYouCommittedScreen(
    model: AAQKeyListingsAreYouCommittedViewModel = hiltViewModel()
) {
    // collectAsState() without an initial value means state is a StateFlow; reading .value
    // subscribes this composable, so it recomposes on each new State.
    val state = model.state.collectAsState().value
    // The view model itself serves as the UI handler, so option, dialog and button events go
    // straight to it.
    AAQKeyListingsAreYouCommittedUi(state, model)
}

/**
 * The subtitle with the agreement link comes first and the two options below it, as on the tour
 * checkout's are-you-committed screen.
 */
@Composable
private fun AAQKeyListingsAreYouCommittedUi(
    state: AAQKeyListingsAreYouCommittedViewModel.State,
    handler: AAQKeyListingsAreYourCommittedScreenScreenUiHandler
) {
    // The impression callback goes to the same handler that receives every other event from this
    // screen.
    OnScreenImpression { handler.onScreenLoaded() }
    AAQBaseScreen(
        state = state,
        uiHandler = handler,
        content = {
            AAQAreYouCommittedDisclaimer(state, handler)
            Spacer(modifier = Modifier.height(spacing900))
            AAQAreYouCommittedOptions(state, handler)
        },
        footer = {
            TcBottomCta(
                text = stringResource(id = R.string.next),
                enabled = state.isCtaEnabled,
                isLoading = state.isLoading,
                onCtaClick = handler::onCtaClicked
            )
        },
    )
}
