/*
 * Shows a bottom sheet where the user picks how favorites are sorted. The sheet appears only while
 * the view model's state is Ready. Its content lists the sort options with a radio button on each.
 * Tapping a row passes the option to the view model and then closes the sheet through the caller's
 * onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.favorites.ui.compose.screens.filtersandsorting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.FavoritesViewModel
import com.garraro.feature.favorites.ui.R

@Composable
fun FavoriteSortScreen(onDismiss: () -> Unit, model: FavoritesViewModel = viewModel()) {
    // collectAsState recomposes this function on every state emission. Any state other than Ready
    // renders nothing at all, so no sheet or placeholder appears until the state is Ready.
    when (val state = model.state.collectAsState().value) {
        is FavoritesState.Ready -> {
            // With skipPartiallyExpanded set to true, the sheet opens straight to full height and
            // has no half-height stop.
            val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = modalBottomSheetState,
                containerColor = colorTheme.colorSurfacePrimary
            ) {
                // The model is told about the selection before onDismiss runs, so the choice is
                // recorded even though the sheet closes right after.
                FavoriteSortContent(state.sortingState) {
                    model.onSortOptionSelected(it)
                    onDismiss()
                }
            }
        }

        else -> {}
    }
}

@Composable
internal fun FavoriteSortContent(state: FavoritesState.SortState, onOptionSelected: (FavoritesState.SortOption) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacingMedium, vertical = spacingMedium)) {
        Text(
            text = stringResource(R.string.favorites_sort),
            modifier = Modifier.padding(horizontal = spacingMedium),
            style = bpFontHeadlineXS()
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        LazyColumn {
            // Each option gets one row. A row shows as selected when its option equals
            // state.selectedOption.
            items(state.sortOptions) { option ->
                SortOptionItem(option, option == state.selectedOption, onOptionSelected)
            }
        }
    }
}

@Composable
internal fun SortOptionItem(option: FavoritesState.SortOption, selected: Boolean, onOptionSelected: (FavoritesState.SortOption) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOptionSelected(option) }
            .padding(horizontal = spacingMedium, vertical = spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = option.displayName,
            style = bpFontBodyBase()
        )
        // With onClick set to null, the radio button only shows the selected state. Taps are
        // handled by the row's clickable.
        RadioButton(selected = selected, onClick = null)
    }
}

@Preview
@Composable
private fun FavoriteSortPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // The preview renders only the sheet content with a fixed selection. It uses no view model
        // and no bottom sheet, once for each darkMode value the provider supplies.
        FavoriteSortContent(FavoritesState.SortState(selectedOption = FavoritesState.SortOption.PRICE_LOWEST)) {}
    }
}
