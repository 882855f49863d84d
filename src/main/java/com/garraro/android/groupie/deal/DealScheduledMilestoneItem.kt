/*
 * Draws one date row of the deal timeline, with a state icon, a date label and a bulleted list of
 * the milestones due that day. The row is styled as past, today or future by comparing date with
 * today. A vertical tracer links the row to the next one and is hidden on the row marked isLast.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealTimelineScheduledListitemBinding
import com.garraro.android.domain.model.deal.ScheduledMilestone
import com.garraro.android.util.time.asDay
import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalDate

class DealScheduledMilestoneItem(
    private val resources: Resources,
    val date: LocalDate,
    val today: LocalDate,
    val milestones: List<ScheduledMilestone>,
    val isLast: Boolean = false
) : BindableItem<ItemDealTimelineScheduledListitemBinding>() {

    override fun getLayout(): Int = R.layout.item_deal_timeline_scheduled_listitem

    override fun initializeViewBinding(view: View): ItemDealTimelineScheduledListitemBinding {
        return ItemDealTimelineScheduledListitemBinding.bind(view)
    }

    override fun bind(binding: ItemDealTimelineScheduledListitemBinding, position: Int) {
        // Only one of three states can hold: today, past or future. A date after today leaves both
        // flags false and falls through to the pending icon.
        val didOccurToday = date == today
        val hasOccurred = !didOccurToday && date.isBefore(today)

        val iconRes = when {
            didOccurToday -> R.drawable.ic_timeline_today
            hasOccurred -> R.drawable.ic_timeline_complete
            else -> R.drawable.ic_timeline_pending
        }
        binding.completionStateIcon.setBackgroundResource(iconRes)

        // Today's row uses the future tracer and the default text color, since only dates strictly
        // before today count as occurred.
        val tracerBg = if (hasOccurred) {
            R.drawable.deal_timeline_completed_tracer
        } else {
            R.drawable.deal_timeline_future_tracer
        }
        binding.tracer.setBackgroundResource(tracerBg)

        val textColor = resources.getColor(
            if (hasOccurred) R.color.disabled_button_text else R.color.default_text,
            null
        )
        binding.dateText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)

        if (didOccurToday) {
            binding.dateText.text = resources.getString(R.string.deal_timeline_today)
        } else {
            binding.dateText.text = date.asDay()
        }

        // Each milestone becomes one bullet line, and trim drops the final newline. An empty list
        // leaves the text empty but still visible.
        val titleBuilder = StringBuilder()
        for (milestone in milestones) {
            titleBuilder.append(
                resources.getString(
                    R.string.bullet_list_line,
                    milestone.milestone.title
                )
            ).append("\n")
        }
        binding.titleText.text = titleBuilder.toString().trim()
        binding.titleText.visibility = View.VISIBLE

        binding.tracer.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
