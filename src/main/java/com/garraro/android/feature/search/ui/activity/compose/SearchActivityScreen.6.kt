package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.solr.ui.compose.SolrAutoCompleteUI
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel

@Composable
private fun SearchSuggestions() {
    val multiRegionSearchModel = viewModel<MultiRegionSearchViewModel>()
    val multiRegionSearchState = multiRegionSearchModel.state.collectAsStateWithLifecycle()

    val solrAutoCompleteModel = viewModel<SolrAutoCompleteViewModel>()
    val selectedSearchType = solrAutoCompleteModel.selectedSearchType.collectAsStateWithLifecycle()
    // The unified state is recomputed only when selectedSearchType changes, not on every
    // recomposition.
    val solrAutoCompleteState = remember {
        derivedStateOf {
            selectedSearchType.value.toSolrAutoCompleteUnifiedState(solrAutoCompleteModel)
        }
    }

    // Pairing slide with expand/shrink also animates the height taken, so nearby content moves
    // smoothly.
    AnimatedVisibility(
        visible = multiRegionSearchState.value.isExpanded,
        enter = slideInVertically() + expandVertically(),
        exit = slideOutVertically() + shrinkVertically()
    ) {
        Box {
            SolrAutoCompleteUI(
                viewState = solrAutoCompleteState.value,
                viewModel = solrAutoCompleteModel, modifier = Modifier.fillMaxSize())

            // Drawn after the autocomplete list, so it sits on top of it inside the Box.
            MultiRegionDialog(multiRegionSearchState.value)
        }
    }

    // Tell the autocomplete model whether the search form is showing.
    LaunchedEffect(key1 = multiRegionSearchState.value.isExpanded) {
        // This also runs on first composition, so a form that starts collapsed still reports
        // hidden once. After that it runs only when isExpanded flips.
        if (multiRegionSearchState.value.isExpanded) {
            solrAutoCompleteModel.onSearchFormShown()
        } else {
            solrAutoCompleteModel.onSearchFormHidden()
        }
    }
}
