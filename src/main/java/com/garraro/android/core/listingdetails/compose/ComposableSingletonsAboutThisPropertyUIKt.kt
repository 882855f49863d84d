/*
 * Holds a single composable lambda that draws ContactPropertyUI from a fixed ContactProperty, so
 * the contact card can render without any listing data being loaded.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.rdp.models.ContactProperty

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$AboutThisPropertyUIKt` {
    /**
     * Built once, when the object is first accessed, and fits any slot that takes a no-argument
     * composable.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // All fields are literals, so each recomposition shows the same title, agent,
            // brokerage and phone.
            ContactPropertyUI(
                ContactProperty(
                    title = "Contact this property",
                    subTitle = "Reach out to ask a question, schedule a tour, or request an application.",
                    agentName = "Jane Doe",
                    brokerage = "Example Realty",
                    phoneNumber = "(555) 010-0100",
                    ctaText = "",
                    isCallCtaEnabled = true,
                ),
            )
        }
}
