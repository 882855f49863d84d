/*
 * Renders a listing's open-house section in Compose. It inflates a classic view-binding layout and
 * fills it from an OpenHouseState. The ViewModel overload passes its item and itself into the
 * state overload. That overload shows a shimmer placeholder for Loading and the full section for
 * Loaded, and draws nothing for any other state. In the loaded path, open-house rows come first,
 * followed by an optional tour block whose radio buttons, time tiles and CTAs report user actions
 * back through the OpenHouseUiHandler. The update lambda reruns on recomposition, so each
 * container is cleared before it is refilled.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpOhsSectionBinding
import com.garraro.android.core.feature.ldp.compose.styleLdpSectionHeaderFontSize
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseState
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialOpenHouseUiHandler
import com.garraro.android.core.model.openhouses.OpenHouseListItem
import com.garraro.android.core.util.ldp.LdpRedesign
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.util.time.asShortTime
import com.garraro.android.core.view.AddToOpenHouseView
import com.garraro.android.uikit.compose.ext.onFirstAppear
import java.text.SimpleDateFormat
import java.time.ZonedDateTime

/**
 * Uses the ViewModel both as the state source and as the handler, so its item decides what is
 * drawn and its callbacks receive the clicks.
 */
@Composable
public fun OpenHouseUI(
    model: OpenHouseItemViewModel = viewModel(),
) {
    OpenHouseUI(model.item, model)
}


@Composable
public fun OpenHouseUI(
    state: OpenHouseState,
    handler: OpenHouseUiHandler = trivialOpenHouseUiHandler,
) {
    // Loading is matched by equality and Loaded by type; a state that is neither renders nothing.
    if (state == OpenHouseState.Loading) {
        OpenHouseLoadingUI()
    } else if (state is OpenHouseState.Loaded) {
        OpenHouseLoadedUI(state, handler)
    }
}


/**
 * Inflates the same section layout as the loaded view and applies the same container styling, so
 * the placeholder takes the same footprint; the only extra step is starting the shimmer.
 */
@Composable
private fun OpenHouseLoadingUI() {
    val binding = remember { mutableStateOf<LdpOhsSectionBinding?>(null) }
    val context = LocalContext.current
    AndroidViewBinding(LdpOhsSectionBinding::inflate) {
        binding.value = this
        ldpOhsContainer.background = null
        // Clears the background and replaces the horizontal padding with gap_large, keeping the
        // existing top and bottom padding.
        val sidePadding = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
        ldpOhsContainer.setPadding(sidePadding, ldpOhsContainer.paddingTop, sidePadding, ldpOhsContainer.paddingBottom)
        styleLdpSectionHeaderFontSize(openHouseHeader)
        LdpRedesign.styleOpenHouse(ldpOhsContainer)
        ldpOhsShimmer.show()
    }
}


@Composable
private fun OpenHouseLoadedUI(
    loaded: OpenHouseState.Loaded,
    handler: OpenHouseUiHandler = trivialOpenHouseUiHandler,
) {
    val binding = remember { mutableStateOf<LdpOhsSectionBinding?>(null) }
    val context = LocalContext.current
    val disabledRadioButtonTextColor = colorResource(id = R.color.light_text).toArgb()
    val disabledRadioButtonBackground = colorResource(id = R.color.white).toArgb()
    // The impression callback is attached through the modifier rather than inside the update
    // block, which reruns on every recomposition.
    val modifier = Modifier.onFirstAppear { handler.onImpression() }
    AndroidViewBinding(LdpOhsSectionBinding::inflate, modifier = modifier) {
        binding.value = this
        ldpOhsContainer.background = null
        val sidePadding = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
        ldpOhsContainer.setPadding(sidePadding, ldpOhsContainer.paddingTop, sidePadding, ldpOhsContainer.paddingBottom)
        styleLdpSectionHeaderFontSize(openHouseHeader)
        LdpRedesign.styleOpenHouse(ldpOhsContainer)

        // Removes rows added on an earlier pass before refilling, so recomposition does not
        // duplicate them.
        ldpOhsContainerList.removeAllViews()
        // A null list counts as empty. The two visibility flags are complements. With no open
        // houses and the tour CTA shown, the empty-state view appears and the list is hidden. In
        // every other case the list shows and the empty-state view is gone.
        val hasOpenHouses = loaded.openHouses?.isNotEmpty() ?: false
        openHouseLdpGhostTown.isGone = hasOpenHouses || !loaded.shouldShowOpenHouseTourCTA
        ldpOhsContainerList.isVisible = hasOpenHouses || !loaded.shouldShowOpenHouseTourCTA

        val openHouses = loaded.openHouses
        openHouses?.forEach {
            val rowView = AddToOpenHouseView(context)
            val startTime = it.startTime
            val endTime = it.endTime
            rowView.setData(loaded.listingId, startTime, endTime, loaded.timeZone)
            // The handler must also implement OnOpenHousePressedListener; otherwise this cast
            // throws ClassCastException as soon as the first row is built.
            rowView.setOnOpenHousePressedListener(handler as AddToOpenHouseView.OnOpenHousePressedListener)
            styleLinkButton(rowView.findViewById(R.id.open_house_add_to_calendar_cta))
            styleLinkButton(rowView.findViewById(R.id.open_house_sub_cta))
            styleBody(rowView.findViewById(R.id.open_house_date_time_text))
            styleBody(rowView.findViewById(R.id.open_house_time_text))
            (rowView.findViewById<View>(R.id.open_house_calendar_icon) as? ImageView)?.setImageResource(
                R.drawable.ic_appointments_redesign_enabled
            )
            // The pattern has no year and uses the default locale and time zone. Two timestamps
            // match when they share weekday, month and day of month: a row starting on Saturday,
            // June 14 is marked added by any listed item whose openHouseDay also formats to
            // "Saturday, June 14", even with a different id.
            val dateFormat = SimpleDateFormat("EEEE, MMMM dd")

            // Mark as added if this open house, or another one on the same day, is already in the list
            if (loaded.openHouseListItems?.any { item: OpenHouseListItem ->
                    item.openHouse.id == it.id ||
                        dateFormat.format(startTime) == dateFormat.format(item.openHouseDay)
                } == true
            ) {
                rowView.showOpenHouseAdded()
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

            ldpOhsContainerList.addView(rowView, params)
        }
        // Handles a listing that reports exactly one open house but supplies no list, building a
        // single row from the top-level start and end times. Unlike the rows from the loop, this
        // row is never marked as added.
        if (loaded.numHouses == 1 && (loaded.openHouses.isNullOrEmpty())) {
            val startTime = loaded.startTime
            val endTime = loaded.endTime
            val rowView = AddToOpenHouseView(context)
            rowView.setData(loaded.listingId, startTime, endTime, loaded.timeZone)
            rowView.setOnOpenHousePressedListener(handler as AddToOpenHouseView.OnOpenHousePressedListener)
            styleLinkButton(rowView.findViewById(R.id.open_house_add_to_calendar_cta))
            styleLinkButton(rowView.findViewById(R.id.open_house_sub_cta))
            styleBody(rowView.findViewById(R.id.open_house_date_time_text))
            styleBody(rowView.findViewById(R.id.open_house_time_text))
            (rowView.findViewById<View>(R.id.open_house_calendar_icon) as? ImageView)?.setImageResource(
                R.drawable.ic_appointments_redesign_enabled
            )
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            ldpOhsContainerList.addView(rowView, params)
        }
        // When the tour CTA is off, none of the tour views below are touched, so they keep
        // whatever the inflated layout or an earlier pass set.
        if (loaded.shouldShowOpenHouseTourCTA) {
            // Shows tour_sooner only when there is no open house today and the count is non-zero;
            // a count of zero, or an open house today, falls back to tour_on_your_schedule.
            if (!loaded.hasOpenHouseToday && (loaded.numHouses != 0)) {
                openHouseTourTimesText.setText(R.string.tour_sooner)
            } else {
                openHouseTourTimesText.setText(R.string.tour_on_your_schedule)
            }

            when {
                // The initial selection mirrors the state, with in-person checked whenever
                // isVideoTour is false.
                loaded.isVideoTour -> openHouseVideoTourRadioButton.isChecked = true
                else -> openHouseInPersonTourRadioButton.isChecked = true
            }
            // While in-person is disabled, the group's change listener is removed, so a
            // click is reported and the selection is forced back to video.
            if (loaded.isInPersonTourDisabled) {
                openHouseTourTypeRadioGroup.setOnCheckedChangeListener(null)
                openHouseInPersonTourRadioButton.setTextColor(disabledRadioButtonTextColor)
                openHouseInPersonTourRadioButton.setBackgroundColor(
                    disabledRadioButtonBackground
                )
                openHouseInPersonTourRadioButton.setOnClickListener {
                    handler.onDisabledInPersonTourRadioButtonClicked()
                    openHouseVideoTourRadioButton.isChecked = true
                }
            } else {
                // Clearing the click listener undoes the disabled-mode handler from an earlier
                // pass. The group listener then reports true only when the video button is the
                // checked one.
                openHouseInPersonTourRadioButton.setOnClickListener(null)
                openHouseTourTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                    handler.onTourTypeRadioButtonChanged(
                        checkedId == R.id.open_house_video_tour_radio_button
                    )
                }
            }
            // Removes tiles from an earlier pass before the block decides which tour elements to
            // show.
            openHouseTourTimesList.removeAllViews()
            val datePickerData = loaded.datePickerData
            if (datePickerData != null && datePickerData.tourDays.isNotEmpty()) {
                openHouseTourTimes.visibility = View.VISIBLE
                val isTourToday = datePickerData.isNextTourTimeToday
                val isTourTomorrow = datePickerData.isNextTourTimeTomorrow
                // Individual time tiles appear only when there are display times and the next tour
                // is today or tomorrow; otherwise a single schedule CTA replaces them.
                if (datePickerData.nextTourDisplayTimes.isNotEmpty() && (isTourToday || isTourTomorrow)) {
                    openHouseTourFirstDay.visibility = View.VISIBLE
                    openHouseScheduleTourCta.visibility = View.GONE
                    if (datePickerData.isNextTourTimeToday) {
                        openHouseTourFirstDay.setText(R.string.open_house_tour_today)
                    } else {
                        openHouseTourFirstDay.setText(R.string.open_house_tour_tomorrow)
                    }
                    // Converts 8dp to pixels with rounding. For example, density 2.75 gives 8 ×
                    // 2.75 + 0.5 = 22.5, which truncates to 22 px of start padding for each tile.
                    val dip5 =
                        (8 * context.resources.displayMetrics.density + 0.5f).toInt()
                    // Each instant is shown in the zone carried by datePickerData. A click passes
                    // both the original entry and the zoned time to the handler.
                    datePickerData.nextTourDisplayTimes.forEach { nextTime ->
                        val time =
                            ZonedDateTime.ofInstant(nextTime.date, datePickerData.zoneId)
                        val textView = View.inflate(
                            context, R.layout.open_house_tour_time, null
                        ) as TextView
                        textView.text = time.asShortTime()
                        textView.setPadding(dip5, 0, 0, 0)
                        styleLinkButton(textView)
                        textView.setOnClickListener {
                            handler.onScheduleTourTimeTileClicked(nextTime, time)
                        }
                        openHouseTourTimesList.addView(textView)
                    }
                    // Adds a trailing tile for more times. Its compound drawables from the shared
                    // tile layout are cleared, so it shows text only.
                    val textView = View.inflate(context, R.layout.open_house_tour_time, null) as TextView
                    textView.setText(R.string.open_house_more_tour_times)
                    textView.setPadding(dip5, 0, 0, 0)
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    styleLinkButton(textView)
                    textView.setOnClickListener { handler.onScheduleTourMoreTimesClicked() }
                    openHouseTourTimesList.addView(textView)
                } else {
                    openHouseTourFirstDay.visibility = View.GONE
                    openHouseScheduleTourCta.visibility = View.VISIBLE
                    // These padding values are raw pixels, not dp.
                    openHouseScheduleTourCta.setPadding(0, 9, 9, 9)
                    openHouseScheduleTourCta.setOnClickListener {
                        handler.onScheduleTourCtaClicked()
                    }
                }
            } else {
                // Missing picker data or an empty tourDays list hides the whole tour-times area.
                openHouseTourTimes.visibility = View.GONE
            }
        }
    }
}
