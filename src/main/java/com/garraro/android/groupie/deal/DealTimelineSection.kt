package com.garraro.android.groupie.deal

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.domain.model.deal.ScheduledMilestone
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.groupie.TextItem
import com.garraro.android.model.deal.Timeline
import com.garraro.android.util.Multimap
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
    instant: Instant?,
    private val timeline: Timeline,
) : Section() {

    init {
        // Whole days from now to the closing instant's date in the deal zone. For example, a close three days
        // ago gives -3 and one two days ahead gives 2; a null instant gives null.
        val daysBeforeClose = instant?.let {
            ChronoUnit.DAYS.between(now, it.atZone(zoneId).toLocalDate())
        }

        val countdownText = when {
            daysBeforeClose == null -> resources.getString(R.string.deal_closing_unknown)
            // The past string gets a positive count, so -3 shows as 3.
            daysBeforeClose < -1 -> resources.getString(R.string.deal_closing_past, abs(daysBeforeClose))
            daysBeforeClose == -1L -> resources.getString(R.string.deal_closing_yesterday)
            daysBeforeClose == 0L -> resources.getString(R.string.deal_closing_today)
            daysBeforeClose == 1L -> resources.getString(R.string.deal_closing_tomorrow)
            else -> resources.getString(R.string.deal_closing_future, daysBeforeClose)
        }

        // The countdown header is always added; the "none" text appears only when both milestone
        // lists are empty.
        add(HeaderItem(countdownText))
        if (timeline.scheduledMilestones.isEmpty() && timeline.unscheduledMilestones.isEmpty()) {
            add(TextItem(resources.getString(R.string.deal_timeline_none)))
        }

        if (timeline.scheduledMilestones.isNotEmpty()) {
            addScheduledMilestonesItems()
        }

        if (timeline.unscheduledMilestones.isNotEmpty()) {
            add(DealUnscheduledMilestonesItem(resources, timeline.unscheduledMilestones))
        }
    }

    private fun addScheduledMilestonesItems() {
        val milestones = timeline.scheduledMilestones
        if (milestones.isNotEmpty()) {
            val milestonesByDate = Multimap<LocalDate, ScheduledMilestone?>()
            milestones.forEach {
                // Milestones are grouped by their calendar date in the deal zone, so several on one day share a
                // single row.
                val zonedDate = it.dueTime.atZone(zoneId)
                milestonesByDate.put(zonedDate.toLocalDate(), it)
            }

            // Today gets an entry even without milestones so it shows on the timeline
            milestonesByDate.put(now, null)

            // Sorting by date places today's row among the milestone rows, and only the final
            // sorted row is marked last.
            val sortedEntries = milestonesByDate.entries
                .sortedBy { it.key }
            sortedEntries
                .forEachIndexed { index: Int, entry: Map.Entry<LocalDate, List<ScheduledMilestone?>> ->
                    val milestonesForDate = entry.value.filterNotNull()
                    // Today's null placeholder is filtered out above, so today's row may carry no
                    // milestones.
                    add(
                        DealScheduledMilestoneItem(
                            resources = resources,
                            date = entry.key,
                            today = now,
                            milestones = milestonesForDate,
                            isLast = index == sortedEntries.lastIndex
                        )
                    )
                }
        }
    }
}
