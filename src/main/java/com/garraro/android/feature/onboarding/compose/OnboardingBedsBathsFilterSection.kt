/*
 * Renders the beds-and-baths step of onboarding: a headline, then a bedrooms part and a bathrooms
 * part, each with a labelled icon row above a segmented control. The options and selected indices
 * come in through a state object, and taps go back out as an Int through one callback per control.
 * The section keeps no selection of its own, so the caller must pass a new state after a callback
 * for the highlight to move. A companion collapsed row shows the chosen beds and baths text, or
 * one shared "any" label when both match that string. Two previews feed each view with sample
 * data.
 */
package com.garraro.android.feature.onboarding.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing800
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.compose.OutlineShapeSet
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Selection is driven only by the state argument: a tap just forwards the Int from the segmented
 * control to the matching callback, and nothing here updates the displayed selection.
 */
@Composable
fun OnboardingBedsBathsFilterSection(
    state: OnboardingBedsBathsFilterSectionState,
    bedsFilterChange: (Int) -> Unit,
    bathsFilterChange: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.app_onboarding_beds_baths),
            style = bpFontHeadlineXS(),
        )

        // Padding on an empty Spacer sizes it by the padding on both sides, so this gap is twice
        // spacing500 tall. The gap before the bathrooms row uses height(spacing800) instead.
        Spacer(modifier = Modifier.padding(spacing500))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.bedrooms),
                style = bpFontBodySmallBold(),
            )

            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bed),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing400),
                tint = colorTheme.colorIconSecondary,
            )
        }

        Spacer(modifier = Modifier.padding(spacing200))

        // Wrapping the single index in a set makes the control single-select. bedsSelectedIndex
        // should point into bedsFilterValues. The trailing lambda returns each segment unchanged
        // as its label, because the segments are already display strings.
        BPSegmentedController(
            segments = state.bedsFilterValues,
            selectedSegmentIndices = setOf(state.bedsSelectedIndex),
            onSegmentClick = bedsFilterChange,
            outlineShapeSet = OutlineShapeSet.RADIUS_100,
        ) { string -> string }

        Spacer(modifier = Modifier.height(spacing800))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(
                    id = R.string.bathrooms,
                ),
                style = bpFontBodySmallBold(),
            )

            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bath),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing400),
                tint = colorTheme.colorIconSecondary,
            )
        }

        Spacer(modifier = Modifier.padding(spacing200))

        // Same single-select pattern as the beds control, reading bathsSelectedIndex against
        // bathsFilterValues and reporting through bathsFilterChange.
        BPSegmentedController(
            segments = state.bathsFilterValues,
            selectedSegmentIndices = setOf(state.bathsSelectedIndex),
            onSegmentClick = bathsFilterChange,
            outlineShapeSet = OutlineShapeSet.RADIUS_100,
        ) { string -> string }
    }
}

/**
 * Takes MutableState holders but only reads .value, never writes it. Reading .value here makes the
 * row recompose whenever either holder changes elsewhere.
 */
@Composable
fun BedsBathsCollapsedView(
    bedsValue: MutableState<String>,
    bathsValue: MutableState<String>,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(R.string.beds_baths_label),
            style = bpFontBodyBase(),
        )

        // A weighted Spacer inside the Row takes all leftover width, which pushes the icons and
        // values to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // A single "any" label when neither beds nor baths is filtered
        val anyString = stringResource(R.string.search_title_any)
        // The detailed layout shows whenever at least one value differs from the localized "any"
        // text. For example, beds "2" with baths equal to anyString still shows both icons, with
        // "2" and the any text. Only when both equal anyString does the single label show. The
        // check is plain string equality, so the holders must hold exactly the text of that string
        // resource to reach the else branch.
        if (bedsValue.value != anyString || bathsValue.value != anyString) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bed),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing400),
                tint = colorTheme.colorIconSecondary,
            )

            Text(
                modifier = Modifier
                    .padding(start = spacing400)
                    .wrapContentWidth(Alignment.End),
                text = bedsValue.value,
                style = bpFontBodyBaseBold(),
            )

            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bath),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing400),
                tint = colorTheme.colorIconSecondary,
            )

            Text(
                modifier = Modifier
                    .padding(start = spacing400)
                    .wrapContentWidth(Alignment.End),
                text = bathsValue.value,
                style = bpFontBodyBaseBold(),
            )
        } else {
            Text(
                modifier = Modifier
                    .padding(start = spacing400)
                    .wrapContentWidth(Alignment.End),
                text = anyString,
                style = bpFontBodyBaseBold(),
            )
        }
    }
}

// Previews
@Composable
private fun OnboardingBedsBathsFilterSectionPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // Index 4 of the five bed options picks "4+", and index 3 of the four bath options picks "3+".
    BPRedfinTheme(darkMode) {
        val bedsSelectedIndex by remember { mutableStateOf(4) }
        val bedsValues = remember { mutableStateOf(listOf("Any", "1", "2", "3", "4+")) }
        val bathsSelectedIndex by remember { mutableStateOf(3) }
        val bathsValues = remember { mutableStateOf(listOf("Any", "1", "2", "3+")) }

        // The state is built once from the values above and is never reassigned, so the preview
        // stays fixed.
        val state = remember {
            mutableStateOf(
                OnboardingBedsBathsFilterSectionState(
                    bedsValues.value,
                    bedsSelectedIndex,
                    bathsValues.value,
                    bathsSelectedIndex,
                ),
            )
        }

        // The no-op callbacks mean taps in the preview never move the selection.
        OnboardingBedsBathsFilterSection(state.value, {}, {})
    }
}

@Composable
private fun BedsBathsCollapsedViewPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        val bedsSelectedIndex by remember { mutableStateOf(4) }
        val bedsValues = remember { mutableStateOf(listOf("Any", "1", "2", "3", "4+")) }

        val bathsSelectedIndex by remember { mutableStateOf(3) }
        val bathsValues = remember { mutableStateOf(listOf("Any", "1", "2", "3+")) }

        // These hold "4+" and "3+". Neither equals the any text, so the preview renders the
        // icon-and-value branch.
        val bedsValue = remember { mutableStateOf(bedsValues.value[bedsSelectedIndex]) }
        val bathsValue = remember { mutableStateOf(bathsValues.value[bathsSelectedIndex]) }

        BedsBathsCollapsedView(
            bedsValue = bedsValue,
            bathsValue = bathsValue,
        )
    }
}
