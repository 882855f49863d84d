/*
 * Turns a tracking event into a background work request for the GA destination. trackEvent returns
 * early unless GA is among the event's destinations, resolves the fallbacks for page name and
 * params, and hands the fields to enqueueGAWorkRequest. That method picks the pageview or event
 * label, joins target, action and click result into one string, serializes the query params and
 * params to text, and enqueues the request on the injected WorkManager.
 */
package com.garraro.android.analytics.dispatchers

import androidx.work.WorkManager
import com.google.gson.Gson
import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.service.GoogleAnalyticsWorker
import com.garraro.android.util.StringUtil

class GoogleAnalyticsDispatcher(
    private val workManager: WorkManager,
    private val gson: Gson
) : TrackingDispatcher {

    override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
        val destinations = trackingEventData.trackingDestinations

        // Events not routed to GA produce no work request.
        if (!destinations.contains(TrackingDestination.GA)) {
            return
        }

        val isPageview = trackingEventData.gaIsPageView
        // The page name falls back from gaScreenName to page to defaultPage, so it is never null.
        val pageName = trackingEventData.gaScreenName ?: trackingEventData.page ?: defaultPage
        val riftSection = trackingEventData.section
        val riftTarget = trackingEventData.target
        val riftAction = trackingEventData.action
        val clickResult = trackingEventData.clickResult
        // A non-null override replaces params entirely; the two maps are not merged.
        val gaParams = trackingEventData.gaParamsOverride ?: trackingEventData.params
        val gaCampaignUrl = trackingEventData.gaCampaignUrl
        val gaQueryParams = trackingEventData.gaQueryParams
        val gaCustomDimensions = trackingEventData.gaCustomDimensions

        enqueueGAWorkRequest(
            isPageview,
            pageName,
            riftSection,
            riftTarget,
            riftAction,
            clickResult,
            gaParams,
            gaCampaignUrl,
            gaQueryParams,
            gaCustomDimensions
        )
    }

    private fun enqueueGAWorkRequest(
        isPageview: Boolean?,
        pageName: String,
        riftSection: String?,
        riftTarget: String?,
        riftAction: String?,
        clickResult: String?,
        gaParams: Map<String, String>?,
        gaCampaignUrl: String?,
        gaQueryParams: Map<String, String>?,
        gaCustomDims: Map<Int, String>?
    ) {

        val actionLabel = "com.garraro.android.service.GoogleAnalyticsWorker.actionTrackEvent"
        val actionPageLabel = "com.garraro.android.service.GoogleAnalyticsWorker.actionTrackPageview"
        // A null isPageview is treated like false and sends the event label.
        val gaActionLabel = if (isPageview == true) actionPageLabel else actionLabel

        // Custom dimensions 14 and 15
        val gaLoanTypeOnTransactionCreate =
            gaCustomDims?.get(14)
        // Any other custom-dimension keys are not passed on to the request.
        val gaPaymentTypeOnTransactionCreate =
            gaCustomDims?.get(15)
        val gaQueryParamsJsonString = gaQueryParams?.let { gson.toJson(it) }
        // For target "btn", action "tap" and click result "ok" this gives "btn::tap::ok"; with no
        // click result it gives "btn::tap". A null target or action is written as the text null.
        val gaEventAction = "$riftTarget::$riftAction${clickResult?.let { "::$it" } ?: ""}"
        val gaParamsJsonString = StringUtil.serializeSorted(gaParams)

        // A null serialization of the params is replaced by "[]" before building the request.
        val gaInputData = GoogleAnalyticsWorker.Factory.buildRequest(
            gaActionLabel,
            gaLoanTypeOnTransactionCreate,
            gaPaymentTypeOnTransactionCreate,
            pageName,
            gaQueryParamsJsonString,
            gaEventAction,
            gaParamsJsonString ?: "[]",
            gaCampaignUrl,
            riftSection
        )
        // WorkManager runs the work in the background, so trackEvent returns before anything is
        // sent.
        workManager.enqueue(gaInputData)
    }
}
