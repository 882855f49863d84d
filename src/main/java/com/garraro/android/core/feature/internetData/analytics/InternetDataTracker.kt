/*
 * Sends impression and click events for the internet data modal through the tracking controller
 * inherited from SharedActivityTracker. Every event is tagged with the internet modal section.
 * Provider cards, the ghost town view and the two info links each add their own target, and only
 * the modal and provider-card impressions attach string parameters.
 */
package com.garraro.android.core.feature.internetData.analytics

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.internetData.InternetProvider
import javax.inject.Inject

/**
 * Class for collecting tracking data for Internet Data Modal Experience events.
 */
class InternetDataTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Section, target and parameter names sent with the events below; changing a value changes
     * what the analytics backend receives.
     */
    companion object {
        const val INTERNET_MODAL_SECTION = "internet_modal"
        const val PROVIDER_CARD_TARGET = "provider_card"
        const val GHOST_TOWN_TARGET = "ghost_town"
        const val SPEED_INFO_LINK_TARGET = "speed_info_link"
        const val TYPE_INFO_LINK_TARGET = "type_info_link"
        const val NUM_CARDS_SHOWN_DETAIL = "num_cards_shown"
        const val PROVIDER_NAME_DETAIL = "provider_name"
        const val SPEED_DETAIL = "speed"
        const val TYPES_DETAIL = "types"
    }

    /**
     * The modal impression has no target, only the card count converted to a string, so 3 is sent
     * as "3".
     */
    fun trackInternetModalImpression(numCardsShown: Int) {
        trackingController.trackImpression {
            section(INTERNET_MODAL_SECTION)
            params(
                mapOf(
                    NUM_CARDS_SHOWN_DETAIL to numCardsShown.toString()
                )
            )
        }
    }

    /**
     * Technologies are joined with joinToString's default ", " separator, so a list of "Fiber" and
     * "Cable" becomes "Fiber, Cable".
     */
    fun trackProviderCardImpression(internetProvider: InternetProvider) {
        trackingController.trackImpression {
            section(INTERNET_MODAL_SECTION)
            target(PROVIDER_CARD_TARGET)
            params(
                mapOf(
                    PROVIDER_NAME_DETAIL to internetProvider.providerName,
                    SPEED_DETAIL to internetProvider.speedSummary,
                    TYPES_DETAIL to internetProvider.supportedTechnologies.joinToString()
                )
            )
        }
    }

    /**
     * Sent without parameters; only the section and target identify this event.
     */
    fun trackGhostTownImpression() {
        trackingController.trackImpression {
            section(INTERNET_MODAL_SECTION)
            target(GHOST_TOWN_TARGET)
        }
    }

    /**
     * Clicks use trackClick rather than trackImpression but keep the same section and a
     * link-specific target.
     */
    fun trackSpeedInfoClick() {
        trackingController.trackClick {
            section(INTERNET_MODAL_SECTION)
            target(SPEED_INFO_LINK_TARGET)
        }
    }

    fun trackTypesInfoClick() {
        trackingController.trackClick {
            section(INTERNET_MODAL_SECTION)
            target(TYPE_INFO_LINK_TARGET)
        }
    }
}
