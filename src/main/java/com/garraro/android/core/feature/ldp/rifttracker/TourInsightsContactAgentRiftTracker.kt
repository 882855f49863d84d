/*
 * Records events for the tour insights contact-agent dialog, covering impressions of the dialog
 * and its states and clicks on each form field and button. Public methods go through the private
 * trackClick and trackImpression, which fix the section and pass the given params unchanged, with
 * no default params merged in. Dialog, field, button and field-error events carry the agent id and
 * property note id as strings. The already-assigned, success, login and have-we-met impressions
 * carry only a target.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class TourInsightsContactAgentRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * No target is sent, so the dialog impression has only the section and ids; for example,
     * agentId 7 and propertyNoteId 12 give agent_id="7" and property_note_id="12".
     */
    fun trackContactDialogImpression(agentId: Long, propertyNoteId: Long) {
        trackImpression(extraParams = mapOf(
            Pair(AGENT_ID, agentId.toString()),
            Pair(PROPERTY_NOTE_ID, propertyNoteId.toString())
        ))
    }

    /**
     * Builds the id params shared by every field and button click; fieldName becomes the click's
     * target, not a param.
     */
    private fun trackCommonClick(fieldName: String, agentId: Long, propertyNoteId: Long) {
        trackClick(fieldName, mapOf(
            Pair(AGENT_ID, agentId.toString()),
            Pair(PROPERTY_NOTE_ID, propertyNoteId.toString())
        ))
    }

    fun trackFirstNameFieldClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(FIRST_NAME_FIELD_TARGET, agentId, propertyNoteId)
    }

    fun trackLastNameFieldClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(LAST_NAME_FIELD_TARGET, agentId, propertyNoteId)
    }

    fun trackPhoneFieldClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(PHONE_FIELD_TARGET, agentId, propertyNoteId)
    }

    fun trackEmailFieldClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(EMAIL_FIELD_TARGET, agentId, propertyNoteId)
    }

    fun trackMessageFieldClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(MESSAGE_FIELD_TARGET, agentId, propertyNoteId)
    }

    fun trackCloseClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(CLOSE_CTA_TARGET, agentId, propertyNoteId)
    }

    fun trackSubmitClick(agentId: Long, propertyNoteId: Long) {
        trackCommonClick(SUBMIT_CTA_TARGET, agentId, propertyNoteId)
    }

    /**
     * fieldName is sent unchanged under field_name alongside the two ids; for example, "email"
     * gives field_name="email".
     */
    fun trackFieldErrorImpression(agentId: Long, propertyNoteId: Long, fieldName: String) {
        trackImpression(FIELD_ERROR_TARGET, mapOf(
            Pair(AGENT_ID, agentId.toString()),
            Pair(PROPERTY_NOTE_ID, propertyNoteId.toString()),
            Pair(FIELD_NAME, fieldName)
        ))
    }

    /**
     * These state impressions pass no ids, so params falls back to the empty default map.
     */
    fun trackAgentAlreadyAssignedImpression() {
        trackImpression(AGENT_ALREADY_ASSIGNED_TARGET)
    }

    fun trackSuccessImpression() {
        trackImpression(SUCCESS_TARGET)
    }

    fun trackLoginImpression() {
        trackImpression(LOGIN_TARGET)
    }

    fun trackHaveWeMetImpression() {
        trackImpression(HAVE_WE_MET_TARGET)
    }

    private fun trackClick(
        target: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        trackingController.trackClick {
            section = TOUR_INSIGHTS_CONTACT_SECTION
            this.target = target
            // params is set to extraParams alone, unlike the premier tracker, which merges its
            // defaults in.
            params = extraParams
        }
    }

    private fun trackImpression(
        target: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        trackingController.trackImpression {
            section = TOUR_INSIGHTS_CONTACT_SECTION
            this.target = target
            params = extraParams
        }
    }

    companion object {
        /**
         * Every event from this class uses this section, set in both trackClick and
         * trackImpression.
         */
        const val TOUR_INSIGHTS_CONTACT_SECTION = "tour_insights_contact_dialog"

        const val FIRST_NAME_FIELD_TARGET = "first_name_field"
        const val LAST_NAME_FIELD_TARGET = "last_name_field"
        const val PHONE_FIELD_TARGET = "phone_field"
        const val EMAIL_FIELD_TARGET = "email_field"
        const val MESSAGE_FIELD_TARGET = "message_field"
        const val CLOSE_CTA_TARGET = "close_button"
        const val SUBMIT_CTA_TARGET = "submit_button"

        const val AGENT_ID: String = "agent_id"
        const val PROPERTY_NOTE_ID = "property_note_id"
        const val FIELD_NAME = "field_name"

        const val AGENT_ALREADY_ASSIGNED_TARGET = "sorry_agent_assigned"
        const val SUCCESS_TARGET = "success_confirmation"
        const val LOGIN_TARGET = "reg_login_dialog"
        const val HAVE_WE_MET_TARGET = "have_we_met"
        const val FIELD_ERROR_TARGET = "field_error"

        const val FIELD_NAME_FIRST: String = "first_name"
        const val FIELD_NAME_LAST: String = "last_name"
        const val FIELD_NAME_PHONE: String = "phone"
        const val FIELD_NAME_EMAIL: String = "email"
        const val FIELD_NAME_MESSAGE: String = "message"
    }
}
