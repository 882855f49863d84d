package com.garraro.android.core.survey

/**
 * An interface used to relay UX (user experience) survey events
 */
interface UXSurveyEventListener {
    /**
     * The Qualaroo manager calls this even when preconditions then block display.
     */
    fun onSurveyAttempt(surveyAlias: String)
    fun onSurveyShown(surveyAlias: String)
    fun onSurveyDismissed(surveyAlias: String)
    fun onSurveyCompleted(surveyAlias: String)
}
