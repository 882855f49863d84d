/*
 * Sends Firebase Analytics events as WorkManager jobs instead of sending them inline. trackEvent
 * ignores events not addressed to FA and drops all events while reporting is disabled. While the
 * bouncer feature is on, it also drops events that shouldExcludeCustomEvent flags. It then
 * resolves the screen name and params and passes them to enqueueFAWorkRequest. That method picks
 * the worker action, takes some ids from the custom dimensions, turns the maps into strings and
 * enqueues one request built by FirebaseAnalyticsWorker.Factory.
 */
package com.garraro.android.core.analytics.dispatchers

import androidx.work.WorkManager
import com.google.gson.Gson
import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.service.FirebaseAnalyticsWorker
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.StringUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsDispatcher @Inject constructor(
    private val workManager: WorkManager,
    private val gson: Gson,
    private val firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase,
    private val bouncer: Bouncer
) : TrackingDispatcher {

    override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
        if (TrackingDestination.FA !in trackingEventData.trackingDestinations) {
            return
        }

        if (!firebaseAnalyticsUseCase.isReportingEnabled()) {
            return
        }
        // The exclusion check runs only while the feature is on; while it is off, every FA event
        // passes this step.
        if (bouncer.isOn(Feature.ANDROID_DISABLE_CUSTOM_FIREBASE_ANALYTICS)) {
            if (trackingEventData.shouldExcludeCustomEvent()) {
                return
            }
        }

        val faIsPageView = trackingEventData.faIsPageView
        // The screen name falls back from faScreenName to page to defaultPage. For example, a null
        // faScreenName with page "home" gives "home".
        val faScreenName = trackingEventData.faScreenName
            ?: trackingEventData.page
            ?: defaultPage

        // When faParamsOverride is set, it replaces params entirely; the two maps are not merged.
        enqueueFAWorkRequest(
            faIsPageView,
            faScreenName,
            trackingEventData.section,
            trackingEventData.target,
            trackingEventData.action,
            trackingEventData.clickResult,
            trackingEventData.faParamsOverride ?: trackingEventData.params,
            trackingEventData.faCampaignUrl,
            trackingEventData.faQueryParams,
            trackingEventData.faCustomDimensions
        )
    }

    private fun enqueueFAWorkRequest(
        isPageView: Boolean?,
        screenName: String?,
        riftSection: String?,
        riftTarget: String?,
        riftAction: String?,
        clickResult: String?,
        faLabelDict: Map<String, String>?,
        campaignUrl: String?,
        queryParameters: Map<String, String>?,
        customDimensions: Map<String, String>?
    ) {

        // A null or false isPageView both select the event action.
        val workId =
            if (isPageView == true) {
                "FirebaseAnalyticsWorker.actionTrackPageview"
            } else {
                "FirebaseAnalyticsWorker.actionTrackEvent"
            }

        // getOrElse returns null for a missing key, so an absent id is passed on as null instead
        // of failing.
        val propertyId =
            customDimensions?.getOrElse("property_id") {
                null
            }
        val listingId =
            customDimensions?.getOrElse("listing_id") {
                null
            }
        val rawCampaignUrl = campaignUrl
        // Query parameters travel as a JSON string, or as null when there are none.
        val queryParameterString = queryParameters?.let { gson.toJson(it) }

        // clickResult is passed in the faCustomDimensions slot, with an empty string when it is
        // null.
        val faCustomDimensions = clickResult ?: ""

        // "[]" is used when serializeSorted returns null.
        val riftCustomDimensions =
            StringUtil.serializeSorted(faLabelDict) ?: "[]"

        val rentalId =
            customDimensions?.getOrElse("rental_id") {
                null
            }
        // Every call enqueues a new request, and nothing here deduplicates them. The positional
        // arguments must stay in buildRequest's parameter order.
        workManager.enqueue(
            FirebaseAnalyticsWorker.Factory.buildRequest(
                workId,
                propertyId,
                listingId,
                screenName,
                queryParameterString,
                riftTarget,
                riftAction,
                faCustomDimensions,
                riftCustomDimensions,
                rawCampaignUrl,
                riftSection,
                rentalId
            )
        )
    }
}
