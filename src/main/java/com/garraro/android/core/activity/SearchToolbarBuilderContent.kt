package com.garraro.android.core.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.feature.multiregionsearch.MultiRegionLegacySearchBar
import com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyUiHandler
import com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyViewModel
import com.garraro.android.core.viewmodel.SearchToolbarViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity

/**
 * The search toolbar of HomeSearchActivity: the multi-region search bar of the screen's
 * MultiRegionSearchLegacyViewModel (the activity's instance, from the composition's view model
 * store). Back, typing and clearing run the bar's own handlers first and then the toolbar
 * callbacks. The filters, save search and saved search buttons and the save-search flyout are on
 * the classic SearchToolbarView beside this bar, so this bar draws none of them.
 */
@Composable
internal fun SearchToolbarBuilderContent(
    searchToolbarViewModel: SearchToolbarViewModel,
    searchToolbarViewModelState: State<SearchToolbarViewModel.State?>,
    onBackClicked: () -> Unit,
    onSearchTermInputChanged: (String) -> Unit,
    onClearTermClicked: () -> Unit,
    onMicClicked: () -> Unit,
    onRegionSelected: (AutoCompleteLegacyRowEntity) -> Unit,
    onFiltersClicked: () -> Unit,
    onSaveSearchClicked: () -> Unit,
    onSavedSearchClicked: () -> Unit,
    onUserDismissFlyout: () -> Unit,
    searchBoxTracker: SearchBoxTracker?,
) {
    val multiRegionSearchViewModel: MultiRegionSearchLegacyViewModel = viewModel()
    MultiRegionLegacySearchBar(
        state = multiRegionSearchViewModel.state,
        uiHandler = object : MultiRegionSearchLegacyUiHandler by multiRegionSearchViewModel {
            override fun onSearchBackArrowClicked() {
                multiRegionSearchViewModel.onSearchBackArrowClicked()
                onBackClicked()
            }

            override fun onTextChanged(text: String) {
                multiRegionSearchViewModel.onTextChanged(text)
                onSearchTermInputChanged(text)
            }

            override fun onClearTextClick() {
                multiRegionSearchViewModel.onClearTextClick()
                onClearTermClicked()
            }
        }
    )
}
