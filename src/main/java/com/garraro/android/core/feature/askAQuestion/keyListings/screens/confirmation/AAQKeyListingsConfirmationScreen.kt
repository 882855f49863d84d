/*
 * Shows the confirmation screen of the key-listings question flow. The entry composable gets its
 * view model from Hilt, collects its state flow and passes that state to a stateless UI
 * composable, with the view model acting as the UI handler. The UI reports a screen impression,
 * sends the hardware back press and the close icon to navigateBack, and fills the shared AAQ base
 * layout with top content and a primary-action footer. A preview draws the same UI with a default
 * State and a handler that does nothing.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnHardwareBackClick
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpTrailingIcon

@Composable
internal fun AAQKeyListingsConfirmationScreen(
    model: AAQKeyListingsConfirmationViewModel = hiltViewModel(),
) {
    // collectAsState turns the state flow into Compose state, so this UI recomposes whenever the
    // view model emits a new State.
    AAQKeyListingsConfirmationUi(
        state = model.state.collectAsState().value,
        handler = model
    )
}

@Composable
private fun AAQKeyListingsConfirmationUi(
    state: AAQKeyListingsConfirmationViewModel.State,
    handler: AAQKeyListingsConfirmationScreenUiHandler
) {
    OnScreenImpression { handler.onScreenLoaded() }

    // The hardware back press and the close icon both call navigateBack, so both exits run the
    // same handler logic.
    OnHardwareBackClick {
        handler.navigateBack()
    }

    AAQBaseScreen(
        state = state,
        uiHandler = handler,
        header = null,
        trailingButton = BpTrailingIcon(BpActionBarIconType.Close, handler::navigateBack),
        isReshowRequired = false,
        content = {
            AAQKeyListingsConfirmationTopContent()
        },
        footer = {
            AAQKeyListingsConfirmationPrimaryActionContent()
        }
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun AAQKeyListingsConfirmationScreenPreview() {
    // The preview needs no view model: it uses a default-constructed State and a handler whose
    // callbacks do nothing.
    AAQKeyListingsConfirmationUi(
        state = AAQKeyListingsConfirmationViewModel.State(),
        handler = object: AAQKeyListingsConfirmationScreenUiHandler {
            override fun navigateBack() {}
            override fun onScreenLoaded() {}
        }
    )
}
