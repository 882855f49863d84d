/*
 * Renders the deals section of the search filters screen from a DealsState: a section header, a
 * row with an icon and a checkbox, and a closing divider. It keeps no state of its own. The
 * checkbox's label, checked and enabled values all come from the state, and a toggle is only
 * forwarded through onCheckboxToggle. The caller must therefore rebuild the state for the checkbox
 * to show a change. A preview renders the section once for each value from DarkModeProvider.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R as CoreR
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun Deals(
    state: SearchFiltersState.DealsState,
    onCheckboxToggle: (Boolean) -> Unit,
) {
    // When visible is false nothing is emitted, so the header, row and divider take no space at
    // all.
    if (!state.visible) {
        return
    }
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(text = state.title)
        Row(
            modifier = Modifier.padding(vertical = spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the start edge is padded, so the checkbox sits directly after the icon in the
            // row.
            Icon(
                painter = painterResource(id = state.iconRes),
                contentDescription = state.iconContentDescription,
                modifier = Modifier.padding(start = spacingMedium),
                tint = colorTheme.colorIconPrimary,
            )
            // onCheckboxToggle is passed through unchanged and receives the new checked value;
            // with enabled false the row is not meant to accept toggles.
            CheckboxRow(
                text = state.checkboxState.label,
                checked = state.checkboxState.checked,
                enabled = state.checkboxState.enabled,
                onCheckedChange = onCheckboxToggle,
            )
        }
        // The divider is part of the section, so hiding the section also hides it.
        SectionDivider()
    }
}

/**
 * Builds a fixed, visible, checked and enabled state with an empty callback, so toggling in the
 * preview changes nothing.
 */
@Composable
@Preview()
private fun Preview(
    @PreviewParameter(provider = DarkModeProvider::class)
    darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        Deals(
            state = SearchFiltersState.DealsState(
                visible = true,
                title = "Preview Label",
                iconRes = CoreR.drawable.ic_tag_medium,
                iconContentDescription = "Preview Icon",
                checkboxState = SearchFiltersState.CheckboxState(
                    enabled = true,
                    checked = true,
                    label = "Preview Content description",
                )
            ),
            onCheckboxToggle = { }
        )
    }
}
