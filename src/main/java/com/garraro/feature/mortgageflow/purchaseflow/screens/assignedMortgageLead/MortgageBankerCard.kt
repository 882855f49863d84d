package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import androidx.compose.ui.unit.dp

/**
 * Holds fixed layout dimensions for the mortgage banker card.
 */
internal object MortgageBankerCard {

    object BankerImage {
        val size = 64.dp
    }

}
