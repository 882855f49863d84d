/*
 * A Hilt-injected date tile that shows one tour day as three text lines (day of month, weekday and
 * month) and switches between a selected and an unselected look. The init block builds both
 * rounded backgrounds and both text colors once, and selected() and deselected() only swap those
 * prepared values in. Assigning tourDay re-renders the three texts from the day's epoch
 * milliseconds. The tile starts with the unselected background, but its text colors are set only
 * when selected() or deselected() is called.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.databinding.DateButtonBinding
import com.garraro.android.domain.model.TimeZone
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.getDp
import com.garraro.android.util.ldp.styleBodyExtraSmall
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_DateButton(context, attrs, defStyleAttr) {

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Inflated and attached to this view while the object is built. It is declared above the init
     * block, so it is ready before the text views below and the styling in init use it.
     */
    private val binding: DateButtonBinding = DateButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private val dayOfMonthTextView: TextView = binding.dateButtonDayOfMonth
    private val dayOfWeekTextView: TextView = binding.dateButtonDayOfWeek
    private val monthTextView: TextView = binding.dateButtonMonth

    private val selectedDrawable: Drawable
    private val unselectedDrawable: Drawable
    private val selectedTextColor: Int
    private val unselectedTextColor: Int

    /**
     * Assigning null throws at the !! below, so callers must assign a real day. Reading the
     * property before any assignment gives null.
     */
    var tourDay: TourDay? = null
        set(value) {
            field = value!!

            // Three new formatters are built on each assignment. All use the default locale for
            // names and the zone held by TimeZone.US_PACIFIC, so the shown day does not follow the
            // device zone. "dd" pads to two digits, so the 5th shows as 05.
            val dayOfMonthFormatter = SimpleDateFormat("dd", Locale.getDefault())
            dayOfMonthFormatter.timeZone = TimeZone.US_PACIFIC.timeZone

            val monthFormatter = SimpleDateFormat("MMM", Locale.getDefault())
            monthFormatter.timeZone = TimeZone.US_PACIFIC.timeZone

            val dayOfWeekFormatter = SimpleDateFormat("EEEE", Locale.getDefault())
            dayOfWeekFormatter.timeZone = TimeZone.US_PACIFIC.timeZone

            // The Long is passed to format(), which SimpleDateFormat accepts as a Number of
            // milliseconds since the epoch.
            val tourEpoch = field!!.date.toEpochMilli()

            dayOfMonthTextView.text = dayOfMonthFormatter.format(tourEpoch)
            // The weekday uses the full name ("EEEE") and the month the short form ("MMM"). Both
            // are uppercased in the default locale, while the day number needs no casing.
            dayOfWeekTextView.text = dayOfWeekFormatter.format(tourEpoch)
                .uppercase(Locale.getDefault())
            monthTextView.text = monthFormatter.format(tourEpoch)
                .uppercase(Locale.getDefault())
        }

    var index: Int = 0

    /**
     * In the selected look, all three texts and the border take the same primary color, on the
     * white-filled background built in init.
     */
    fun selected() {
        dayOfMonthTextView.setTextColor(selectedTextColor)
        monthTextView.setTextColor(selectedTextColor)
        dayOfWeekTextView.setTextColor(selectedTextColor)
        background = selectedDrawable
    }

    fun deselected() {
        dayOfMonthTextView.setTextColor(unselectedTextColor)
        monthTextView.setTextColor(unselectedTextColor)
        dayOfWeekTextView.setTextColor(unselectedTextColor)
        background = unselectedDrawable
    }

    init {
        // The corner radius 6 and the stroke widths 2 (selected) and 1 (unselected) go through
        // getDp. The widths are later cut to Int by toInt(), which drops any fraction.
        val radius = getDp().invoke(6).toFloat()
        val width = getDp().invoke(2).toFloat()
        val widthUnselected = getDp().invoke(1).toFloat()
        val white = context.getColor(R.color.white)
        val urgentRed = context.getColor(R.color.redesign_primary)
        val outline = context.getColor(R.color.redesign_icon)

        val gray = context.getColor(R.color.redesign_secondary)

        selectedDrawable = GradientDrawable().apply {
            cornerRadius = radius

            setColor(Color.WHITE)
            setStroke(width.toInt(), urgentRed)
        }

        unselectedDrawable = GradientDrawable().apply {
            cornerRadius = radius

            setColor(white)
            setStroke(widthUnselected.toInt(), outline)
        }

        // The selected text color is the same value as the selected border, so text and outline
        // match.
        selectedTextColor = urgentRed
        unselectedTextColor = gray

        styleBodyExtraSmall(dayOfMonthTextView, null)
        styleBodyExtraSmall(dayOfWeekTextView, null)
        styleBodyExtraSmall(monthTextView, null)

        // Called after the shared styling calls, so this 26sp size is the last one applied to the
        // day number.
        dayOfMonthTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)

        // Starts with the unselected background, but text colors are not set here.
        background = unselectedDrawable
    }
}
