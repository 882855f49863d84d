/*
 * A card that summarises one deal in two lines: a title built from its street address and close
 * date, and an optional next-step line. It also has a button whose click action the caller
 * supplies. Assigning dealSummary drives everything: null hides the whole card, and otherwise the
 * title and next step are recomputed from the summary. Both lines describe dates relative to
 * today's date on the device. Each picks a phrasing for past, yesterday, today, tomorrow or
 * future, and adds a day count or day text where the phrase needs one.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.databinding.DealCardBinding
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.util.time.asDay
import com.garraro.android.util.time.asTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * The incoming context is wrapped with the ContentContainer style before the layout is built, so
 * the card and its inflated children resolve attributes against that theme.
 */
class DealCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(ContextThemeWrapper(context, R.style.ContentContainer), attrs, defStyleAttr) {

    private lateinit var binding: DealCardBinding

    /**
     * setData runs before the field is stored, so while it runs the getter still returns the
     * previous summary. setData only reads its argument.
     */
    var dealSummary: DealSummary? = null
        set(value) {
            setData(value)
            field = value
        }

    init {
        // View.inflate attaches deal_card under this view and returns this view, and bind() then
        // looks up the child views in it.
        binding = DealCardBinding.bind(inflate(context, R.layout.deal_card, this))
    }

    /**
     * Each call replaces the button's listener. Passing null still installs a listener, one that
     * does nothing on click.
     */
    fun setDealAction(action: (() -> Unit)?) {
        binding.dealRoomButton.setOnClickListener { action?.invoke() }
    }

    private fun setData(dealSummary: DealSummary?) {
        if (dealSummary == null) {
            this.visibility = GONE
            return
        }

        this.visibility = VISIBLE

        configureTitleText(dealSummary)
        configureNextStep(dealSummary)
    }

    private fun configureTitleText(dealSummary: DealSummary) {
        val closingDate = dealSummary.closeDate
        // Whole days from today's device date to the close date, negative once the close date has
        // passed. With today the 10th, a close on the 7th gives -3, on the 10th gives 0 and on the
        // 15th gives 5. It is null when there is no close date.
        val closingInDays = closingDate?.let { ChronoUnit.DAYS.between(LocalDate.now(), it) }

        if (dealSummary.streetAddress != null) {
            if (closingInDays != null) {
                // handle calculations given an address and a closing date.
                when {
                    // Earlier than yesterday. The count is passed through abs, so -3 is given to
                    // the string as 3.
                    closingInDays < -1 -> {
                        binding.dateText.text =
                            resources.getString(
                                R.string.deal_card_title_past,
                                dealSummary.streetAddress,
                                abs(closingInDays)
                            )
                    }
                    closingInDays == -1L -> {
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_yesterday, dealSummary.streetAddress)
                    }
                    closingInDays == 0L -> {
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_today, dealSummary.streetAddress)
                    }
                    closingInDays == 1L -> {
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_tomorrow, dealSummary.streetAddress)
                    }
                    else -> {
                        // Only counts of two or more reach here, since -1, 0, 1 and everything
                        // below -1 are caught above. The raw count is passed.
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_future, dealSummary.streetAddress, closingInDays)
                    }
                }
            } else {
                // if no closing date, use whatever address we can get.
                binding.dateText.text = resources.getString(R.string.deal_card_title_address_only, dealSummary.streetAddress)
            }
        } else {
            // no address info, handle it using the best we can get.
            if (closingInDays != null) {
                // Same day buckets as the address branch, using the close-date-only strings that
                // take no address.
                when {
                    closingInDays < -1 -> {
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_close_date_only_past, abs(closingInDays))
                    }
                    closingInDays == -1L -> {
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_close_date_only_yesterday)
                    }
                    closingInDays == 0L -> {
                        binding.dateText.text = resources.getString(R.string.deal_card_title_close_date_only_today)
                    }
                    closingInDays == 1L -> {
                        binding.dateText.text = resources.getString(R.string.deal_card_title_close_date_only_tomorrow)
                    }
                    else -> {
                        binding.dateText.text =
                            resources.getString(R.string.deal_card_title_close_date_only_future, closingInDays)
                    }
                }
            } else {
                // no address or close date, just set to "no info".
                binding.dateText.text = resources.getString(R.string.deal_card_title_no_info)
            }
        }
    }

    private fun configureNextStep(dealSummary: DealSummary) {
        val nextStep = dealSummary.nextStep
        // Without a next step the line is hidden and its previous text is left in place, unseen
        // while GONE.
        if (nextStep == null) {
            binding.nextStepText.visibility = GONE
            return
        } else {
            binding.nextStepText.visibility = VISIBLE
        }

        // An undated step shows only its title and skips all date handling.
        if (nextStep.instant == null) {
            binding.nextStepText.text =
                resources.getString(R.string.deal_card_next_step_no_date, nextStep.title)
            return
        }

        // The instant is read as local time in the deal's zone, or the device zone when the deal
        // has none. The "today" used below comes from the device clock and zone.
        val nextStepLocalDateTime =
            LocalDateTime.ofInstant(nextStep.instant, dealSummary.timeZone ?: ZoneId.systemDefault())
        if (nextStep.isTask) {
            // Days between today and the step's date, with the time of day dropped. A task at
            // 23:00 tomorrow and one at 00:30 tomorrow both give 1.
            val taskDaysFromNow = ChronoUnit.DAYS.between(LocalDate.now(), nextStepLocalDateTime)

            when {
                // Steps older than yesterday and those two or more days ahead show the step's day
                // via asDay(). The middle three cases use fixed relative wording.
                taskDaysFromNow < -1 -> {
                    binding.nextStepText.text =
                        resources.getString(
                            R.string.deal_card_next_step_task_past, nextStep.title, nextStepLocalDateTime.asDay()
                        )
                }
                taskDaysFromNow == -1L -> {
                    binding.nextStepText.text =
                        resources.getString(R.string.deal_card_next_step_task_yesterday, nextStep.title)
                }
                taskDaysFromNow == 0L -> {
                    binding.nextStepText.text =
                        resources.getString(R.string.deal_card_next_step_task_today, nextStep.title)
                }
                taskDaysFromNow == 1L -> {
                    binding.nextStepText.text =
                        resources.getString(R.string.deal_card_next_step_task_tomorrow, nextStep.title)
                }
                else -> {
                    binding.nextStepText.text =
                        resources.getString(
                            R.string.deal_card_next_step_task_future, nextStep.title, nextStepLocalDateTime.asDay()
                        )
                }
            }
        } else {
            // Appointments are not grouped by day: they always show the title with both asTime()
            // and asDay() of the local date-time.
            binding.nextStepText.text =
                resources.getString(
                    R.string.deal_card_next_step_appointment,
                    nextStep.title,
                    nextStepLocalDateTime.asTime(),
                    nextStepLocalDateTime.asDay()
                )
        }
    }
}
