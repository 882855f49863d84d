/*
 * Turns survey callbacks into legacy tracking events under one shared section, each tagged with
 * the survey alias as its survey id. Attempts and displays are recorded as impressions, while
 * dismissals and submissions are recorded as clicks.
 */
package com.garraro.android.survey.qualaroo

import com.garraro.android.analytics.TrackingController
import com.garraro.android.survey.UXSurveyEventListener
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

/**
 * All four events share this section, so changing it regroups every event this listener sends.
 */
private const val QUALAROO_TRACKING_SECTION = "qualaroo"

private const val QUALAROO_SURVEY_ID_PARAM = "survey_id"

open class QualarooUXSurveyEventListener(val trackingController: TrackingController) : UXSurveyEventListener {
    override fun onSurveyAttempt(surveyAlias: String) {
        trackingController.legacyTrackImpression {
            section(QUALAROO_TRACKING_SECTION)
            target("display_attempt")
            params(mapOf(QUALAROO_SURVEY_ID_PARAM to surveyAlias))
        }
    }

    override fun onSurveyShown(surveyAlias: String) {
        // Unlike the attempt impression, this one sets no target, and that is what tells a display
        // apart from an attempt in the tracked data.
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

    override fun onSurveyCompleted(surveyAlias: String) {
        trackingController.legacyTrackClick {
            section(QUALAROO_TRACKING_SECTION)
            target("submit")
            params(mapOf(QUALAROO_SURVEY_ID_PARAM to surveyAlias))
        }
    }
}
