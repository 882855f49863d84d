package com.garraro.android.analytics.dispatchers

import android.os.Bundle
import com.garraro.android.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.analytics.RiftEvent
import com.garraro.android.analytics.RiftKeys
import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.marketing.AppsFlyerTracker
import com.garraro.android.domain.RiftUseCase
import com.garraro.android.model.AppState
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.AnalyticsRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RefTracker
import com.garraro.android.util.extensions.nullIfBlank
import javax.inject.Inject
import javax.inject.Singleton

private const val RIFT_ANDROID_ENVIRONMENT = "android"

/**
 * Dispatch our events to Rift.
 */
@Singleton
class RiftDispatcher @Inject constructor(
    private val appState: AppState,
    private val analyticsRepository: AnalyticsRepository,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val refTracker: RefTracker,
    private val riftUseCase: RiftUseCase,
    private val bouncer: Bouncer,
    private val firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase,
    private val conversionFlowDecorator: ConversionFlowDecorator
) : TrackingDispatcher {

    /**
     * Add a Rift analytics event.
     *
     * @param defaultPage If no page is provided in the [eventData] parameter
     * then we record the event using [defaultPage].
     */
    override fun trackEvent(eventData: TrackingEventData, defaultPage: String) {
        // Drop the event unless the Rift feature flag is on and the event lists RIFT among its
        // destinations.
        if (!bouncer.isOn(Feature.RIFT_ON_ANDROID) ||
            !eventData.trackingDestinations.contains(TrackingDestination.RIFT)
        ) {
            return
        }

        // Replace null page attributes with defaultPage.
        // Create a Rift event.
        val actualEventData = if (eventData.page != null) eventData else eventData.copy(page = defaultPage)
        // Build a fresh mutable map so the click result, decorator and later steps can add keys
        // without touching eventData's own params.
        val extraEventParams = mutableMapOf<String, String>()
        actualEventData.params?.let { extraEventParams.putAll(it) }
        // Set after params are copied, so a clickResult replaces any params entry with the same
        // field name.
        actualEventData.clickResult?.let {
            extraEventParams[RiftKeys.ClickResult.fieldName] = it
        }
        // Runs after params and click result are in the map, so it sees both and can overwrite
        // either.
        conversionFlowDecorator.decorate(actualEventData, extraEventParams)
        trackAction(
            RiftEvent(
                actualEventData.environment ?: RIFT_ANDROID_ENVIRONMENT,
                actualEventData.action,
                actualEventData.page ?: defaultPage,
                actualEventData.section,
                actualEventData.target,
                extraEventParams
            )
        )
    }

    /**
     * Record this, pass it to Rift, and log it in firebase.
     */
    private fun trackAction(riftEvent: RiftEvent) {
        if (!bouncer.isOn(Feature.RIFT_ON_ANDROID)) {
            return
        }
        // If we have a merch install browser id, use it in the
        // Rift event.
        analyticsRepository.merchInstallBrowserId.nullIfBlank()?.let { browserId ->
            riftEvent.parameterMap[RiftKeys.MerchInstallBrowserId.fieldName] = browserId
        }

        // Attach the last searched country code
        riftEvent.apply {
            // Set before the event is recorded and submitted, so every consumer below sees the
            // same country code and browser id.
            countryCode = appState.lastSearchedCountryCode
        }

        appState.recordRiftEvent(riftEvent)
        refTracker.recordRiftEvent(riftEvent)

        riftUseCase.submitRiftEvent(riftEvent)

        // Also log it in GTM unless sending to Firebase is disabled
        if (bouncer.isOff(Feature.ANDROID_DISABLE_SENDING_RIFT_EVENTS_TO_FIREBASE)) {
            logRiftEventInGTM(riftEvent)
        }
    }

    internal fun getGtmEventBundle(riftEvent: RiftEvent): Bundle {
        val gtmEventBundle = Bundle()
        // Work on a copy so removing keys here leaves riftEvent.parameterMap intact after it has
        // been submitted.
        val parameterMapCopy = riftEvent.parameterMap.toMutableMap()

        // Add the Google Tag Manager (GTM) fields from event.parameterMap.
        // Remove them from the local copy of the parameter map so that we
        // don't replicate them below.
        for (riftKey in RiftKeys.values()) {
            val gtmKey = riftKey.gtmKey

            // Get (and remove) the parameter from the parameterMap.  It is valid
            // to have a RiftKey without an accompanying gtmKey.
            val eventValue = parameterMapCopy.remove(riftKey.fieldName)
            // A RiftKey field is removed even when gtmKey is null, so it never reaches the bundle
            // under its Rift name.
            if (gtmKey != null && eventValue != null) {
                gtmEventBundle.putString(gtmKey, eventValue)
            }
        }

        // Fill in the bundle with the remaining non-gtm-specific parameters.
        for ((key, value) in parameterMapCopy) {
            // Remaining keys pass through unchanged; one equal to a gtmKey already written
            // overwrites that value.
            gtmEventBundle.putString(key, value)
        }
        val deviceAppsFlyerId = appsFlyerTracker.appsFlyerUid
        // Add the "appsflyer_id" param to gtm event parameters
        deviceAppsFlyerId?.let {
            // Written last, so it replaces any parameter named "appsflyer_id"; nothing is added
            // when the uid is null.
            gtmEventBundle.putString("appsflyer_id", it)
        }
        return gtmEventBundle
    }

    private fun logRiftEventInGTM(riftEvent: RiftEvent) {
        val RIFT_EVENT_TAG = "rift_event"
        val gtmEventBundle = getGtmEventBundle(riftEvent)
        // Send a new GTM event with the name "rift_event"
        firebaseAnalyticsUseCase.logEvent(RIFT_EVENT_TAG, gtmEventBundle)
    }
}
