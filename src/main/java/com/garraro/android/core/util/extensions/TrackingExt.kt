/*
 * Extensions on TrackingController that assemble event data with a TrackingEventDataBuilder and
 * send it through the controller's legacy tracking calls. The overload taking a builder block is
 * the hub: it applies the caller's block to a fresh builder, builds the data and hands it on. The
 * other overloads all route into that hub, either by copying action, section, target and params
 * onto the builder or by fixing the action to "click" or "impression".
 */
package com.garraro.android.core.util.extensions

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController

/**
 * Deprecated helpers that fill a [TrackingEventDataBuilder] and pass the built event data
 * to the [TrackingController]'s legacy tracking methods.
 */

@Deprecated(message = "Use TrackingController.trackEventWithBuilder")
fun TrackingController.legacyTrackEvent(
    packageName: String? = null,
    eventDataBuilderBlock: TrackingEventDataBuilder.() -> Unit
) {
    val eventDataBuilder = TrackingEventDataBuilder()
    eventDataBuilderBlock(eventDataBuilder)
    // A null packageName picks the controller call without a package argument instead of passing
    // null through.
    if (packageName != null) {
        legacyTrackEvent(packageName, eventDataBuilder.build())
    } else {
        legacyTrackEvent(eventDataBuilder.build())
    }
}

@Deprecated(message = "Use TrackingController.trackEventWithBuilder")
fun TrackingController.legacyTrackEvent(
    action: String,
    section: String,
    target: String? = null,
    params: Map<String, String>? = null,
    packageName: String? = null,
) {
    legacyTrackEvent(
        packageName
    ) {
        this.action(action)
        this.section(section)
        // Null target or params are simply not set on the builder.
        if (target != null) {
            this.target(target)
        }
        if (params != null) {
            this.params(params)
        }
    }
}

@Deprecated(message = "Use TrackingController.trackClick")
fun TrackingController.legacyTrackClick(eventDataBuilderBlock: TrackingEventDataBuilder.() -> Unit) {
    legacyTrackEvent {
        eventDataBuilderBlock(this)
        // Set after the caller's block runs, so "click" replaces any action the block chose; the
        // impression block below does the same.
        action("click")
    }
}

@Deprecated(message = "Use TrackingController.trackClick")
fun TrackingController.legacyTrackClick(
    section: String,
    target: String? = null,
    params: Map<String, String>? = null,
) {
    // No packageName is passed here, so click events always take the call without a package.
    legacyTrackEvent(
        "click", section, target, params
    )
}

@Deprecated(message = "Use TrackingController.trackImpression")
fun TrackingController.legacyTrackImpression(
    packageName: String? = null,
    eventDataBuilderBlock: TrackingEventDataBuilder.() -> Unit
) {
    legacyTrackEvent(packageName) {
        eventDataBuilderBlock(this)
        // Specifies the action for the tracking event.
        action("impression")
    }
}

@Deprecated(message = "Use TrackingController.trackImpression")
fun TrackingController.legacyTrackImpression(
    section: String,
    target: String? = null,
    params: Map<String, String>? = null,
    packageName: String? = null,
) {
    legacyTrackEvent(
        "impression", section, target, params, packageName
    )
}
