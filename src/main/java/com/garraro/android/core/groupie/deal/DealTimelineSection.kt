/*
 * Builds the deal timeline section. A header states how many days remain until closing, computed
 * in zoneId. A "none" text appears when there are no milestones of either kind. Scheduled
 * milestones are grouped into one row per date, sorted, with a row for today always added.
 * Unscheduled milestones follow in one final item.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.core.model.deal.Timeline
import com.garraro.android.core.util.Multimap
import com.garraro.android.domain.model.deal.ScheduledMilestone
import com.xwray.groupie.Section
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.abs

class DealTimelineSection(
    private val resources: Resources,
    private val zoneId: ZoneId,
    private val now: LocalDate,
    closeTime: Instant?,
    private val timeline: Timeline,
) : Section() {

    init {
        // Whole days from now to the close date taken in the deal zone. For example, now on day 10 and close
        // on day 12 gives 2. Null when closeTime is null.
        val daysUntilClose = closeTime?.let {
            ChronoUnit.DAYS.between(
                now,
                it.atZone(zoneId).toLocalDate()
            )
        }

        // Picks the header from the day count. For example, -3 gives deal_closing_past with 3, -1
        // gives yesterday, 0 gives today, 1 gives tomorrow, and 2 or more gives
        // deal_closing_future with the count.
        val header = daysUntilClose?.let {
            when {
                it < -1 -> {
                    resources.getString(R.string.deal_closing_past, abs(it))
                }
                it == -1L -> {
                    resources.getString(R.string.deal_closing_yesterday)
                }
                it == 0L -> {
                    resources.getString(R.string.deal_closing_today)
                }
                it == 1L -> {
                    resources.getString(R.string.deal_closing_tomorrow)
                }
                else -> {
                    resources.getString(R.string.deal_closing_future, it)
                }
            }
        } ?: resources.getString(R.string.deal_closing_unknown)

        add(HeaderItem(header))

        // Shows the empty text only when both lists are empty. If either list has entries, the
        // items below take its place.
        if (timeline.scheduledMilestones.isEmpty() && timeline.unscheduledMilestones.isEmpty()) {
            add(TextItem(resources.getString(R.string.deal_timeline_none)))
        }

        if (timeline.scheduledMilestones.isNotEmpty()) {
            addScheduledMilestonesItems()
        }

        if (timeline.unscheduledMilestones.isNotEmpty()) {
            add(
                DealUnscheduledMilestonesItem(
                    resources,
                    timeline.unscheduledMilestones,
                )
            )
        }
    }

    /**
     * Adds one DealScheduledMilestoneItem per distinct date, sorted by date, with today included
     * even if no milestone falls on it.
     */
    private fun addScheduledMilestonesItems() {
        // Sort the timeline entries by date
        if (timeline.scheduledMilestones.isNotEmpty()) {
            // Groups milestones by their due date in the deal zone, so several on one day share a single row.
            val sortedMilestones =
                Multimap<LocalDate, ScheduledMilestone?>()
            timeline.scheduledMilestones.forEach {
                // Due times become calendar dates in zoneId, so milestones at different times on
                // the same local day share one key.
                val time =
                    it.dueTime.atZone(zoneId).toLocalDate()
                sortedMilestones.put(time, it)
            }
            // The null entry makes sure today has a key, so a today row always appears.
            // filterNotNull strips that null before the item is built.
            sortedMilestones.put(now, null)
            // Sorting by key places rows in ascending date order, and places today among them by
            // date.
            val entries = sortedMilestones.entries.sortedBy { it.key }
            // Only the entry at lastIndex gets isLast, so the last row in date order hides its
            // tracer.
            entries.forEachIndexed { index, entry ->
                add(
                    DealScheduledMilestoneItem(
                        resources,
                        entry.key,
                        now,
                        entry.value.filterNotNull(),
                        index == entries.lastIndex,
                    )
                )
            }
        }
    }
}
