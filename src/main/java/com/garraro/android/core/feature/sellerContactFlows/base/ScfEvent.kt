package com.garraro.android.core.feature.sellerContactFlows.base

/**
 * Events for Seller Contact Flows.
 */
sealed class ScfEvent {
    /**
     * Both events carry no data, so each is a single shared instance.
     */
    object LaunchTermsOfUse : ScfEvent()
    object LaunchPrivacyPolicy : ScfEvent()
}
