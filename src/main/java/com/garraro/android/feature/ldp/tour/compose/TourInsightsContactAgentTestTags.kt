/*
 * Test tag strings for the contact-agent form's close button, header and input fields. Each value
 * is the object name joined to the constant name, so no tag repeats any tag in the tour insights
 * tag object.
 */
package com.garraro.android.feature.ldp.tour.compose

object TourInsightsContactAgentTestTags {
    const val CLOSE_BUTTON =
        "TourInsightsContactAgentTestTags.CLOSE_BUTTON"
    const val FORM_HEADER =
        "TourInsightsContactAgentTestTags.FORM_HEADER"
    const val FIRST_NAME_TEXTFIELD =
        "TourInsightsContactAgentTestTags.FIRST_NAME_TEXTFIELD"
    const val LAST_NAME_TEXTFIELD =
        "TourInsightsContactAgentTestTags.LAST_NAME_TEXTFIELD"
    const val PHONE_TEXTFIELD =
        "TourInsightsContactAgentTestTags.PHONE_TEXTFIELD"
    const val EMAIL_TEXTFIELD =
        "TourInsightsContactAgentTestTags.EMAIL_TEXTFIELD"
    const val MESSAGE_TEXTFIELD =
        "TourInsightsContactAgentTestTags.MESSAGE_TEXTFIELD"
}
