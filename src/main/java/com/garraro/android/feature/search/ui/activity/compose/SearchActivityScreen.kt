package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel

@Composable
fun SearchActivityScreen(
    id: Long?,
    parentId: Long?,
    name: String?,
    isNew: Boolean,
    isMapVisible: Boolean,
    onMarkersRendered: () -> Unit,
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
) {
    val searchDisplayViewModel: SearchDisplayViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED, so the last value is held until the
    // screen is visible again.
    val searchStateHolder = searchDisplayViewModel.state.collectAsStateWithLifecycle()

    // The creation callback runs only when this ViewModel is first created for the current owner,
    // so later changes to id, parentId, name or isNew do not rebuild it.
    val savedSearchViewModel: SavedSearchViewModel = hiltViewModel(
        creationCallback = { factory: SavedSearchViewModel.Factory ->
            factory.create(id, parentId, name, isNew)
        },
    )

    val savedSearchStateHolder = savedSearchViewModel.state.collectAsStateWithLifecycle()

    val searchState: SearchDisplayState by searchStateHolder
    val savedSearchState: SavedSearchState by savedSearchStateHolder

    // Both ViewModels are resolved here so the overload below receives plain state, with the
    // saved-search ViewModel passed as its UI handler.
    SearchActivityScreen(
        searchState = searchState,
        savedSearchState = savedSearchState,
        savedSearchUiHandler = savedSearchViewModel,
        onMarkersRendered = onMarkersRendered,
        onTabNavBarViewUpdate = onTabNavBarViewUpdate,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
        isMapVisible = isMapVisible,
    )
}
