/*
 * Provides the shared conversion flow log and an `in` operator for matcher lists. The operator is
 * true when any matcher accepts the event's action, target, section, page and click result, so an
 * empty list matches nothing.
 */
package com.garraro.android.analytics.dispatchers

import com.garraro.android.core.analytics.dispatchers.ConversionFlow
import com.garraro.android.core.analytics.dispatchers.EventMatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.logging.Lager

internal val log = Lager("ConversionFlow")

operator fun List<EventMatcher>.contains(event: TrackingEventData): Boolean =
    any {
        it.matches(
            action = event.action,
            target = event.target,
            section = event.section,
            page = event.page,
            result = event.clickResult,
        )
    }
