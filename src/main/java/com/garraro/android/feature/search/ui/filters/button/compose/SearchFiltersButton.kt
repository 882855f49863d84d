/*
 * Renders the search filters button. The parameterless entry obtains SearchFiltersViewModel,
 * collects its state and passes both to the dispatching overload, which draws only for the Ready
 * state; the Ready overload binds the label and click to the handler.
 */
package com.garraro.android.feature.search.ui.filters.button.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.compose.testTag
import com.garraro.android.feature.search.ui.filters.button.viewModel.SearchFiltersUiHandler
import com.garraro.android.feature.search.ui.filters.button.viewModel.SearchFiltersViewModel
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
fun SearchFiltersButton() {
    val viewModel = viewModel<SearchFiltersViewModel>()
    val state by viewModel.state.collectAsState()
    SearchFiltersButton(state, viewModel)
}

@Composable
fun SearchFiltersButton(
    state: SearchFiltersViewModel.State,
    uiHandler: SearchFiltersUiHandler
) {
    // Any state other than Ready draws nothing.
    when (state) {
        is SearchFiltersViewModel.State.Ready -> SearchFiltersButton(state, uiHandler)
        else -> {}
    }
}

@Composable
fun SearchFiltersButton(
    readyState: SearchFiltersViewModel.State.Ready,
    uiHandler: SearchFiltersUiHandler
) {
    BPSecondaryOutlineButton(
        text = readyState.filtersButtonText,
        onClick = remember(uiHandler) { uiHandler::onFiltersButtonClick },
        modifier = Modifier
            .testTag(SearchFiltersButtonTestTags.HOME_PAGE_FILTERS_BUTTON)
    )
}
