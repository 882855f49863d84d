/*
 * Runs UX surveys through the Qualaroo SDK and registers itself as the receiver of the SDK's
 * survey events. init must succeed before launchSurvey does anything. launchSurvey sets the user
 * id and properties, stores the listener, reports the attempt, and asks the SDK to show the
 * survey. Events that arrive later are passed to whichever listener the latest launch stored.
 */
package com.garraro.android.survey.qualaroo

import android.content.Context
import android.os.Build
import com.qualaroo.Qualaroo
import com.qualaroo.QualarooSurveyEventReceiver
import com.qualaroo.SurveyOptions
import com.garraro.android.BaseRedfinApplication
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.survey.UXSurvey
import com.garraro.android.survey.UXSurveyEventListener
import com.garraro.android.survey.UXSurveyManager
import com.garraro.android.util.Bouncer

class QualarooUXSurveyManager(
    val loginManager: LoginManager,
    val bouncer: Bouncer
) : QualarooSurveyEventReceiver(), UXSurveyManager {
    /**
     * This is set only after a full init, so repeated init calls neither set up the SDK nor
     * register the receiver twice.
     */
    private var isInitialized = false
    /**
     * Only the latest launch's listener is kept, so events from an earlier survey go to the newer
     * listener. When it is null, events are dropped.
     */
    private var surveyEventListener: UXSurveyEventListener? = null

    override fun init(application: BaseRedfinApplication) {
        if (!isInitialized && bouncer.isOn(Feature.QUALAROO_ON_APPS_MASTER_SWITCH)) {
            Qualaroo.initializeWith(application)
                .setApiKey(application.getString(R.string.qualaroo_key))
                .setDebugMode(false)
                .init()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(
                    this,
                    QualarooSurveyEventReceiver.intentFilter(),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                application.registerReceiver(
                    this,
                    QualarooSurveyEventReceiver.intentFilter()
                )
            }

            isInitialized = true
        }
    }

    override fun launchSurvey(
        survey: UXSurvey,
        eventListener: UXSurveyEventListener?,
        ignoreSurveyTargetingConditions: Boolean
    ) {
        // The switch is checked again here, so if it reads off after init, no survey launches.
        if (!isInitialized || !bouncer.isOn(Feature.QUALAROO_ON_APPS_MASTER_SWITCH)) {
            Logger.w("QualarooSurveyManager", "Attempting to launch survey (${survey.alias}) but SDK isn't initialized")
            return
        }

        setUserId()
        setAdditionalProperties(survey.additionalProperties)

        surveyEventListener = eventListener
        // The attempt is reported even when the preconditions fail and nothing is shown.
        surveyEventListener?.onSurveyAttempt(survey.alias)

        // When targeting is ignored, the preconditions are skipped and the SDK is told to skip its
        // own targeting as well.
        if (ignoreSurveyTargetingConditions || survey.arePreconditionsMet()) {
            Qualaroo.getInstance()
                .showSurvey(survey.alias, buildSurveyOptions(ignoreSurveyTargetingConditions))
        }
    }

    override fun onSurveyEvent(surveyAlias: String, eventType: Int) {
        // 1: shown, 2: dismissed, 3: completed
        when (eventType) {
            1 -> surveyEventListener?.onSurveyShown(surveyAlias)
            2 -> surveyEventListener?.onSurveyDismissed(surveyAlias)
            3 -> surveyEventListener?.onSurveyCompleted(surveyAlias)
        }
    }

    private fun setUserId() {
        // With no login or no login id, the user id becomes the literal text "null".
        Qualaroo.getInstance().setUserId(loginManager.currentLogin?.loginId?.toString() ?: "null")
    }

    private fun setAdditionalProperties(additionalProperties: Map<String, String>?) {
        val qualaroo = Qualaroo.getInstance()
        // A null map sets nothing, and keys set on earlier launches are not removed here.
        for ((key, value) in additionalProperties ?: emptyMap()) {
            qualaroo.setUserProperty(key, value)
        }
    }

    private fun buildSurveyOptions(ignoreSurveyTargetingConditions: Boolean) =
        SurveyOptions.Builder()
            .ignoreSurveyTargeting(ignoreSurveyTargetingConditions)
            .build()
}
