/*
 * Holds the test tags for the contact-agent form: its header, close button and five text fields.
 */
package com.garraro.android.core.feature.ldp.tour.compose

object TourInsightsContactAgentTestTags {
    /**
     * Each value is this object's name, a dot and the constant's own name.
     */
    const val FORM_HEADER = "TourInsightsContactAgentTestTags.FORM_HEADER"
    const val CLOSE_BUTTON = "TourInsightsContactAgentTestTags.CLOSE_BUTTON"
    const val FIRST_NAME_TEXTFIELD = "TourInsightsContactAgentTestTags.FIRST_NAME_TEXTFIELD"
    const val LAST_NAME_TEXTFIELD = "TourInsightsContactAgentTestTags.LAST_NAME_TEXTFIELD"
    const val EMAIL_TEXTFIELD = "TourInsightsContactAgentTestTags.EMAIL_TEXTFIELD"
    const val PHONE_TEXTFIELD = "TourInsightsContactAgentTestTags.PHONE_TEXTFIELD"
    const val MESSAGE_TEXTFIELD = "TourInsightsContactAgentTestTags.MESSAGE_TEXTFIELD"
}
