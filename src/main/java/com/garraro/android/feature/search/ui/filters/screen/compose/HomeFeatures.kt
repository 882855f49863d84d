/*
 * Renders the home-features part of the search filters from a HomeFeaturesState and draws nothing
 * when that state is not visible. The composable keeps no filter values of its own: pool choice,
 * garage spots and checkbox toggles go up through callbacks, and the caller must supply a new
 * state for any change to show. Its only local state is which checkbox's info dialog is open, and
 * it is remembered across recompositions. A preview draws the section with sample data in light
 * and dark themes.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.compose.OutlineShapeSet
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun HomeFeatures(
    state: SearchFiltersState.HomeFeaturesState,
    onPoolExpandClick: () -> Unit,
    onPoolDismissClick: () -> Unit,
    onPoolSelect: (selectedIndex: Int, option: String) -> Unit,
    onGarageSpotsClick: (selectedIndex: Int) -> Unit,
    onCheckboxToggle: (index: Int) -> Unit,
) {
    // Returning here skips every call below, including the remember, so a hidden section emits no
    // UI and holds no dialog selection.
    if (!state.visible) return
    // Holds the checkbox whose info icon was tapped, and null means no dialog. It stores the whole
    // CheckboxState captured at tap time, so the dialog's title and message come from that
    // snapshot rather than from later state.
    val infoCheckbox = remember { mutableStateOf<SearchFiltersState.CheckboxState?>(null) }
    Column(
        modifier = Modifier.padding(start = 0.dp, top = spacingXSmall, end = 0.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(text = state.title)
        // Only the first option slot of SelectionRow is used. The expanded flag comes from state,
        // so the pool menu opens only once the caller sets poolSelectionExpanded in response to
        // onPoolExpandClick.
        SelectionRow(
            label = state.poolTitle,
            separator = state.optionSeparator,
            option1Values = state.poolLabels,
            option1SelectedIndex = state.poolSelectedIndex,
            option1Expanded = state.poolSelectionExpanded,
            onOption1ExpandClick = onPoolExpandClick,
            onOption1DismissRequest = onPoolDismissClick,
            onOption1SelectItem = onPoolSelect,
        )
        // Garage spots
        Text(
            text = state.garageSpotsTitle,
            modifier = Modifier.padding(start = spacingMedium, top = spacingXSmall, end = spacingMedium, bottom = 0.dp),
            style = bpFontBodySmall(),
        )
        // Labels are shown exactly as given through the identity createSegmentText. A click only
        // reports its index, and the highlight moves only when the caller updates
        // garageSpotsIndex.
        BPSegmentedController(
            segments = state.garageSpotsLabels,
            selectedSegmentIndex = state.garageSpotsIndex,
            modifier = Modifier.padding(start = spacingMedium, top = 0.dp, end = spacingMedium, bottom = spacingMedium),
            onSegmentClick = onGarageSpotsClick,
            outlineShapeSet = OutlineShapeSet.RADIUS_100,
            createSegmentText = { it },
        )
        // Checkbox group
        state.checkboxStates.forEachIndexed { index, checkbox ->
            if (checkbox.infoMessageRes != null) {
                // This variant is chosen only when infoMessageRes is non-null. Tapping the icon
                // sets infoCheckbox, which shows the dialog below on the next recomposition.
                CheckboxRowWithInfoIcon(
                    text = checkbox.label,
                    checked = checkbox.checked,
                    enabled = checkbox.enabled,
                    onCheckedChange = { onCheckboxToggle(index) },
                    onInfoIconClick = { infoCheckbox.value = checkbox },
                )
            } else {
                // The toggle passes the list position, so the caller must read the index against
                // the same checkboxStates order.
                CheckboxRow(
                    text = checkbox.label,
                    checked = checkbox.checked,
                    enabled = checkbox.enabled,
                    onCheckedChange = { onCheckboxToggle(index) },
                )
            }
        }
        // Info dialog
        infoCheckbox.value?.let { selected ->
            selected.infoMessageRes?.let { infoRes ->
                val infoMessage = stringResource(infoRes)
                // Both strings are resolved inside the let, so resources load only while a dialog
                // is showing.
                val okLabel = stringResource(R.string.ok)
                // Confirming or dismissing clears infoCheckbox, and that removes the dialog on the
                // next recomposition.
                BPAlertDialog(
                    message = infoMessage,
                    onDismissRequest = { infoCheckbox.value = null },
                    onDismissClick = {},
                    onConfirmClick = { infoCheckbox.value = null },
                    title = selected.label,
                    confirmText = okLabel,
                )
            }
        }
        // The divider is drawn inside the Column after the checkboxes, so it closes the section
        // and is hidden along with it.
        SectionDivider()
    }
}

@Composable
@PreviewLightDark
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkMode) {
    // No sample checkbox has infoMessageRes, so the preview shows plain rows only. Index 0 selects
    // "Any" for pool and "1+" for garage spots.
    HomeFeatures(
        state = SearchFiltersState.HomeFeaturesState(
            visible = true,
            title = "Home Features",
            optionSeparator = "-",
            poolTitle = "Pool",
            poolLabels = listOf("Any", "Private", "Shared"),
            poolSelectedIndex = 0,
            poolSelectionExpanded = false,
            garageSpotsTitle = "Garage Spots",
            garageSpotsLabels = listOf("1+", "2+"),
            garageSpotsIndex = 0,
            checkboxStates = listOf(
                SearchFiltersState.CheckboxState(label = "Air conditioning", checked = true, enabled = true),
                SearchFiltersState.CheckboxState(label = "Parking", checked = false, enabled = true),
            ),
        ),
        onPoolExpandClick = {},
        onPoolDismissClick = {},
        onPoolSelect = { _, _ -> },
        onGarageSpotsClick = {},
        onCheckboxToggle = {},
    )
}
