/*
 * A date tile view that shows a tour day as day of month, full weekday name and short month, and
 * switches between a selected and an unselected look. Both backgrounds and both text colors are
 * built once in init, so selected() and deselected() only swap in prepared values. The view starts
 * with the unselected background. setTourDay formats the day's instant in the US Pacific zone and
 * stores the day so callers can read it back through tourDay.
 */
package com.garraro.android.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DateButtonBinding
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.dp
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.domain.model.TimeZone
import com.garraro.android.domain.model.tours.TourDay
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_DateButton(context, attrs, defStyleAttr) {

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Inflates the layout with this view as parent and attaches it, so the three labels below are
     * children of this tile.
     */
    private val binding = DateButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private val dayOfMonthTextView = binding.dateButtonDayOfMonth
    private val dayOfWeekTextView = binding.dateButtonDayOfWeek
    private val monthTextView = binding.dateButtonMonth

    /**
     * Created once in init and reused on every toggle, so no drawable is allocated per selection
     * change.
     */
    private val selectedDrawable: Drawable
    private val unselectedDrawable: Drawable

    private val selectedTextColor: Int
    private val unselectedTextColor: Int

    /**
     * Written only by setTourDay and null until the first call.
     */
    var tourDay: TourDay? = null
        private set

    var index: Int = 0

    init {
        // dp yields a pixel size that is kept as Float here. The stroke widths are turned back to
        // Int because setStroke takes an Int width.
        val cornerRadius = dp(6).toFloat()
        val selectedStrokeWidth = dp(2).toFloat()
        val unselectedStrokeWidth = dp(1).toFloat()
        val primaryWhite = context.getColor(R.color.white)
        val selectedColor = context.getColor(R.color.redesign_primary)
        val unselectedColor = context.getColor(R.color.redesign_icon)
        // This local shadows the property with the same name, which is why the assignment below
        // has to qualify the property with this.
        val unselectedTextColor = context.getColor(R.color.redesign_secondary)

        // Selected look is a white fill with a 2dp stroke in the primary color. The unselected
        // drawable uses the same radius and fill but a 1dp stroke in the icon color.
        selectedDrawable = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(context.getColor(R.color.white))
            setStroke(selectedStrokeWidth.toInt(), selectedColor)
        }

        unselectedDrawable = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(primaryWhite)
            setStroke(unselectedStrokeWidth.toInt(), unselectedColor)
        }

        // Selected text reuses the stroke color, so the digits match the border.
        this.selectedTextColor = selectedColor
        this.unselectedTextColor = unselectedTextColor
        styleBodyExtraSmall(dayOfMonthTextView, null)
        styleBodyExtraSmall(dayOfWeekTextView, null)
        styleBodyExtraSmall(monthTextView, null)
        // Placed after the style calls so the day number ends up at 26sp, whatever size those
        // calls apply.
        dayOfMonthTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)

        // Only the background is set here. The text colors keep the layout's defaults until
        // selected() or deselected() is first called.
        background = unselectedDrawable
    }

    /**
     * New formatters are built on each call, each with the Pacific zone and the default locale, so
     * names and casing follow the device language. The zone decides the calendar day. For example,
     * an instant at 03:00 UTC shows the previous day's number, weekday and month, because Pacific
     * time runs 7 or 8 hours behind UTC.
     */
    fun setTourDay(tourDay: TourDay) {
        val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
        dateFormat.timeZone = TimeZone.US_PACIFIC.getTimeZone()
        val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
        monthFormat.timeZone = TimeZone.US_PACIFIC.getTimeZone()
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        dayOfWeekFormat.timeZone = TimeZone.US_PACIFIC.getTimeZone()
        this.tourDay = tourDay
        val date = tourDay.date.toEpochMilli()
        dayOfMonthTextView.text = dateFormat.format(date)
        // The weekday and month names are upper-cased with the same default locale that produced
        // them, keeping locale-specific casing rules consistent.
        dayOfWeekTextView.text = dayOfWeekFormat.format(date).uppercase(Locale.getDefault())
        monthTextView.text =
            monthFormat.format(date).uppercase(Locale.getDefault())
    }

    /**
     * Colors all three labels and applies the bordered background. Neither this method nor
     * deselected() records any state, so repeated calls just reapply the same values.
     */
    fun selected() {
        dayOfMonthTextView.setTextColor(selectedTextColor)
        monthTextView.setTextColor(selectedTextColor)
        dayOfWeekTextView.setTextColor(selectedTextColor)

        background = selectedDrawable
    }

    /**
     * The reverse of selected(). Because the tile keeps no selection flag, the caller decides
     * which tile is selected and deselects the others itself.
     */
    fun deselected() {
        dayOfMonthTextView.setTextColor(unselectedTextColor)
        monthTextView.setTextColor(unselectedTextColor)
        dayOfWeekTextView.setTextColor(unselectedTextColor)

        background = unselectedDrawable
    }
}
