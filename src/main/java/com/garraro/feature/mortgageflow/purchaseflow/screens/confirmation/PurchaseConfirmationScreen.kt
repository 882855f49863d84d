/*
 * Shows the shared confirmation screen for the purchase flow, passing it the purchase-specific
 * message and a view model that Hilt provides for the current view-model store owner.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationScreen
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun PurchaseConfirmationScreen() {
    val viewModel = hiltViewModel<PurchaseConfirmationViewModel>()
    ConfirmationScreen(
        stringResource(R.string.confirmation_screen_message_purchase),
        viewModel,
    )
}
