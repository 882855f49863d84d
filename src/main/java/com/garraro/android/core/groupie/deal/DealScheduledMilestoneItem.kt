/*
 * Draws one dated row of the deal timeline. It compares the row's date with today to choose the
 * dot icon, the connecting tracer and the text color. It then lists that day's milestones as
 * bullet lines. DealTimelineSection creates one of these per date and marks the final row isLast.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealTimelineScheduledListitemBinding
import com.garraro.android.core.util.time.asDay
import com.garraro.android.domain.model.deal.ScheduledMilestone
import com.xwray.groupie.viewbinding.BindableItem
import java.time.LocalDate

class DealScheduledMilestoneItem(
    private val resources: Resources,
    val date: LocalDate,
    val today: LocalDate,
    val milestones: List<ScheduledMilestone>,
    val isLast: Boolean = false,
) : BindableItem<ItemDealTimelineScheduledListitemBinding>() {

    override fun getLayout(): Int = R.layout.item_deal_timeline_scheduled_listitem

    override fun initializeViewBinding(view: View): ItemDealTimelineScheduledListitemBinding =
        ItemDealTimelineScheduledListitemBinding.bind(view)

    override fun bind(binding: ItemDealTimelineScheduledListitemBinding, position: Int) {
        // isToday and isComplete never both hold, because isComplete means strictly before today.
        val isToday = date.isEqual(today)
        val isComplete = date.isBefore(today)
        // Today is checked first, so today's row gets the today dot rather than the complete one.
        val dotDrawable = when {
            isToday -> R.drawable.ic_timeline_today
            isComplete -> R.drawable.ic_timeline_complete
            else -> R.drawable.ic_timeline_pending
        }
        binding.completionStateIcon.setBackgroundResource(dotDrawable)

        // Today's row draws the future tracer. Only dates strictly before today draw the completed
        // tracer.
        val tracerDrawable = when {
            isComplete -> R.drawable.deal_timeline_completed_tracer
            else -> R.drawable.deal_timeline_future_tracer
        }
        binding.tracer.setBackgroundResource(tracerDrawable)

        // Past dates are greyed with the disabled text color. Today and future dates use the
        // default text color.
        val textColor = if (isComplete) {
            R.color.disabled_button_text
        } else {
            R.color.default_text
        }
        // A null theme resolves the color without any theme attributes.
        val resolvedColor = resources.getColor(textColor, null)
        binding.dateText.setTextColor(resolvedColor)
        binding.titleText.setTextColor(resolvedColor)

        if (isToday) {
            binding.dateText.text = resources.getString(R.string.deal_timeline_today)
        } else {
            binding.dateText.text = date.asDay()
        }
        // Each milestone title goes through bullet_list_line on its own line. trim drops the
        // newline that appendLine leaves after the last entry. With no milestones, such as the row
        // added only for today, the text is empty.
        val displayText = StringBuilder()
        milestones.forEach {
            val displayMilestone = resources.getString(
                R.string.bullet_list_line,
                it.milestone.title
            )
            displayText.appendLine(displayMilestone)
        }
        binding.titleText.text = displayText.trim().toString()
        binding.titleText.isVisible = true

        // The tracer is hidden on the last row, so the connector does not run past the final
        // entry.
        binding.tracer.isVisible = !isLast
    }
}
