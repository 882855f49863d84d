/*
 * Sends click and impression analytics for a dialog used to contact agents who toured a property,
 * always under one fixed section name. Public methods map each dialog event to a target string and
 * pass it to the private trackClick or trackImpression helpers. Those helpers fill the section,
 * target and params on the inherited trackingController. Form field clicks, the dialog impression
 * and field errors attach the agent count and property id as string params. The confirmation
 * impressions send only a target, with empty params.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class ContactAgentsWhoTouredRiftTracker
    @Inject
    constructor(
        trackingControllerFactory: TrackingController.Factory,
    ) : SharedActivityTracker(
            factory = trackingControllerFactory,
        ) {
        private fun trackClick(
            target: String? = null,
            extraParams: Map<String, String> = emptyMap(),
        ) {
            // The builder receives only the params given here, so callers that pass nothing send
            // an empty map rather than leftover values.
            trackingController.trackClick {
                section = AGENTS_WHO_TOURED_DIALOG_SECTION
                // Qualified with this because the parameter shadows the builder's property;
                // written unqualified, the assignment would target the read-only parameter and
                // would not compile.
                this.target = target
                params = extraParams
            }
        }

        private fun trackImpression(
            target: String? = null,
            extraParams: Map<String, String> = emptyMap(),
        ) {
            trackingController.trackImpression {
                section = AGENTS_WHO_TOURED_DIALOG_SECTION
                this.target = target
                params = extraParams
            }
        }

        fun trackContactDialogImpression(
            numAgents: Int,
            propertyId: Long,
        ) {
            // A null target marks an impression of the dialog as a whole. For example, 3 agents on
            // property 42 send params num_agents "3" and property_id "42".
            trackImpression(
                null,
                mapOf(
                    NUM_AGENTS to numAgents.toString(),
                    PROPERTY_ID to propertyId.toString(),
                ),
            )
        }

        // Shared by all seven form and button clicks: fieldName becomes the click target, and the
        // two numbers are stringified into the common params.
        private fun trackCommonClick(
            fieldName: String,
            numAgents: Int,
            propertyId: Long,
        ) {
            trackClick(
                fieldName,
                mapOf(
                    NUM_AGENTS to numAgents.toString(),
                    PROPERTY_ID to propertyId.toString(),
                ),
            )
        }

        /*
         * Contact form clicks
         */

        fun trackFirstNameFieldClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("first_name_field", numAgents, propertyId)
        }

        fun trackLastNameFieldClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("last_name_field", numAgents, propertyId)
        }

        fun trackPhoneFieldClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("phone_field", numAgents, propertyId)
        }

        fun trackEmailFieldClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("email_field", numAgents, propertyId)
        }

        fun trackMessageFieldClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("message_field", numAgents, propertyId)
        }

        fun trackCloseClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("close_button", numAgents, propertyId)
        }

        fun trackSubmitClick(
            numAgents: Int,
            propertyId: Long,
        ) {
            trackCommonClick("submit_button", numAgents, propertyId)
        }

        /*
         * Contact form field error impressions
         */

        fun trackFieldErrorImpression(
            numAgents: Int,
            propertyId: Long,
            fieldName: String,
        ) {
            // Every field error uses the same target, and the failing field is carried in the
            // field_name param, so errors on different fields are grouped under one target.
            trackImpression(
                "field_error",
                mapOf(
                    NUM_AGENTS to numAgents.toString(),
                    PROPERTY_ID to propertyId.toString(),
                    "field_name" to fieldName,
                ),
            )
        }

        /*
         * Modal confirmation impressions
         */

        fun trackAgentAlreadyAssignedImpression() {
            // No numAgents or propertyId is available here, so this impression and the three below
            // it send empty params.
            trackImpression("sorry_agent_assigned")
        }

        fun trackSuccessImpression() {
            trackImpression("success_confirmation")
        }

        fun trackLoginImpression() {
            trackImpression("reg_login_dialog")
        }

        fun trackHaveWeMetImpression() {
            trackImpression("have_we_met")
        }

        // These constants are public; NUM_AGENTS and PROPERTY_ID are the param keys reused by
        // every event that carries counts.
        companion object {
            /*
             * Dialog Sections
             */

            const val AGENTS_WHO_TOURED_DIALOG_SECTION = "agents_toured_contact_dialog"

            /*
             * Common values
             */
            const val NUM_AGENTS = "num_agents"
            const val PROPERTY_ID = "property_id"
        }
    }
