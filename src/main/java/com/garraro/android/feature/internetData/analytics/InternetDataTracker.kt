/*
 * Reports analytics events for the internet modal: each method sends one impression or click
 * through the inherited trackingController, always under the internet_modal section, with a target
 * and, for the two param-carrying impressions, string params naming what was shown.
 */
package com.garraro.android.feature.internetData.analytics

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.internetData.InternetProvider
import javax.inject.Inject

class InternetDataTracker @Inject constructor(trackingControllerFactory: TrackingController.Factory) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * The count is sent as its decimal string, so 3 becomes "3"; no target is set, so the event
     * stands for the modal itself rather than a card.
     */
    fun trackInternetModalImpression(numCardsShown: Int) {
        trackingController.trackImpression {
            section = INTERNET_MODAL_SECTION
            params = mapOf(
                NUM_CARDS_SHOWN_DETAIL to numCardsShown.toString()
            )
        }
    }

    /**
     * Technologies are joined with joinToString's default ", " separator, so two entries A and B
     * are sent as the single string "A, B" under the types key.
     */
    fun trackProviderCardImpression(internetProvider: InternetProvider) {
        trackingController.trackImpression {
            section = INTERNET_MODAL_SECTION
            target = PROVIDER_CARD_TARGET
            params = mapOf(
                PROVIDER_NAME_DETAIL to internetProvider.providerName,
                SPEED_DETAIL to internetProvider.speedSummary,
                TYPES_DETAIL to internetProvider.supportedTechnologies.joinToString()
            )
        }
    }

    /**
     * Carries no params, only the ghost_town target.
     */
    fun trackGhostTownImpression() {
        trackingController.trackImpression {
            section = INTERNET_MODAL_SECTION
            target = GHOST_TOWN_TARGET
        }
    }

    fun trackSpeedInfoClick() {
        trackingController.trackClick {
            section = INTERNET_MODAL_SECTION
            target = SPEED_INFO_LINK_TARGET
        }
    }

    fun trackTypesInfoClick() {
        trackingController.trackClick {
            section = INTERNET_MODAL_SECTION
            target = TYPE_INFO_LINK_TARGET
        }
    }

    /**
     * Changing any value here changes the section, target or param key sent on every event that
     * uses it.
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

}
