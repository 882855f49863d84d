/*
 * Turns each survey lifecycle callback into a legacy tracking event in the qualaroo section,
 * tagging every event with the survey alias under survey_id. Attempts and shown events are
 * recorded as impressions, and dismissals and completions as clicks. The class is open, so
 * subclasses can override individual callbacks.
 */
package com.garraro.android.core.survey.qualaroo

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.survey.UXSurveyEventListener
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression

/**
 * Tracks survey events under the Qualaroo tracking section by default.
 */
open class QualarooUXSurveyEventListener constructor(
    val trackingController: TrackingController
) : UXSurveyEventListener {
    /**
     * The manager reports this before checking the survey's preconditions, so attempts are counted
     * whether or not the survey ends up shown.
     */
    override fun onSurveyAttempt(surveyAlias: String) {
        trackingController.legacyTrackImpression {
            section(QUALAROO_TRACKING_SECTION)
            target("display_attempt")
            params(mapOf(QUALAROO_SURVEY_ID_PARAM to surveyAlias))
        }
    }

    /**
     * This impression sets no target, so it differs from the attempt impression only by lacking
     * display_attempt.
     */
    override fun onSurveyShown(surveyAlias: String) {
        trackingController.legacyTrackImpression {
            section(QUALAROO_TRACKING_SECTION)
            params(mapOf(QUALAROO_SURVEY_ID_PARAM to surveyAlias))
        }
    }

    override fun onSurveyDismissed(surveyAlias: String) {
        trackingController.legacyTrackClick {
            section(QUALAROO_TRACKING_SECTION)
            target("dismiss")
            params(mapOf(QUALAROO_SURVEY_ID_PARAM to surveyAlias))
        }
    }

    /**
     * Completion is recorded with a submit target, dismissal with dismiss, in the same section.
     */
    override fun onSurveyCompleted(surveyAlias: String) {
        trackingController.legacyTrackClick {
            section(QUALAROO_TRACKING_SECTION)
            target("submit")
            params(mapOf(QUALAROO_SURVEY_ID_PARAM to surveyAlias))
        }
    }
}
