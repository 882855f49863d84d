package com.garraro.android.core.activity

import androidx.compose.runtime.Composable
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUI
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUiHandler
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUnifiedState
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity

/**
 * The search form of HomeSearchActivity: the autocomplete list of SolrAutoCompleteLegacyUI with
 * the latest loaded entities (autoCompleteList, or the state's own until the first load). A row
 * click goes to the view model's onRowClick, which tracks it and sends the row to the screen's
 * view models through the autocomplete event manager; a recent search click also reports
 * onRecentSearchesClicked.
 */
@Composable
internal fun SolrAutocompleteContent(
    state: SolrAutoCompleteLegacyViewModel.AutoCompleteState,
    autoCompleteList: List<AutoCompleteLegacyEntity>?,
    recentList: List<AutoCompleteLegacyRowEntity>?,
    searchString: String,
    autoCompleteViewModel: SolrAutoCompleteLegacyViewModel,
    onBackClick: () -> Unit,
    onSearchFormClosed: () -> Unit,
    onAutoCompleteClick: (AutoCompleteLegacyRowEntity) -> Unit,
    onSearchFormTermChanged: (String) -> Unit,
    onTextBoxClicked: () -> Unit,
    onNearbyClicked: () -> Unit,
    onTextBoxBackClicked: () -> Unit,
    onRecentSearchesClicked: () -> Unit,
    lastFragmentEvent: HomeSearchActivityViewModel.Event?,
) {
    SolrAutoCompleteLegacyUI(
        state = SolrAutoCompleteLegacyUnifiedState(
            fixedLeadingEntityCount = SolrAutoCompleteLegacyViewModel.fixedLeadingEntityCount,
            selectedSearchTypeFilter = autoCompleteViewModel.selectedSearchTypeFilter,
            autoCompleteState = if (autoCompleteList != null) state.copy(entities = autoCompleteList) else state,
        ),
        uiHandler = object : SolrAutoCompleteLegacyUiHandler by autoCompleteViewModel {
            override fun onRecentEntityClick(entity: AutoCompleteLegacyRecentEntity) {
                autoCompleteViewModel.onRecentEntityClick(entity)
                onRecentSearchesClicked()
            }
        },
    )
}
