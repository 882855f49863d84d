/*
 * Provides two composable lambdas that render KtcConfirmationScreen from a hard-coded anonymous
 * Initial state. The second lambda wraps the first in a material Surface.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcConfirmationAgentInfo

// Sample confirmation screen content with fixed agent and date data
internal val lambda1: @Composable() () -> Unit = {
    KtcConfirmationScreen(object : KtcConfirmationState.Initial() {
        // The date reaches the screen as a display-ready string, so the screen does no date
        // formatting of its own.
        override val dateString: String = "Friday, August 26 at 12:30 pm PST"
        // The arguments are positional, so their order must match the KtcConfirmationAgentInfo
        // constructor.
        override val agentInfo: KtcConfirmationAgentInfo = KtcConfirmationAgentInfo(
            "Selma Holmes",
            "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
            "Garden-Burnett Realty",
            "License #123456",
            "Relationship building has always been the most imperative quality that I strive to exemplify with my clients because it develops the trust needed to obtain the best results. There is an unbelievable enjoyment I get connecting with people. My constant study and awareness of the market allows me to deliver a great detail of value that assures my clients they are making the most informed decisions."
        )
        // homeImageUrl and homePrice are not overridden, so they keep the null defaults from
        // Initial.
        override val userFirstName: String = "John"
    })
}

internal val lambda2: @Composable() () -> Unit = {
    Surface {
        // Inside Surface the screen is drawn on the theme's surface background and content color.
        lambda1()
    }
}
