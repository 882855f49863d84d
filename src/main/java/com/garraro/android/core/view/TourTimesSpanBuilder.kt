/*
 * Builds a line of tour times for either today or tomorrow. A resource prefix is followed by each
 * time, formatted in the given zone as its own clickable span, and the line ends with a clickable
 * "more" entry. Tapping a time passes that TourTime to timeSelectAction, and tapping "more" fires
 * moreAction.
 */
package com.garraro.android.core.view

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.garraro.android.core.R
import com.garraro.android.core.util.extensions.appendClickableString
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.time.asShortTime
import com.garraro.android.domain.model.tours.TourTime
import java.time.ZoneId

fun buildTourTimeString(
    resources: Resources,
    color: Int,
    isToday: Boolean,
    zone: ZoneId,
    tourTimes: List<TourTime>,
    timeSelectAction: (TourTime) -> Unit,
    moreAction: () -> Unit
) = resources.getText(
    if (isToday) R.string.popularity_times_today
    else R.string.popularity_times_tomorrow
).toSpanBuilder()
    .appendTourTimes(resources, color, zone, tourTimes, timeSelectAction, moreAction)

private fun SpannableStringBuilder.appendTourTimes(
    resources: Resources,
    color: Int,
    zone: ZoneId,
    tourTimes: List<TourTime>,
    timeSelectAction: (TourTime) -> Unit,
    moreAction: () -> Unit
) = apply {
    for (tourTime in tourTimes) {
        // Each time is placed in the supplied zone before it is formatted as a short time.
        val dateTime = tourTime.date.atZone(zone)
        appendClickableString(dateTime.asShortTime(), color) {
            timeSelectAction.invoke(tourTime)
        }
        // The separator follows every time, including the last, so it also sits before the "more"
        // link. With an empty list, the prefix is followed directly by "more".
        append(resources.getString(R.string.popularity_times_separator))
    }
    appendClickableString(resources.getString(R.string.popularity_times_more), color, moreAction)
}
