/*
 * Shows a centered "search this area" tertiary button on the map, backed by
 * SearchThisAreaViewModel. The stateful overload gets the view model, collects its state flow and
 * hands that state plus a stable click callback to the stateless overload. The stateless overload
 * shows the button only while the state is visible and not suppressed, animating it in and out. It
 * can also be called directly with any state, as the preview does.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaState
import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.TertiaryButton
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Tag set on the button so UI tests can locate it.
 */
internal const val SEARCH_THIS_AREA_BUTTON_TAG = "SearchThisAreaButtonTag"

@Composable
internal fun SearchThisArea(modifier: Modifier = Modifier) {
    val viewModel: SearchThisAreaViewModel = viewModel()
    // Reading value from the collected state makes this composable recompose on every new state
    // the view model emits.
    val state = viewModel.state.collectAsState().value

    // Keying on the view model keeps one lambda instance across recompositions, so the stateless
    // overload does not see a changed callback on each pass.
    val onSearchThisAreaClick = remember(viewModel) {
        viewModel::onSearchThisAreaClick
    }

    SearchThisArea(modifier, state, onSearchThisAreaClick)
}

@Composable
internal fun SearchThisArea(
    modifier: Modifier = Modifier,
    state: SearchThisAreaState,
    onSearchThisAreaClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both flags count: visible = true with isSuppressed = true hides the button. It shows
        // only for visible = true and isSuppressed = false.
        AnimatedVisibility(visible = state.visible && !state.isSuppressed) {
            TertiaryButton(
                text = stringResource(id = R.string.map_search_this_area),
                onClick = onSearchThisAreaClick,
                modifier = Modifier
                    .padding(mediumSpacerWidth)
                    .testTag(SEARCH_THIS_AREA_BUTTON_TAG)
            )
        }
    }
}

/**
 * Renders the button in the ready sample state, once for each dark-mode value DarkModeProvider
 * supplies.
 */
@Composable
private fun SearchThisAreaPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        SearchThisArea(state = SearchThisAreaPreviewData.defaultReadyState, onSearchThisAreaClick = {})
    }
}
