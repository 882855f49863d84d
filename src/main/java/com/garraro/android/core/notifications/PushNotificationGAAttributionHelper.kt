package com.garraro.android.core.notifications

import android.content.Intent
import android.net.Uri
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper for campaign attribution methods for push notifications. Tracking is controlled by
 * Bouncer.
 */
@Singleton
class PushNotificationGAAttributionHelper @Inject constructor(private val bouncer: Bouncer) {
    /**
     * Updates an intent's campaign name, with the value of [campaignName].  Adds the name if it is
     * not already set in the URI, and keeps the existing name if it is set.  Returns the updated
     * intent.
     */
    fun addCampaignAttributionToIntent(intent: Intent, campaignName: String?, experimentVariant: String? = null): Intent {

        // An intent with no data URI is returned untouched and gets no attribution.
        val data = intent.data ?: return intent

        val medium = data.getQueryParameter("utm_medium")
        val source = data.getQueryParameter("utm_source")
        val campaign = data.getQueryParameter("utm_campaign")
        val experiment = data.getQueryParameter("utm_term")

        // buildUpon keeps the existing query and appendQueryParameter adds to it. An existing
        // value is appended again, e.g. ?utm_medium=email gains a second utm_medium=email.
        // Precedence is the URI value, then campaignName, then "push_notification".
        val updatedData = data.buildUpon().apply {
            appendQueryParameter("utm_campaign", campaign ?: campaignName ?: "push_notification")
            appendQueryParameter("utm_medium", medium ?: "pushnotify")
            appendQueryParameter("utm_source", source ?: "myredfin")
            // utm_term is added only when a variant is given and the URI has none.
            if (experimentVariant != null && experiment == null) appendQueryParameter("utm_term", experimentVariant)
        }.build()

        // The passed intent is changed in place, and the same instance is returned.
        intent.data = updatedData

        return intent
    }

    /**
     * Tracks push attribution with a GA event. e.g.
     * campaign_details: {"action":"campaign_details","campaign":"","source":"","medium":""}
     */
    fun trackCampaignAttribution(intent: Intent, campaignName: String?, experimentVariant: String? = null, additionalParams: Map<String, String> = emptyMap()) {
        // These params come only from the arguments and ignore any utm values already in the URI.
        val gaParams = buildGaQueryParameters(campaignName, experimentVariant)

        // With the feature off, neither event is sent.
        if (bouncer.isOn(Feature.ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING)) {
            val trackingController = TrackingController(true, { campaignName ?: "push_notification" })
            trackingController.legacyTrackEvent(
                TrackingEventDataBuilder()
                    .environment("push")
                    .section("android")
                    .target("push_notification_opened")
                    .action("click")
                    .params(additionalParams.toMutableMap())
                    .shouldSendToFA(true)
                    .faParamsOverride(null, gaParams)
                    .shouldExpedite(true)
                    .build())

            // The second event carries the same GA params but is kept out of RIFT.
            trackingController.trackEventWithBuilder {
                action("campaign_details")
                faParamsOverride(null, gaParams)
                shouldSendToRIFT(false)
            }
        }
    }

    /**
     * Consistent with methodology above without our legacy analytics. Provides necessary params.
     */
    fun addCampaignAttributionToUri(uri: Uri, campaignName: String?): Uri {
        // This follows the same precedence as addCampaignAttributionToIntent but never adds
        // utm_term.
        val medium = uri.getQueryParameter("utm_medium")
        val source = uri.getQueryParameter("utm_source")
        val campaign = uri.getQueryParameter("utm_campaign")
        // No experiment param here

        return uri.buildUpon().apply {
            appendQueryParameter(
                "utm_campaign",
                campaign ?: campaignName ?: "push_notification",
            )
            appendQueryParameter("utm_medium", medium ?: "pushnotify")
            appendQueryParameter("utm_source", source ?: "myredfin")
        }.build()
    }

    /**
     * Builds the GA campaign params: `medium=pushnotify&source=myredfin`, plus the campaign and,
     * if given, the experiment term.
     */
    private fun buildGaQueryParameters(name: String?, experimentVariant: String? = null): HashMap<String, String> {
        // For example, name null and variant "b" give {campaign=push_notification,
        // medium=pushnotify, source=myredfin, term=b}.
        val gaParams: HashMap<String, String> = hashMapOf()
        gaParams["campaign"] = name ?: "push_notification"
        gaParams["medium"] = "pushnotify"
        gaParams["source"] = "myredfin"
        if (experimentVariant != null) gaParams["term"] = experimentVariant
        return gaParams
    }
}
