/*
 * Drives the Qualaroo SDK behind the UXSurveyManager contract and also serves as the broadcast
 * receiver for the SDK's survey events. init must run first: it starts the SDK and registers this
 * object only while the master-switch feature is on. launchSurvey sets the user id and properties,
 * stores the caller's listener, reports the attempt, then asks the SDK to show the survey. Events
 * arriving later in onSurveyEvent go to the listener stored by the most recent launch.
 */
package com.garraro.android.core.survey.qualaroo

import android.content.Context
import android.os.Build
import com.qualaroo.Qualaroo
import com.qualaroo.QualarooSurveyEventReceiver
import com.qualaroo.SurveyOptions
import com.garraro.android.core.BaseRedfinApplication
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.survey.UXSurvey
import com.garraro.android.core.survey.UXSurveyEventListener
import com.garraro.android.core.survey.UXSurveyManager
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger

class QualarooUXSurveyManager constructor(
    val loginManager: LoginManager,
    val bouncer: Bouncer,
    private val isProduction: Boolean
) : QualarooSurveyEventReceiver(), UXSurveyManager {
    /**
     * Stays false when the switch is off during init, so a later init call tries setup again.
     */
    private var isInitialized = false
    /**
     * Replaced on every launch, even with null, so callbacks after a new launch reach only the
     * newest listener.
     */
    private var surveyEventListener: UXSurveyEventListener? = null

    override fun init(application: BaseRedfinApplication) {
        if (!isInitialized) {
            if (bouncer.isOn(Feature.QUALAROO_ON_APPS_MASTER_SWITCH)) {
                Qualaroo.initializeWith(application)
                    .setApiKey(application.getString(R.string.qualaroo_key))
                    .setDebugMode(!isProduction)
                    .init()
                // On Android 13 and later an export flag is required, and the receiver is
                // registered as not exported.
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
    }

    override fun launchSurvey(
        survey: UXSurvey,
        eventListener: UXSurveyEventListener?,
        ignoreSurveyTargetingConditions: Boolean
    ) {
        // Because the switch is checked again here, a switch that reads off after init blocks the
        // launch, with only a warning logged.
        if (!isInitialized || !bouncer.isOn(Feature.QUALAROO_ON_APPS_MASTER_SWITCH)) {
            Logger.w(
                "QualarooSurveyManager",
                "Attempting to launch survey (${survey.alias}) but SDK isn't initialized"
            )
            return
        }

        setUserId()
        setAdditionalProperties(survey.additionalProperties)
        surveyEventListener = eventListener
        eventListener?.onSurveyAttempt(survey.alias)

        // Forcing past targeting also skips the survey's own preconditions; otherwise a failed
        // precondition shows nothing, although the attempt was already reported.
        if (ignoreSurveyTargetingConditions || survey.arePreconditionsMet()) {
            Qualaroo.getInstance().showSurvey(
                survey.alias,
                buildSurveyOptions(ignoreSurveyTargetingConditions)
            )
        }
    }

    override fun onSurveyEvent(surveyAlias: String, eventType: Int) {
        // Event codes other than 1, 2 and 3 are ignored, as are all events when no listener is
        // stored.
        surveyEventListener?.also { listener ->
            // 1 = shown, 2 = dismissed, 3 = completed
            when (eventType) {
                1 -> listener.onSurveyShown(surveyAlias)
                3 -> listener.onSurveyCompleted(surveyAlias)
                2 -> listener.onSurveyDismissed(surveyAlias)
            }
        }
    }

    private fun setUserId() {
        // With no login or login id, the literal text "null" is sent as the user id.
        Qualaroo.getInstance().setUserId(loginManager.currentLogin?.loginId?.toString() ?: "null")
    }

    private fun setAdditionalProperties(properties: Map<String, String>?) {
        Qualaroo.getInstance().also { qualaroo ->
            properties?.forEach { (key, value) -> qualaroo.setUserProperty(key, value) }
        }
    }

    private fun buildSurveyOptions(ignoreSurveyTargetingConditions: Boolean): SurveyOptions {
        return SurveyOptions.Builder()
            .ignoreSurveyTargeting(ignoreSurveyTargetingConditions)
            .build()
    }
}
