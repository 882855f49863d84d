package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

import androidx.compose.runtime.Composable

// Content rendered with the trivial state and handler.
internal val trivialContactYourAgentContent: @Composable () -> Unit = {
    ContactYourAgentContent(PurchaseFlowContactYourAgentState.Ready.trivial, PurchaseFlowContactYourAgentUiHandler.trivial)
}
