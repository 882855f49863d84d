/*
 * Shows the your-name step of the key-listings question flow. The entry point gets a Hilt view
 * model, reads its state and passes both the state and the model, acting as handler, to a
 * stateless UI. That UI reports an impression, puts first- and last-name fields in the shared base
 * screen and offers a Next button tied to state.ctaEnabled.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreen
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQFirstNameField
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQLastNameField
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun AAQKeyListingsYourNameScreen(
    model: AAQKeyListingsYourNameViewModel = hiltViewModel()
) {
    // collectAsState makes each newly emitted state trigger recomposition with fresh field values.
    val state = model.state.collectAsState().value
    AAQKeyListingsYourNameUi(state, model)
}

/**
 * Because this UI never touches the view model, it can take any handler, such as a fake one.
 */
@Composable
private fun AAQKeyListingsYourNameUi(
    state: AAQKeyListingsYourNameViewModel.State,
    handler: AAQKeyListingsYourNameScreenUiHandler
) {
    OnScreenImpression { handler.onScreenLoaded() }
    AAQBaseScreen(
        state = state,
        uiHandler = handler,
        content = {
            AAQFirstNameField(state, handler, true)
            Spacer(modifier = Modifier.height(spacing700))
            AAQLastNameField(state, handler)
        },
        footer = {
            TcBottomCta(
                text = stringResource(id = R.string.next),
                enabled = state.ctaEnabled,
                onCtaClick = handler::onCtaClicked
            )
        },
    )
}
