/*
 * Records analytics events for the tour insights contact-agent dialog. Each public method picks a
 * target and a parameter map and passes them to one of two private helpers. The helpers send a
 * click or impression through the inherited trackingController under the fixed section
 * TOUR_INSIGHTS_CONTACT_SECTION. Most events carry the agent id and property note id as decimal
 * strings, so callers need both ids. No state is kept between calls, so they can come in any
 * order.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class TourInsightsContactAgentRiftTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Builds the click event inside the controller's builder block with a fixed section; with the
     * defaults, the event carries a null target and an empty parameter map.
     */
    private fun trackClick(target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackClick {
            setSection(TOUR_INSIGHTS_CONTACT_SECTION)
            setTarget(target)
            setParams(extraParams)
        }
    }

    /**
     * Impression counterpart of trackClick, with the same section, target and parameter rules.
     */
    private fun trackImpression(target: String? = null, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackImpression {
            setSection(TOUR_INSIGHTS_CONTACT_SECTION)
            setTarget(target)
            setParams(extraParams)
        }
    }

    /**
     * Sends no target, so the dialog impression is told apart by its section and event type alone;
     * ids are turned into strings, so agentId 42 sends "42".
     */
    fun trackContactDialogImpression(agentId: Long, propertyNoteId: Long) {
        trackImpression(extraParams = mapOf(
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString()))
    }

    /**
     * Shared by the field and button click methods below, so each of those sends the same two id
     * parameters and differs only in target.
     */
    private fun trackCommonClick(fieldName: String, agentId: Long, propertyNoteId: Long) {
        trackClick(target = fieldName, extraParams = mapOf(
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString()))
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
     * Adds FIELD_NAME to the two ids and passes fieldName through unchanged, so passing
     * FIELD_NAME_PHONE sends field_name=phone alongside the field_error target.
     */
    fun trackFieldErrorImpression(agentId: Long, propertyNoteId: Long, fieldName: String) {
        trackImpression(target = FIELD_ERROR_TARGET, extraParams = mapOf(
            AGENT_ID to agentId.toString(),
            PROPERTY_NOTE_ID to propertyNoteId.toString(),
            FIELD_NAME to fieldName))
    }

    fun trackAgentAlreadyAssignedImpression() {
        trackClick(AGENT_ALREADY_ASSIGNED_TARGET)
    }

    fun trackSuccessImpression() {
        trackImpression(SUCCESS_TARGET)
    }

    fun trackLoginImpression() {
        trackClick(LOGIN_TARGET)
    }

    companion object {
        const val TOUR_INSIGHTS_CONTACT_SECTION = "tour_insights_contact_dialog"
        const val AGENT_ID = "agent_id"
        const val PROPERTY_NOTE_ID = "property_note_id"
        /**
         * Key of the parameter that only trackFieldErrorImpression fills.
         */
        const val FIELD_NAME = "field_name"

        // Targets and Params for field error tracking.
        const val FIELD_NAME_FIRST = "first_name"
        /**
         * Values a caller can hand to trackFieldErrorImpression as fieldName; this class does not
         * read them itself.
         */
        const val FIELD_NAME_LAST = "last_name"
        const val FIELD_NAME_PHONE = "phone"
        const val FIELD_NAME_EMAIL = "email"
        const val FIELD_NAME_MESSAGE = "message"

        // Targets for contacting agent dialog impression.
        const val FIRST_NAME_FIELD_TARGET = "first_name_field"
        const val LAST_NAME_FIELD_TARGET = "last_name_field"
        const val PHONE_FIELD_TARGET = "phone_field"
        const val EMAIL_FIELD_TARGET = "email_field"
        const val MESSAGE_FIELD_TARGET = "message_field"
        const val CLOSE_CTA_TARGET = "close_button"
        const val SUBMIT_CTA_TARGET = "submit_button"

        // Targets for success and error impression.
        const val SUCCESS_TARGET = "success_confirmation"
        const val FIELD_ERROR_TARGET = "field_error"
        const val LOGIN_TARGET = "reg_login_dialog"
        const val AGENT_ALREADY_ASSIGNED_TARGET = "sorry_agent_assigned"
    }
}
