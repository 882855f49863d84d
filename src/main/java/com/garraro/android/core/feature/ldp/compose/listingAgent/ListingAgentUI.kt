package com.garraro.android.core.feature.ldp.compose.listingAgent

import androidx.compose.ui.unit.dp

private object ListingAgentUI {

    /**
     * Fixed slot for the brokerage logo: 140dp by 20dp, a 7:1 ratio.
     */
    object BrokerageLogo {
        val height = 20.dp
        val width = 140.dp
    }
}
