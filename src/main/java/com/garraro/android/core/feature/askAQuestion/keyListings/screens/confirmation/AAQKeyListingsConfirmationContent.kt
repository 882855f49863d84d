/*
 * Draws the key-listings confirmation step in two pieces: a top block with a title and a message,
 * separated by spacers, and a bottom Done button that asks the screen's view model to navigate
 * back. The view model comes from hiltViewModel, so it belongs to the current ViewModelStoreOwner
 * unless a caller passes one in.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.uikit.blueprint.bpFontBodyLarge
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

/** The confirmation's own title and message: the request reached the listing agent. */
@Composable
internal fun AAQKeyListingsConfirmationTopContent() {
    // The larger spacer sits above the title, and the smaller one sits between the title and the
    // message.
    Spacer(modifier = Modifier.height(spacing700))
    Text(
        text = stringResource(id = R.string.aaq_key_listings_confirmation_title),
        style = bpFontHeadlineSmall()
    )
    Spacer(modifier = Modifier.height(spacing500))
    Text(
        text = stringResource(id = R.string.aaq_key_listings_confirmation_message),
        style = bpFontBodyLarge()
    )
}

/** Done leaves the flow, as the close icon does. */
@Composable
internal fun AAQKeyListingsConfirmationPrimaryActionContent(
    model: AAQKeyListingsConfirmationViewModel = hiltViewModel(),
) {
    // model::navigateBack is passed as a reference and not called here, so navigation happens only
    // when the button is tapped.
    TcBottomCta(
        text = stringResource(id = R.string.done),
        onCtaClick = model::navigateBack
    )
}
