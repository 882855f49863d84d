/*
 * Shows a summary card for one deal: assigning dealSummary either hides the whole card when the
 * value is null, or makes it visible and fills a title line and a next-step line from it. The
 * title joins the street address with the number of calendar days to the close date. It picks
 * past, yesterday, today, tomorrow or future wording, or falls back to address-only, date-only or
 * no-info strings. The next-step line is hidden without a next step; otherwise a task is worded by
 * its day relative to today, and an appointment by time and day in the deal's time zone. The deal
 * room button's click action is set separately through setDealAction.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DealCardBinding
import com.garraro.android.core.util.time.asDay
import com.garraro.android.core.util.time.asTime
import com.garraro.android.domain.model.deal.DealSummary
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit.DAYS
import kotlin.math.abs

/**
 * The ContentContainer theme wrapper becomes this view's own context; the constructor parameter
 * named context, which init passes to inflate, is the unwrapped one.
 */
class DealCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ContentContainer), attrs, defStyleAttr
)
{
    private val binding: DealCardBinding

    init {
        // inflate adds the deal_card views as children of this view, so bind must run after it to
        // find them.
        inflate(context, R.layout.deal_card, this)
        binding = DealCardBinding.bind(this)
    }

    /**
     * setData runs before the field is stored, so the view already shows the new value when the
     * getter returns it.
     */
    var dealSummary: DealSummary? = null
        set(value) {
            setData(value)
            field = value
        }

    /**
     * Each call replaces the button's listener; passing null leaves a listener that does nothing
     * on click instead of removing it.
     */
    fun setDealAction(action: (() -> Unit)?) {
        binding.dealRoomButton.setOnClickListener {
            action?.invoke()
        }
    }

    private fun setData(dealSummary: DealSummary?) {
        if (dealSummary == null) {
            // Hide view.
            this.visibility = GONE
            // Returning early leaves the previous texts in place while the card is hidden; they
            // are rewritten on the next non-null assignment.
            return
        }

        // Else, make the view visible and populate the entries.
        this.visibility = VISIBLE

        // Configure the title text (first line).
        configureTitleText(dealSummary)

        // Configure the next step entry in the checklist.
        configureNextStep(dealSummary)
    }

    private fun configureTitleText(dealSummary: DealSummary) {
        // Counts whole calendar days from today, in the system default zone, to the close date; a
        // date three days ago gives -3, and a date two days ahead gives 2.
        fun getDaysToCloseDate(date: LocalDate?): Long? {
            return if (date == null) {
                null
            } else {
                DAYS.between(LocalDate.now(), date)
            }
        }

        val daysToCloseDate: Long? = getDaysToCloseDate(dealSummary.closeDate)

        // With both address and date, the day count picks the wording; for example -5 uses the
        // past string with abs giving 5, and 7 uses the future string with 7.
        if (dealSummary.streetAddress != null && daysToCloseDate != null) {
            // -1, 0 and 1 each have their own string, so the past and future strings only ever
            // receive counts of 2 or more.
            if (daysToCloseDate < -1) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_past,
                    dealSummary.streetAddress,
                    abs(daysToCloseDate)
                )
            } else if (daysToCloseDate == -1L) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_yesterday,
                    dealSummary.streetAddress
                )
            } else if (daysToCloseDate == 0L) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_today,
                    dealSummary.streetAddress
                )
            } else if (daysToCloseDate == 1L) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_tomorrow,
                    dealSummary.streetAddress
                )
            } else {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_future,
                    dealSummary.streetAddress,
                    daysToCloseDate
                )
            }
        } else if (dealSummary.streetAddress != null) {
            // Reached when the address is known but there is no close date.
            binding.dateText.text = resources.getString(
                R.string.deal_card_title_address_only,
                dealSummary.streetAddress
            )
        } else if (daysToCloseDate != null) {
            // No address but a close date: same day buckets as above, with strings that omit the
            // address.
            if (daysToCloseDate < -1) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_close_date_only_past,
                    abs(daysToCloseDate)
                )
            } else if (daysToCloseDate == -1L) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_close_date_only_yesterday
                )
            } else if (daysToCloseDate == 0L) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_close_date_only_today
                )
            } else if (daysToCloseDate == 1L) {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_close_date_only_tomorrow
                )
            } else {
                binding.dateText.text = resources.getString(
                    R.string.deal_card_title_close_date_only_future,
                    daysToCloseDate
                )
            }
        } else {
            // Neither an address nor a close date is known.
            binding.dateText.text = resources.getString(
                R.string.deal_card_title_no_info
            )
        }
    }

    /**
     * Unlike the title, which works on a plain LocalDate, this converts the next step's instant
     * using the deal's time zone, or the system default when the deal has none.
     */
    private fun configureNextStep(dealSummary: DealSummary) {
        val nextStep = dealSummary.nextStep

        if (nextStep == null) {
            // Hide the next step text altogether.
            binding.nextStepText.visibility = GONE
        } else {
            // Make the next step text visible and populate it with its contents.
            binding.nextStepText.visibility = VISIBLE

            // A next step without an instant gets only its title, whether or not it is a task.
            if (nextStep.instant == null) {
                // No date info; display a simple message with no corresponding date.
                binding.nextStepText.text = resources.getString(
                    R.string.deal_card_next_step_no_date,
                    nextStep.title
                )
            } else {
                // Create a LocalDateTime representing the date-time info of the next step.
                val nextStepDateTime = LocalDateTime.ofInstant(
                    nextStep.instant,
                    dealSummary.timeZone ?: ZoneId.systemDefault()
                )
                // Tasks are worded relative to today; any other next step is treated as an
                // appointment.
                if (nextStep.isTask) {
                    // DAYS.between turns the date-time into its LocalDate first, so only calendar
                    // dates count; today is taken in the system default zone while
                    // nextStepDateTime is in the deal's zone.
                    val daysToNextStep = DAYS.between(
                        LocalDate.now(),
                        nextStepDateTime
                    )
                    // Beyond yesterday or tomorrow, the string shows the formatted day from asDay
                    // instead of a day count.
                    if (daysToNextStep < -1) {
                        binding.nextStepText.text = resources.getString(
                            R.string.deal_card_next_step_task_past,
                            nextStep.title,
                            nextStepDateTime.asDay()
                        )
                    } else if (daysToNextStep == -1L) {
                        binding.nextStepText.text = resources.getString(
                            R.string.deal_card_next_step_task_yesterday,
                            nextStep.title
                        )
                    } else if (daysToNextStep == 0L) {
                        binding.nextStepText.text = resources.getString(
                            R.string.deal_card_next_step_task_today,
                            nextStep.title
                        )
                    } else if (daysToNextStep == 1L) {
                        binding.nextStepText.text = resources.getString(
                            R.string.deal_card_next_step_task_tomorrow,
                            nextStep.title
                        )
                    } else {
                        binding.nextStepText.text = resources.getString(
                            R.string.deal_card_next_step_task_future,
                            nextStep.title,
                            nextStepDateTime.asDay()
                        )
                    }
                } else {
                    // Appointments always show time and then day, however near or far the date is.
                    binding.nextStepText.text = resources.getString(
                        R.string.deal_card_next_step_appointment,
                        nextStep.title,
                        nextStepDateTime.asTime(),
                        nextStepDateTime.asDay()
                    )
                }
            }
        }
    }
}
