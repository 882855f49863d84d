package com.garraro.android.survey

interface UXSurvey {
    /**
     * The alias is passed to the survey SDK and to every listener callback.
     */
    val alias: String
    val additionalProperties: Map<String, String>

    // Preconditions are information that can be fetched at any time, such as number of sessions or time
    // as a member. They are only checked when calling `launchSurvey` with `ignoreSurveyTargetingConditions = false`.
    fun arePreconditionsMet(): Boolean
}
