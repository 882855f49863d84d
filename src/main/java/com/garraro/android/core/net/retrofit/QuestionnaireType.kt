/*
 * Lists the questionnaire kinds, each with a fixed numeric id from 1 to 4 and a readable
 * description. Because the id is explicit, reordering the constants does not change it.
 */
package com.garraro.android.core.net.retrofit

enum class QuestionnaireType(val id: Int, val description: String) {
    FIRST_TIME_TOUR_REQUEST(
        id = 1,
        description = "Requesting a Tour for the first time"
    ),
    OWNER_ONBOARDING(
        id = 2,
        description = "Onboarding Home Claimers on Redfin"
    ),
    STRATEGY_SESSION_ONBOARDING(
        id = 3,
        description = "Scheduling a Strategy Session"
    ),
    PARTNER_CONNECTION_CONTACT_METHOD(
            id = 4,
            description = "Partner choosing a contact method"
    )
}
