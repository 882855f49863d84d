/*
 * Renders the deals section of the search filters as a header, then a row with an icon and a
 * checkbox, then a divider, all read from a DealsState. Nothing is drawn when the state is not
 * visible. The composable keeps no state of its own: each checkbox change goes to the caller's
 * callback, and the box shows a new value only after the caller supplies a new state. A private
 * preview shows a sample state inside the theme for each dark-mode value.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.filters.screen.compose.CheckboxRow
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionHeader
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun Deals(
    state: SearchFiltersState.DealsState,
    onCheckboxToggle: (Boolean) -> Unit
) {
    // Returning early emits no layout at all, so a hidden section adds no header, padding or
    // divider, and callers need not wrap it in their own visibility check.
    if (!state.visible) return
    Column(modifier = Modifier.padding(top = spacingXSmall)) {
        SectionHeader(text = state.title)
        Row(
            modifier = Modifier.padding(vertical = spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon gets padding only at its start, so it keeps space from the section edge
            // while the checkbox row follows it directly; its accessibility label comes from the
            // state.
            Icon(
                painter = painterResource(state.iconRes),
                contentDescription = state.iconContentDescription,
                tint = colorTheme.colorIconPrimary,
                modifier = Modifier.padding(start = spacingMedium)
            )
            // Label, checked and enabled are passed straight from the state, and the new Boolean
            // from a toggle is forwarded unchanged to onCheckboxToggle.
            CheckboxRow(
                text = state.checkboxState.label,
                checked = state.checkboxState.checked,
                enabled = state.checkboxState.enabled,
                onCheckedChange = onCheckboxToggle
            )
        }
        // The divider sits inside the padded column after the row, so it closes the section only
        // when the section is visible.
        SectionDivider()
    }
}

/**
 * The sample state omits enabled, so CheckboxState must supply a default for it, and the empty
 * toggle lambda means the preview checkbox never changes.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        Deals(
            state = SearchFiltersState.DealsState(
                visible = true,
                title = "Deals & Explorations",
                checkboxState = SearchFiltersState.CheckboxState(
                    label = "New listings",
                    checked = false
                ),
                iconRes = R.drawable.ic_sparkle,
                iconContentDescription = "Sparkle icon"
            ),
            onCheckboxToggle = { _ ->

            }
        )
    }
}
