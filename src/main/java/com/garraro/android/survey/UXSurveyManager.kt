package com.garraro.android.survey

import com.garraro.android.BaseRedfinApplication

/**
 * A class that encapsulates logic required to launch UX surveys.
 */
interface UXSurveyManager {
    /**
     * Initializes the surveys tool.
     */
    fun init(application: BaseRedfinApplication)

    /**
     * Launches given UX survey.
     *
     * @param [eventListener] - Optional listener notified of survey events
     * @param [ignoreSurveyTargetingConditions] - If true, ignores user targeting conditions when popping a survey.
     */
    fun launchSurvey(
        survey: UXSurvey,
        eventListener: UXSurveyEventListener? = null,
        ignoreSurveyTargetingConditions: Boolean = false,
    )
}
