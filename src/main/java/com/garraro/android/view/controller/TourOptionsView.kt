/*
 * Presents a two-button toggle for choosing between an in-person tour and a video tour, with one
 * button marked selected and the other not. Construction inflates the layout, styles both buttons
 * and their leading icons, and selects in-person by default before any listener can be attached,
 * so that default is not reported. Clicks and setTourOptionSelected both go through the same two
 * selection methods, which flip the buttons' selected state, tell the listener whether video was
 * chosen, and tint text and icon with the selected or unselected color. setupDisabledInPersonTour
 * forces video and swaps the in-person click handler for an explanatory dialog.
 */
package com.garraro.android.view.controller

import android.app.AlertDialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garraro.android.R
import com.garraro.android.databinding.TourOptionsBinding
import com.garraro.android.util.Bouncer
import com.garraro.android.util.ldp.styleBodyExtraSmall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TourOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TourOptionsView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Inflating with attachToParent true makes this view the parent of the layout's root.
     */
    private val binding: TourOptionsBinding = TourOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setListener is called, so selections made before that, including the default one
     * in init, change only the visuals.
     */
    private var tourOptionListener: TourOptionListener? = null

    /**
     * Resolved on first use, which is the default selection made during init.
     */
    private val selectedColor: Int by lazy { context.getColor(R.color.redesign_primary) }
    private val unselectedColor: Int by lazy { context.getColor(R.color.redesign_secondary) }

    init {
        setupView()
    }

    fun setListener(tourOptionListener: TourOptionListener) {
        this.tourOptionListener = tourOptionListener
    }

    /**
     * True maps to video and false to in-person, and the listener is notified just as for a click.
     */
    fun setTourOptionSelected(isVideoTour: Boolean) {
        if (isVideoTour) {
            onVideoToursSelected()
        } else {
            onTourInPersonSelected()
        }
    }

    /**
     * Overwrites the click handler set in setupView, so tapping in-person opens a dialog instead
     * of selecting it; the dialog's only button dismisses it.
     */
    fun setupDisabledInPersonTour() {
        onVideoToursSelected()
        binding.tourOptionInPersonText.setTextColor(resources.getColor(R.color.light_text))
        binding.tourOptionInPersonButton.setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle(R.string.video_tours_only)
                .setMessage(R.string.video_tours_only_message)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    private fun setupView() {
        binding.tourOptionInPersonButton.setOnClickListener { onTourInPersonSelected() }
        binding.tourOptionVideoButton.setOnClickListener { onVideoToursSelected() }
        // Compares the raw pixel width against the dimension already converted to pixels by
        // getDimension; for example, a 320 px wide display against a 360 px minimum loses both
        // icons.
        val displayWidthPixels = context.resources.displayMetrics.widthPixels
        val minDisplayWidthForIcons = context.resources.getDimension(R.dimen.ohs_tour_option_min_display_width_for_icons)
        binding.tourOptionInPersonButton.setBackgroundResource(R.drawable.gray_multi_select_left_redesign)
        binding.tourOptionVideoButton.setBackgroundResource(R.drawable.gray_multi_select_right_redesign)
        binding.tourOptionsDivider.setBackgroundColor(context.getColor(R.color.redesign_primary))
        binding.tourOptionInPersonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tour_redesign, 0, 0, 0)
        binding.tourOptionInPersonText.styleBodyExtraSmall(null, true)
        binding.tourOptionVideoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_app_redesign, 0, 0, 0)
        binding.tourOptionVideoText.styleBodyExtraSmall(null, true)
        // Runs before the icons may be removed; after removal, slot 0 of compoundDrawables is null
        // and later tinting is skipped by the safe call.
        onTourInPersonSelected()
        // Drop the option icons on displays too narrow to fit them
        if (displayWidthPixels < minDisplayWidthForIcons) {
            binding.tourOptionInPersonText.setCompoundDrawables(null, null, null, null)
            binding.tourOptionVideoText.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun onTourInPersonSelected() {
        binding.tourOptionInPersonButton.isSelected = true
        binding.tourOptionVideoButton.isSelected = false
        // Fires on every call, even when in-person was already selected.
        tourOptionListener?.onTourOptionSelected(false)

        binding.tourOptionVideoText.setTextColor(unselectedColor)
        // compoundDrawables holds left, top, right and bottom in that order, so index 0 is the
        // leading icon set in setupView.
        binding.tourOptionVideoText.compoundDrawables.getOrNull(0)
            ?.colorFilter = PorterDuffColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)

        binding.tourOptionInPersonText.setTextColor(selectedColor)
        binding.tourOptionInPersonText.compoundDrawables.getOrNull(0)
            ?.colorFilter = PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
    }

    private fun onVideoToursSelected() {
        binding.tourOptionVideoButton.isSelected = true
        binding.tourOptionInPersonButton.isSelected = false
        tourOptionListener?.onTourOptionSelected(true)

        binding.tourOptionVideoText.setTextColor(selectedColor)
        binding.tourOptionVideoText.compoundDrawables.getOrNull(0)
            ?.colorFilter = PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)

        binding.tourOptionInPersonText.setTextColor(unselectedColor)
        binding.tourOptionInPersonText.compoundDrawables.getOrNull(0)
            ?.colorFilter = PorterDuffColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)
    }
}
