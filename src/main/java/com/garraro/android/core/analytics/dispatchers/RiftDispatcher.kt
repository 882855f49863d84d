/*
 * Turns generic tracking events into Rift events and sends them on, gated by feature flags.
 * trackEvent keeps only events that pass the Rift flag and destination check. It fills in page and
 * environment defaults and builds a parameter map from the event's params, its click result, the
 * conversion flow decorator and an optional fixed entry. trackAction then stamps the browser id
 * and country code on the event. It hands the event in turn to app state, the ref tracker and the
 * Rift use case, and last to Firebase as "rift_event" unless that is switched off.
 */
package com.garraro.android.core.analytics.dispatchers

import android.os.Bundle

import com.garraro.android.analytics.TrackingDestination
import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.core.analytics.RiftEvent
import com.garraro.android.core.analytics.RiftKeys
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.domain.RiftUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RefTracker
import com.garraro.android.core.util.extensions.nullIfBlank

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fallback environment, used only when the incoming event carries none.
 */
private const val RIFT_ANDROID_ENVIRONMENT = "android"

/**
 * Dispatcher to send events to the Rift analytics system and to log them as events in GTM.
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
    private val conversionFlowDecorator: ConversionFlowDecorator,
) : TrackingDispatcher {

    override fun trackEvent(eventData: TrackingEventData, defaultPage: String) {
        // An event is processed only when the Rift feature flag is on and the event lists a RIFT
        // destination; an event lacking either is dropped here with no effect.
        if (bouncer.isOn(Feature.RIFT_ON_ANDROID) &&
            eventData.trackingDestinations.contains(TrackingDestination.RIFT)
        ) {
            val decoratedEventData = if (eventData.page == null) {
                eventData.copy(page = defaultPage)
            } else {
                eventData
            }
            // Forward standard Rift params to the event
            val eventParams = mutableMapOf<String, String>().apply {
                // Caller params go in first, so a click result stored next under the ClickResult
                // field name replaces any param already using that key.
                decoratedEventData.params?.let { putAll(it) }
                decoratedEventData.clickResult?.let { clickResult ->
                    put(RiftKeys.ClickResult.fieldName, clickResult)
                }
            }

            // Forward conversion flow param, if applicable
            conversionFlowDecorator.decorate(decoratedEventData, eventParams)

            // Forward SQS tracking param, if applicable
            if (bouncer.isOn(Feature.ANDROID_RIFT_TO_SQS_VIA_PARAM)) {
                // Written after the decorator has seen the map, so this fixed entry replaces any
                // "__s" value already in it.
                eventParams["__s"] = "rift-decoder"
            }

            // Environment falls back to "android" when the event has none, and page is taken from
            // the event or from defaultPage.
            val riftEvent = RiftEvent(
                environment = decoratedEventData.environment ?: RIFT_ANDROID_ENVIRONMENT,
                action = decoratedEventData.action,
                page = decoratedEventData.page ?: defaultPage,
                section = decoratedEventData.section,
                target = decoratedEventData.target,
                parameters = eventParams,
            )
            trackAction(riftEvent)
        }
    }

    private fun trackAction(event: RiftEvent) {
        // trackAction checks the Rift flag again itself rather than relying on the check in
        // trackEvent.
        if (bouncer.isOn(Feature.RIFT_ON_ANDROID)) {
            // The browser id is added under the MerchInstallBrowserId field name only when
            // nullIfBlank leaves a value.
            analyticsRepository.merchInstallBrowserId.nullIfBlank()?.let {
                event.parameterMap[RiftKeys.MerchInstallBrowserId.fieldName] = it
            }
            // Browser id and country code are set before any consumer below receives the event, so
            // all of them get the same enriched event.
            event.countryCode = appState.lastSearchedCountryCode

            // log in app
            appState.recordRiftEvent(event)
            // deep ref logic
            refTracker.recordRiftEvent(event)
            riftUseCase.submitRiftEvent(event)
            // log Rift's event data in GTM
            if (
                bouncer.isOff(Feature.ANDROID_DISABLE_SENDING_RIFT_EVENTS_TO_FIREBASE)
            ) {
                // GTM logging is the final step, after the Rift submission, and is skipped only
                // when the disabling flag is on.
                logRiftEventInGTM(event)
            }
        }
    }

    private fun logRiftEventInGTM(event: RiftEvent) {
        val eventBundle = getGtmEventBundle(event)
        firebaseAnalyticsUseCase.logEvent("rift_event", eventBundle)
    }

    /**
     * Builds the Firebase bundle. Each entry whose key is a RiftKeys fieldName moves to that key's
     * gtmKey, or is dropped when the gtmKey is null. Every other entry is copied unchanged, so an
     * unknown key such as "foo" stays "foo". Leftovers are written after the mapped keys, so a
     * leftover raw key equal to some gtmKey overwrites the mapped value.
     */
    fun getGtmEventBundle(event: RiftEvent): Bundle {
        val eventBundle = Bundle()
        // copy into a new map because we're going to be mutating it
        val parameterMap = event.parameterMap.toMutableMap()
        // use the RiftKeys enum to do the mapping
        RiftKeys.values().forEach { riftKeys ->
            val gtmKey = riftKeys.gtmKey
            // Removing the known key means the leftover loop below cannot copy it again under its
            // Rift name.
            val value = parameterMap.remove(riftKeys.fieldName)
            if (gtmKey != null && value != null) {
                eventBundle.putString(gtmKey, value)
            }
        }
        // whatever was left, keep it as-is
        parameterMap.forEach { (key, value) ->
            eventBundle.putString(key, value)
        }
        // Added last, so it replaces any "appsflyer_id" that came through the leftover parameters,
        // and it is omitted when no AppsFlyer id is returned.
        appsFlyerTracker.getAppsFlyerUid()?.let {
            eventBundle.putString("appsflyer_id", it)
        }
        return eventBundle
    }
}
