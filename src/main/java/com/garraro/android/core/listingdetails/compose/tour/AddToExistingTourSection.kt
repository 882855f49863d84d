/*
 * Renders a prompt for adding to one of the user's existing tours: it lists the tours' start
 * times, tracks which one is picked, and hands that tour to the caller when the primary button is
 * pressed. Start times are shown in the given time zone, or in the device's default zone when none
 * is given. A single tour is shown as plain text, while two or more get a radio group whose choice
 * updates the remembered selection. A preview renders the one-tour case.
 */
package com.garraro.android.core.listingdetails.compose.tour

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.util.time.DateTimeFormat
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.compose.BPGhostButton
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Stateless apart from the remembered selection, so callers own what happens on selection or on a
 * day change through the two callbacks; enabled has no default and must always be passed.
 */
@Composable
fun AddToExistingTourSection(
    tours: List<ExistingTour> = emptyList(),
    timeZone: ZoneId? = null,
    hideChooseDifferentDay: Boolean = false,
    onTourSelected: (ExistingTour) -> Unit = {},
    onChooseDifferentDay: () -> Unit = {},
    enabled: Boolean
) {
    // Emits nothing for an empty list, which also keeps the tours.first() calls below from
    // throwing.
    if (tours.isEmpty()) return

    Column {
        Text(
            text = pluralStringResource(
                id = R.plurals.ldp_tour_scheduling_existing_tours_prompt,
                count = tours.size
            ),
            style = bpFontBodySmall(),
        )
        Spacer(modifier = Modifier.height(spacingLarge))

        // Defaults to the first tour until another one is picked in the radio group
        var selectedTour by remember(tours) { mutableStateOf(tours.first()) }
        // With exactly one tour there is nothing to choose, so selectedTour keeps its initial
        // value of that tour and the button submits it.
        if (tours.size == 1) {
            // A null timeZone falls back to the device zone, so the same instant can show a
            // different day and time on devices in different zones.
            val tourDateTime: ZonedDateTime =
                tours.first().tourStartTime.atZone(timeZone ?: ZoneId.systemDefault())

            Text(
                text = DateTimeFormat.asDayAndTime(tourDateTime),
                style = bpFontBodyBase(),
            )
        } else {
            // Only the picked item is used from onSelected; the second callback argument is
            // ignored.
            RadioGroup(
                items = tours,
                text = { existingTour ->
                    DateTimeFormat.asDayAndTime(
                        existingTour.tourStartTime.atZone(timeZone ?: ZoneId.systemDefault())
                    )
                },
                onSelected = { existingTour, _ ->
                    selectedTour = existingTour
                }
            )
        }

        Spacer(modifier = Modifier.height(spacingLarge))
        // Reads selectedTour when clicked rather than at composition, so it submits whatever was
        // picked last; enabled disables this button only.
        BPPrimaryButton(
            text = stringResource(R.string.ldp_add_to_existing_tour_cta),
            onClick = { onTourSelected(selectedTour) },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = size1300),
            style = bpButtonTextStyle().copy(
                fontSize = fontSize300,
                lineHeight = fontLineHeight400
            ),
            enabled = enabled
        )

        // The choose-a-different-day button ignores enabled and stays clickable even when the
        // primary button is disabled.
        if (!hideChooseDifferentDay) {
            BPGhostButton(
                text = stringResource(id = R.string.ldp_choose_different_day),
                onClick = onChooseDifferentDay,
                style = bpButtonTextStyle().copy(
                    fontSize = fontSize300,
                ),
            )
        }
    }
}

@Composable
private fun AddToExistingTourSectionPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Builds one tour from the current time, so the preview shows the plain-text branch with the
    // different-day button visible.
    val time = Instant.now().toEpochMilli()
    PreviewBPRedfinThemeWithBackground(darkMode) {
        AddToExistingTourSection(
            tours = listOf(
                ExistingTour(
                    0L,
                    time,
                    time + 60 * 1000,
                    false,
                    2,
                    true
                )
            ),
            enabled = true
        )
    }
}
