/*
 * Turns a tracking event into a Firebase Analytics work request and hands it to WorkManager rather
 * than sending it inline. trackEvent first drops events not addressed to FA and events sent while
 * reporting is disabled. It also drops click or impression actions while the feature flag is on.
 * It then resolves the screen name and labels and passes everything to enqueueFAWorkRequest, which
 * picks a pageview or event type and builds the request.
 */
package com.garraro.android.analytics.dispatchers

import androidx.work.WorkManager
import com.google.gson.Gson
import com.garraro.android.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.service.FirebaseAnalyticsWorker
import com.garraro.android.util.Bouncer
import com.garraro.android.util.StringUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posts a worker to WorkManager to send FA events
 */
@Singleton
class FirebaseAnalyticsDispatcher @Inject constructor(
    private val workManager: WorkManager,
    private val gson: Gson,
    private val firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase,
    private val bouncer: Bouncer,
) : TrackingDispatcher {
    override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
        // Checks run in order and any match returns early, so no work is enqueued.
        when {
            !trackingEventData.trackingDestinations.contains(TrackingDestination.FA) -> return
            !firebaseAnalyticsUseCase.isReportingEnabled() -> return
            // Both conditions must hold; with the flag off, click and impression events still go
            // through.
            bouncer.isOn(Feature.ANDROID_DISABLE_CUSTOM_FIREBASE_ANALYTICS) &&
                trackingEventData.action in CUSTOM_EVENTS_TO_FILTER -> return
        }

        val isPageView = trackingEventData.faIsPageView
        // Falls back from faScreenName to page to defaultPage, so it is never null; e.g. a null
        // faScreenName with page "home" gives "home".
        val screenName = trackingEventData.faScreenName
            ?: trackingEventData.page
            ?: defaultPage
        val section = trackingEventData.section
        val target = trackingEventData.target
        val action = trackingEventData.action
        val result = trackingEventData.clickResult
        // When present, faParamsOverride replaces params entirely rather than merging with them.
        val labelDict = trackingEventData.faParamsOverride ?: trackingEventData.params
        val campaignUrl = trackingEventData.faCampaignUrl
        val queryParameters: Map<String, String>? = trackingEventData.faQueryParams
        val customDimensions: Map<String, String>? = trackingEventData.faCustomDimensions

        // Convert the event data to a FirebaseAnalyticsWorkRequest and put on the WorkQueue
        enqueueFAWorkRequest(
            isPageView = isPageView,
            screenName = screenName,
            riftSection = section,
            riftTarget = target,
            riftAction = action,
            clickResult = result,
            faLabelDict = labelDict,
            campaignUrl = campaignUrl,
            queryParameters = queryParameters,
            customDimensions = customDimensions,
        )
    }

    private fun enqueueFAWorkRequest(
        isPageView: Boolean?,
        screenName: String,
        riftSection: String?,
        riftTarget: String?,
        riftAction: String?,
        clickResult: String?,
        faLabelDict: Map<String, String>,
        campaignUrl: String?,
        queryParameters: Map<String, String>?,
        customDimensions: Map<String, String>?,
    ) {
        // A null isPageView counts as false, giving the event type.
        val type = if (isPageView == true) {
            "FirebaseAnalyticsWorker.actionTrackPageview"
        } else {
            "FirebaseAnalyticsWorker.actionTrackEvent"
        }

        // Only property_id and listing_id are read from customDimensions. Query parameters are
        // sent as JSON, and a null click result is sent as an empty string. Labels fall back to
        // "[]" when serializeSorted returns null.
        val request =
            FirebaseAnalyticsWorker.Factory.buildRequest(
                type = type,
                propertyId = customDimensions?.get("property_id"),
                listingId = customDimensions?.get("listing_id"),
                screenName = screenName,
                queryParameters = queryParameters?.let { gson.toJson(it) },
                riftTarget = riftTarget,
                riftAction = riftAction,
                clickResult = clickResult ?: "",
                faLabels = StringUtil.serializeSorted(faLabelDict) ?: "[]",
                campaignUrl = campaignUrl,
                riftSection = riftSection,
            )
        workManager.enqueue(request)
    }

    companion object {
        private val CUSTOM_EVENTS_TO_FILTER = setOf(
            "click",
            "impression",
        )
    }
}
