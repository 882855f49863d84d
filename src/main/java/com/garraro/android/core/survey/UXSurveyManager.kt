/*
 * Contract for a survey backend: init prepares it with the application, then launchSurvey shows a
 * survey, optionally relaying events and bypassing targeting.
 */
package com.garraro.android.core.survey

import com.garraro.android.core.BaseRedfinApplication

interface UXSurveyManager {
    fun init(application: BaseRedfinApplication)
    fun launchSurvey(
        survey: UXSurvey,
        eventListener: UXSurveyEventListener? = null,
        ignoreSurveyTargetingConditions: Boolean = false
    )
}
