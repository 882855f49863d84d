/*
 * Shows the screen for a purchase mortgage lead after a banker has been matched, drawn from
 * view-model state, with every user action sent back as an executor intent. The public composable
 * gets its view model from Hilt and passes the model's state and its onIntent to a private,
 * stateless overload. That overload wraps the content in a scaffold and branches on the state:
 * Loading shows a centred spinner, and Loaded shows a title, a message, the banker card and a
 * close button. Back navigation and the close button both send OnCloseClick, so both exits reach
 * the same handler.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.annotations.DevicePreviews
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun PurchaseAssignedMortgageLeadScreen(
    model: PurchaseAssignedMortgageLeadViewModel = hiltViewModel()
) {
    val state = model.state
    // Hands off to the stateless overload, so the layout below depends only on the state value and
    // callback it receives, not on the view model.
    PurchaseAssignedMortgageLeadScreen(
        state = state,
        onIntent = model::onIntent
    )
}

@Composable
private fun PurchaseAssignedMortgageLeadScreen(
    state: PurchaseAssignedMortgageLeadState,
    onIntent: (PurchaseAssignedMortgageLeadExecutor.Intent) -> Unit
) {
    // The scaffold's back action sends the same OnCloseClick intent as the close button at the
    // bottom of the loaded content.
    ScaffoldScreen(
        onBack = { onIntent(PurchaseAssignedMortgageLeadExecutor.Intent.OnCloseClick) },
        backgroundColor = colorTheme.colorBackgroundSubtle
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Limits the content to 500dp wide, and the full-width parent column centres it, so
            // wide screens get a centred column of bounded width.
            Column(
                modifier = Modifier.widthIn(max = 500.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only two states are handled here. Loaded passes itself through so the content
                // can read the banker card data.
                when (state) {
                    is PurchaseAssignedMortgageLeadState.Loading -> PurchaseAssignedMortgageLeadScreenLoading()

                    is PurchaseAssignedMortgageLeadState.Loaded -> PurchaseAssignedMortgageLeadScreenLoaded(
                        state,
                        onIntent = onIntent
                    )
                }
            }
        }
    }
}

@Composable
private fun PurchaseAssignedMortgageLeadScreenLoading() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun PurchaseAssignedMortgageLeadScreenLoaded(
    state: PurchaseAssignedMortgageLeadState.Loaded,
    onIntent: (PurchaseAssignedMortgageLeadExecutor.Intent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = mediumHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this scrolling block the height left over after the close button and
        // its spacers. Long text then scrolls here while the button stays below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(largestVerticalPadding))
            Text(
                text = stringResource(R.string.confirmation_screen_title),
                style = bpFontHeadlineSmall()
            )
            Spacer(modifier = Modifier.height(mediumVerticalPadding))
            Text(
                text = stringResource(R.string.confirmation_screen_message_purchase_banker_matched),
                style = bpFontBodyBase()
            )
            Spacer(modifier = Modifier.height(largestVerticalPadding))
            // The card gets its data from state and raises no actions itself. Each tap becomes an
            // intent, and onMissingActivity wraps the card's value in OnMissingActivity unchanged.
            MortgageBankerCard(
                state = state.mortgageBankerCardData,
                onPhoneClick = { onIntent(PurchaseAssignedMortgageLeadExecutor.Intent.OnPhoneClick) },
                onEmailClick = { onIntent(PurchaseAssignedMortgageLeadExecutor.Intent.OnEmailClick) },
                onMessageClick = {
                    onIntent(
                        PurchaseAssignedMortgageLeadExecutor.Intent.OnMessageClick
                    )
                },
                onMissingActivity = {
                    onIntent(
                        PurchaseAssignedMortgageLeadExecutor.Intent.OnMissingActivity(it)
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(mediumVerticalPadding))
        // The close label comes from the core module's string resources, not the feature's R used
        // above.
        BPSecondaryOutlineButton(
            text = stringResource(id = com.garraro.android.core.R.string.close),
            onClick = { onIntent(PurchaseAssignedMortgageLeadExecutor.Intent.OnCloseClick) },
            modifier = Modifier.fillMaxWidth()
        )
        // Adds a gap below the button matching the one above it.
        Spacer(modifier = Modifier.height(mediumVerticalPadding))
    }
}

@DevicePreviews
@Composable
private fun PreviewPurchaseAssignedMortgageLeadScreen() {
    BPRedfinTheme {

    }
}
