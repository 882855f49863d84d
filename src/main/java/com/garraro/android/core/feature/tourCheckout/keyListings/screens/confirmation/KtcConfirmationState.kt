/*
 * Declares the read-only values the confirmation screen reads. Initial is an abstract base that
 * gives every property an empty or null default, so a subclass overrides only the values it has.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation

import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcConfirmationAgentInfo

interface KtcConfirmationState {
    val dateString: String
    val agentInfo: KtcConfirmationAgentInfo?
    val userFirstName: String?
    val homeImageUrl: String?
    val homePrice: String?

    abstract class Initial : KtcConfirmationState {
        // dateString is non-nullable, so its default is an empty string rather than null.
        override val dateString: String = ""
        override val agentInfo: KtcConfirmationAgentInfo? = null
        override val userFirstName: String? = null
        override val homeImageUrl: String? = null
        override val homePrice: String? = null
    }
}
