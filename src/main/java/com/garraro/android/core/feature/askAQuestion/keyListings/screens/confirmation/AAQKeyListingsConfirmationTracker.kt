/*
 * Records an analytics impression when the question-submitted confirmation is viewed. Each call
 * tags the section and the property id on a tracking controller made from the injected factory.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class AAQKeyListingsConfirmationTracker @Inject constructor(factory: TrackingController.Factory) {

    fun trackScreenViewed(propertyId: String) {
        trackingController.trackImpression {
            section(Section.KEY_LISTING_AAQ_QUESTION_SUBMITTED)
            params(mapOf(
                Params.PROPERTY_ID to propertyId
            ))
        }
    }

    /**
     * The controller is created once, when the tracker is constructed. It is declared below
     * trackScreenViewed, but it is still ready before any call to that function.
     */
    private val trackingController = factory.create(true) { "ldp" }

    private object Section {
        const val KEY_LISTING_AAQ_QUESTION_SUBMITTED = "key_listing_aaq_question_submitted"
    }

    private object Params {
        const val PROPERTY_ID = "property_id"
    }
}
