/*
 * Draws the move-in date filter section of the search filters screen when its state is visible: a
 * header with the state's title, a padded row holding a date picker, then a divider. The picker
 * shows the state's selected date and passes each picked date to the filters UI handler. The
 * preview wraps an empty theme block in light or dark mode.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPDatePicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun MoveInDate(
    state: SearchFiltersState.MoveInDateState,
    uiHandler: FiltersScreenUiHandler
) {
    // Returning before the Column emits nothing at all, so a hidden section takes no space and
    // shows no divider.
    if (!state.visible) return
    Column(
        modifier = Modifier
            .padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(state.title)

        Row(
            modifier = Modifier
                .padding(start = spacingMedium, end = spacingMedium, bottom = spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The label is empty and the section title comes from SectionHeader instead;
            // dismissing the picker is ignored here.
            BPDatePicker(
                label = "",
                date = state.selectedDate,
                onDatePicked = uiHandler::onMoveInDateSelected,
                onDismissClicked = {},
            )
        }

        // The divider sits inside the visibility check, so it appears only when the section does.
        SectionDivider()
    }
}

/**
 * darkMode is supplied by DarkModeProvider and picks the theme variant for the preview.
 */
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
    }
}
