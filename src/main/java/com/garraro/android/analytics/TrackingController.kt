package com.garraro.android.analytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Generic class that can be used in Fragments and ViewModels and subclasses to provide tracking capabilities without muddling up each class with the tracking details.
 *
 * @param shouldSendToFA whether a tracking event should be sent to FA.
 * @param pageNameProvider a provider of the page name to track this event with. Clients provide this to give context to the event.
 */
class TrackingController @AssistedInject constructor(
    @Assisted
    private val shouldSendToFA: Boolean = false,
    @Assisted
    val pageNameProvider: () -> String,
) {

    /**
     * Convenience constructor for building with a static pageNameProvider.
     */
    constructor(
        shouldSendToFA: Boolean = false,
        trackingPageName: String,
    ): this(shouldSendToFA, { trackingPageName })

    /**
     * The name is read when each event is sent, not captured here, so later changes are picked up.
     */
    constructor(
        trackedPage: TrackedPage,
        shouldSendToFA: Boolean = false,
    ): this(shouldSendToFA, { trackedPage.trackingPageName })

    @Deprecated("Use TrackingController.trackEventWithBuilder")
    fun legacyTrackEvent(trackingEventData: TrackingEventData) {
        // When disabled, the FA flag is forced off. When enabled, the event keeps its own flag.
        Tracker.trackEvent(
            if (!shouldSendToFA) trackingEventData.buildUpon().shouldSendToFA(false).build() else trackingEventData,
            pageNameProvider()
        )
    }

    @Deprecated("Use TrackingController.trackEventWithBuilder")
    fun legacyTrackEvent(packageName: String, trackingEventData: TrackingEventData) {
        // packageName is sent in place of the page name.
        Tracker.trackEvent(
            if (!shouldSendToFA) trackingEventData.buildUpon().shouldSendToFA(false).build() else trackingEventData,
            packageName
        )
    }

    fun trackPageViewed(builderScope: TrackingEventDataBuilder.() -> Unit = {}) =
        trackImpression {
            // builderScope runs after this call, so the caller can override the page-view flag.
            setFaIsPageView(true)
            builderScope()
        }

    fun trackImpression(builderScope: TrackingEventDataBuilder.() -> Unit) {
        trackEventWithBuilder {
            // The action is set before builderScope, so the caller may replace it.
            action = "impression"
            builderScope()
        }
    }

    fun trackClick(builderScope: TrackingEventDataBuilder.() -> Unit) {
        trackEventWithBuilder {
            action = "click"
            builderScope()
        }
    }

    fun trackSwipe(builderScope: TrackingEventDataBuilder.() -> Unit) {
        trackEventWithBuilder {
            action = "swipe"
            builderScope()
        }
    }

    fun trackEventWithBuilder(builderScope: TrackingEventDataBuilder.() -> Unit) {
        val trackingEventData = TrackingEventDataBuilder.build {
            builderScope()
            // This runs after builderScope, so the controller's setting always overrides any FA
            // flag the caller sets.
            shouldSendToFA(this@TrackingController.shouldSendToFA)
        }
        Tracker.trackEvent(trackingEventData, pageNameProvider())
    }

    fun trackEventWithBuilder(packageName: String, builderScope: TrackingEventDataBuilder.() -> Unit) {
        val trackingEventData = TrackingEventDataBuilder.build {
            builderScope()
            shouldSendToFA(this@TrackingController.shouldSendToFA)
        }
        Tracker.trackEvent(trackingEventData, packageName)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            shouldSendToFA: Boolean = false,
            pageNameProvider: () -> String,
        ): TrackingController
    }

}
