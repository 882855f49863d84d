package com.garraro.android.core.analytics

import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.buildUpon

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * There should be an instance for each page that is being interacted with.
 *
 * This class handles fields that are shared by page tracking implementations
 */
class TrackingController @AssistedInject constructor(
    /**
     * Controls whether the track event being built with this controller can also be sent to FA. Defaults to false.
     */
    @Assisted private val shouldSendToFA: Boolean = false,

    /**
     * Used to track the page name of tracked events that originate this controller.
     */
    @Assisted val pageNameProvider: () -> String,
) {

    /**
     * Secondary constructor to take in a [trackingPageName] string for the "Page Name" value instead of a lambda.
     */
    constructor(shouldSendToFA: Boolean = false, trackingPageName: String) : this(shouldSendToFA, { trackingPageName })

    /**
     * Secondary constructor to take in a [TrackedPage] object for the "Page Name" value instead of a lambda.
     */
    constructor(trackedPage: TrackedPage, shouldSendToFA: Boolean = false) : this(shouldSendToFA, { trackedPage.trackingPageName })

    /**
     * Assisted factory for dependency building
     */
    @AssistedFactory
    interface Factory {
        // Defaults to false like the primary constructor, so callers opt in to FA explicitly.
        fun create(shouldSendToFA: Boolean = false, pageNameProvider: () -> String): TrackingController
    }

    /**
     * Track event using existing [trackingEventData]
     *
     * @see [Tracker.trackEvent]
     */
    @Deprecated("Use TrackingController.trackEventWithBuilder")
    fun legacyTrackEvent(trackingEventData: TrackingEventData) {
        // When FA is off, a rebuilt copy with the FA flag false is sent, so an event marked for FA
        // can't reach it through this controller. When FA is on, the event's own flag is kept,
        // false included.
        Tracker.trackEvent(
            if (shouldSendToFA) {
                trackingEventData
            } else {
                trackingEventData.buildUpon().shouldSendToFA(false).build()
            },
            pageNameProvider()
        )
    }

    /**
     * Track event using existing [trackingEventData]. Uses [packageName] in place of pageNameProvider.
     *
     * @see [Tracker.trackEvent]
     */
    @Deprecated("Use TrackingController.trackEventWithBuilder")
    fun legacyTrackEvent(packageName: String, trackingEventData: TrackingEventData) {
        // The FA handling is the same as the overload above. packageName is sent as the page name,
        // and pageNameProvider is never called.
        Tracker.trackEvent(
            if (shouldSendToFA) {
                trackingEventData
            } else {
                trackingEventData.buildUpon().shouldSendToFA(false).build()
            },
            packageName
        )
    }

    /**
     * @see trackImpression
     * @param builderScope builder lambda with receiver
     */
    fun trackPageViewed(
        builderScope: TrackingEventDataBuilder.() -> Unit = {},
    ) = trackImpression {
        // This is set before the caller's scope runs, so the scope can override it.
        // trackImpression has already set action to "impression" before this block runs.
        faIsPageView = true
        builderScope.invoke(this)
    }

    /**
     * @param builderScope builder lambda with receiver
     */
    fun trackImpression(
        builderScope: TrackingEventDataBuilder.() -> Unit,
    ) = trackEventWithBuilder {
        // The action is set before the caller's scope runs, so a scope that assigns action
        // replaces "impression". The same order applies to "click" and "swipe" below.
        action = "impression"
        builderScope.invoke(this)
    }

    /**
     * @param builderScope builder lambda with receiver
     */
    fun trackClick(
        builderScope: TrackingEventDataBuilder.() -> Unit,
    ) = trackEventWithBuilder {
        action = "click"
        builderScope.invoke(this)
    }

    /**
     * @param builderScope builder lambda with receiver
     */
    fun trackSwipe(
        builderScope: TrackingEventDataBuilder.() -> Unit,
    ) = trackEventWithBuilder {
        action = "swipe"
        builderScope.invoke(this)
    }

    /**
     * Adds value for field [TrackingEventDataBuilder.shouldSendToFA] from the outer [TrackingController]'s
     * field after the event's [TrackingEventDataBuilder] scope has run.
     *
     * @param builderScope builder lambda with receiver
     */
    fun trackEventWithBuilder(
        builderScope: TrackingEventDataBuilder.() -> Unit
    ) {
        // The page name is read from pageNameProvider at send time, not when the controller is
        // created.
        Tracker.trackEvent(
            TrackingEventDataBuilder.build {
                // The caller's scope runs first, so the controller's flag always wins over any
                // shouldSendToFA set inside it. This differs from legacyTrackEvent, which keeps
                // the event's own flag when FA is allowed.
                builderScope(this)

                // Set value from TrackingController.
                shouldSendToFA(this@TrackingController.shouldSendToFA)
            },
            pageNameProvider()
        )
    }

    /**
     * Uses [packageName] in place of pageNameProvider.
     *
     * @param builderScope builder lambda with receiver
     */
    fun trackEventWithBuilder(
        packageName: String,
        builderScope: TrackingEventDataBuilder.() -> Unit
    ) {
        // The ordering is the same as above, but packageName replaces the provider as the page
        // name.
        Tracker.trackEvent(
            TrackingEventDataBuilder.build {
                builderScope(this)

                // Set value from TrackingController.
                shouldSendToFA(this@TrackingController.shouldSendToFA)
            },
            packageName
        )
    }
}
