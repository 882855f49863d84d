/*
 * Renders the below-minimum variant of the listing block box through GenericBlockBoxUI, with a
 * fixed header, a reason title and a body that shows the listing agent's contact details via
 * ContactListingAgent. A preview composable shows it inside the theme for each dark-mode value.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun BelowMinUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    // Contact name, phone and broker name go straight from the loaded data to ContactListingAgent
    // along with the same handler the frame gets.
    GenericBlockBoxUI(
        header = stringResource(R.string.block_below_min_header),
        title = stringResource(R.string.block_below_min_reason),
        showContactSupport = loadedState.showContactSupport,
        bodyContent = {
            ContactListingAgent(loadedState.data.contactName, loadedState.data.contactPhoneNumber, loadedState.data.contactBrokerName, handler)
        },
        handler = handler,
    )
}

@Composable
internal fun BelowMinUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) = BPRedfinTheme(darkMode) {
    BelowMinUI(loadedState = previewLoadedState)
}
