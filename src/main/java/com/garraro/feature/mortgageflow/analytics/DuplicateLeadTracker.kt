/*
 * Sends analytics events for the duplicate-lead modal: one impression event and two click events,
 * all through one controller built from the injected factory when the tracker is created. Every
 * event carries the modal section name. Callers pass the page name, for which the companion offers
 * four constants. Clicks also name the tapped control as the target.
 */
package com.garraro.feature.mortgageflow.analytics

import com.garraro.android.core.analytics.TrackingController

class DuplicateLeadTracker(
    factory: TrackingController.Factory,
) {

    private val trackingController: TrackingController = factory.create(true) { "" }

    fun onImpression(page: String, contextId: String?) {
        trackingController.trackEventWithBuilder(page) {
            action = "impression"
            section = SECTION_DUPLICATION_MODAL
            // The context id goes in as a one-entry map under KEY_CONTEXT_ID; a null id passes
            // null to params rather than an empty map.
            params(contextId?.let { mapOf(KEY_CONTEXT_ID to it) })
        }
    }

    fun onOkClick(page: String) {
        trackingController.trackEventWithBuilder(page) {
            action = "click"
            section = SECTION_DUPLICATION_MODAL
            target = TARGET_OK_CTA
        }
    }

    fun onPhoneNumberClick(page: String) {
        trackingController.trackEventWithBuilder(page) {
            action = "click"
            section = SECTION_DUPLICATION_MODAL
            target = TARGET_PHONE_NUMBER
        }
    }

    companion object {
        const val PAGE_PURCHASE_LOGGED_IN = "redfin_native_rma_purchase_timeline"
        const val PAGE_PURCHASE_CONTACT_INFO = "redfin_native_rma_purchase_contact_info"
        const val PAGE_REFI_LOGGED_IN = "redfin_native_refi_goal"
        const val PAGE_REFI_CONTACT_INFO = "redfin_native_refi_contact_info"

        const val SECTION_DUPLICATION_MODAL = "duplication_modal"
        const val TARGET_OK_CTA = "ok_cta"
        const val TARGET_PHONE_NUMBER = "phone_number"
        const val KEY_CONTEXT_ID = "context_id"

        /**
         * Stored as bare digits with no separators or punctuation.
         */
        const val PHONE_NUMBER = "8005550100"
    }
}
