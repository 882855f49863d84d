/*
 * Shows a two-button toggle that chooses between an in-person tour and a video tour, colors the
 * chosen side and reports each selection to an optional listener. Construction inflates the
 * layout, wires both buttons, styles the texts and icons, and selects in-person by default. No
 * listener exists yet at that point, so the default selection notifies no one. A tap and
 * setTourOptionSelected both go through the same two private paths. Each path sets the buttons'
 * selected state, calls the listener, and recolors both texts and their left icons.
 */
package com.garraro.android.core.view.controller

import android.app.AlertDialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garraro.android.core.R
import com.garraro.android.core.databinding.TourOptionsBinding
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.ldp.styleBodyExtraSmall

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TourOptionsView : Hilt_TourOptionsView {

    @Suppress("unused")
    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Null until setListener is called, so any selection made before then, including the default
     * one at construction, reaches no one.
     */
    private var tourOptionListener: TourOptionListener? = null

    /**
     * Inflated and attached as a child while properties are initialized, which happens before the
     * constructor body runs, so setupView can already use it.
     */
    private val binding = TourOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first use and shared by both selection paths.
     */
    private val selectedColor by lazy { context.getColor(R.color.redesign_primary) }
    private val unselectedColor by lazy { context.getColor(R.color.redesign_secondary) }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    /**
     * Replaces any earlier listener and is not told the current choice right away.
     */
    fun setListener(tourOptionListener: TourOptionListener) {
        this.tourOptionListener = tourOptionListener
    }

    /**
     * Uses the same paths as a tap, so the listener is notified here too, even when that option
     * was already selected.
     */
    fun setTourOptionSelected(isVideoTour: Boolean) {
        if (isVideoTour) {
            onVideoToursSelected()
        } else {
            onTourInPersonSelected()
        }
    }

    /**
     * Locks the view to video tours.
     */
    fun setupDisabledInPersonTour() {
        // Video must be selected first, because that path gives the in-person text the unselected
        // color, which the next line then replaces.
        onVideoToursSelected()
        binding.tourOptionInPersonText.setTextColor(resources.getColor(R.color.light_text))

        // Overrides the click listener set in setupView, so tapping in-person only shows a dialog
        // and video stays selected.
        binding.tourOptionInPersonButton.setOnClickListener {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(R.string.video_tours_only)
                .setMessage(R.string.video_tours_only_message)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    private fun setupView() {
        binding.tourOptionInPersonButton.setOnClickListener { onTourInPersonSelected() }
        binding.tourOptionVideoButton.setOnClickListener { onVideoToursSelected() }

        // Both values are in pixels: widthPixels is the full display width, and getDimension
        // converts the dimension resource.
        val width = context.resources.displayMetrics.widthPixels
        val iconDisplayWidthMinimum = context.resources.getDimension(R.dimen.ohs_tour_option_min_display_width_for_icons)

        // Setup toggle buttons
        binding.tourOptionInPersonButton.setBackgroundResource(R.drawable.gray_multi_select_left_redesign)
        binding.tourOptionVideoButton.setBackgroundResource(R.drawable.gray_multi_select_right_redesign)

        // The divider shares the selected option's color.
        val dividerColor = context.getColor(R.color.redesign_primary)
        binding.tourOptionsDivider.setBackgroundColor(dividerColor)

        // The icon goes in the left slot, index 0 of compoundDrawables, which the selection
        // methods tint.
        binding.tourOptionInPersonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tour_redesign, 0, 0, 0)
        styleBodyExtraSmall(binding.tourOptionInPersonText, null, true)

        binding.tourOptionVideoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_app_redesign, 0, 0, 0)
        styleBodyExtraSmall(binding.tourOptionVideoText, null, true)

        // In Person Tours should be selected by default
        onTourInPersonSelected()

        // For example, a 720 px display with an 800 px minimum drops both icons. After that,
        // getOrNull(0) yields null and later tinting is skipped.
        if (width < iconDisplayWidthMinimum) {
            binding.tourOptionInPersonText.setCompoundDrawables(null, null, null, null)
            binding.tourOptionVideoText.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Marks in-person selected and video unselected, then recolors both sides.
     */
    private fun onTourInPersonSelected() {
        binding.tourOptionInPersonButton.isSelected = true
        binding.tourOptionVideoButton.isSelected = false

        // Fires on every call, whether or not the choice changed.
        tourOptionListener?.onTourOptionSelected(isVideoTour = false)

        // Set Video text color
        binding.tourOptionVideoText.setTextColor(unselectedColor)
        // SRC_IN keeps the icon's shape and fills it with the color. The safe call skips the tint
        // when the icon was removed on a narrow display.
        binding.tourOptionVideoText.compoundDrawables.getOrNull(0)?.colorFilter =
            PorterDuffColorFilter(
                unselectedColor,
                PorterDuff.Mode.SRC_IN
            )

        // Set In Person text color
        binding.tourOptionInPersonText.setTextColor(selectedColor)
        binding.tourOptionInPersonText.compoundDrawables.getOrNull(0)?.colorFilter =
            PorterDuffColorFilter(
                selectedColor,
                PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * Mirrors onTourInPersonSelected with the two options' roles swapped.
     */
    private fun onVideoToursSelected() {
        binding.tourOptionVideoButton.isSelected = true
        binding.tourOptionInPersonButton.isSelected = false

        // Like the in-person path, this notifies the listener even if video was already selected.
        tourOptionListener?.onTourOptionSelected(isVideoTour = true)

        // Set Video text color
        binding.tourOptionVideoText.setTextColor(selectedColor)
        binding.tourOptionVideoText.compoundDrawables.getOrNull(0)?.colorFilter =
            PorterDuffColorFilter(
                selectedColor,
                PorterDuff.Mode.SRC_IN
            )

        // Set In Person text color
        binding.tourOptionInPersonText.setTextColor(unselectedColor)
        // Gives the in-person icon the unselected tint, matching its text color set just above.
        binding.tourOptionInPersonText.compoundDrawables.getOrNull(0)?.colorFilter =
            PorterDuffColorFilter(
                unselectedColor,
                PorterDuff.Mode.SRC_IN
            )
    }
}
