/*
 * Carries survey answers as one JSON string, with platform defaulting to Android.
 */
package com.garraro.android.core.net.retrofit.tour

data class PostTourWelcomeBackSurveyResponse(
    val surveyToken: String,
    val serviceRequestPlatform: String = "Android",
    val surveyQuestionResponsesJson: String
)
