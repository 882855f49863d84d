/*
 * Deprecated wrappers that turn arguments or a builder block into TrackingEventDataBuilder data
 * and forward the built result to TrackingController.legacyTrackEvent. Positional overloads
 * translate their arguments into builder calls and reuse the block form. Click and impression
 * overloads fix the action name.
 */
package com.garraro.android.util.extensions

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder

@Deprecated(message = "Use TrackingController.trackEventWithBuilder")
fun TrackingController.legacyTrackEvent(
    packageName: String? = null,
    eventDataBuilderBlock: TrackingEventDataBuilder.() -> Unit
) {
    val eventDataBuilder = TrackingEventDataBuilder().apply(eventDataBuilderBlock)
    // Only a non-null packageName selects the overload that takes a package; otherwise the built
    // data is sent alone.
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
    packageName: String? = null
) {
    legacyTrackEvent(packageName) {
        action(action)
        section(section)
        // A null target or null params are skipped rather than passed to the builder.
        target?.let { target(it) }
        params?.let { params(it) }
    }
}

@Deprecated(message = "Use TrackingController.trackClick")
fun TrackingController.legacyTrackClick(
    eventDataBuilderBlock: TrackingEventDataBuilder.() -> Unit
) {
    // No packageName is passed here, so clicks always go through the single-argument overload.
    legacyTrackEvent {
        // The caller's block runs first and action("click") runs after it, so the fixed action is
        // the last one set.
        apply(eventDataBuilderBlock)
        action("click")
    }
}

@Deprecated(message = "Use TrackingController.trackClick")
fun TrackingController.legacyTrackClick(
    section: String,
    target: String? = null,
    params: Map<String, String>? = null
) {
    legacyTrackEvent("click", section, target, params)
}

@Deprecated(message = "Use TrackingController.trackImpression")
fun TrackingController.legacyTrackImpression(
    packageName: String? = null,
    eventDataBuilderBlock: TrackingEventDataBuilder.() -> Unit
) {
    legacyTrackEvent(packageName) {
        apply(eventDataBuilderBlock)
        action("impression")
    }
}

@Deprecated(message = "Use TrackingController.trackImpression")
fun TrackingController.legacyTrackImpression(
    section: String,
    target: String? = null,
    params: Map<String, String>? = null,
    packageName: String? = null
) {
    legacyTrackEvent("impression", section, target, params, packageName)
}
