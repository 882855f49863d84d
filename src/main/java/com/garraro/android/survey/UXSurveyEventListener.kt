/*
 * Callbacks for a survey's life, each given the alias of its survey.
 */
package com.garraro.android.survey

interface UXSurveyEventListener {
    fun onSurveyAttempt(surveyAlias: String)
    fun onSurveyShown(surveyAlias: String)
    fun onSurveyDismissed(surveyAlias: String)
    fun onSurveyCompleted(surveyAlias: String)
}
