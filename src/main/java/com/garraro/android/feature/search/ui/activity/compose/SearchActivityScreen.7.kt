package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.feature.search.data.repo.getTypeFilter
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel
import com.garraro.android.feature.search.ui.multiRegion.model.MultiRegionDialog
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.solr.ui.compose.SolrAutoCompleteUnifiedState
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

// Builds the auto-complete state for the search suggestions from the current search type.
private fun createSolrAutoCompleteState(
    model: SolrAutoCompleteViewModel,
    searchType: State<out SearchType>,
): SolrAutoCompleteUnifiedState =
    SolrAutoCompleteUnifiedState(
        fixedLeadingEntityCount = SolrAutoCompleteViewModel.fixedLeadingEntityCount,
        typeFilter = searchType.value.getTypeFilter(),
        autoCompleteState = model.autoCompleteState,
    )

@Composable
private fun MultiRegionDialog(
    state: MultiRegionSearchViewModel.State,
) {
    val dialog = state.dialog
    // Only LocationNotFound is drawn; any other dialog value draws nothing.
    if (dialog is MultiRegionDialog.LocationNotFound) {
        BPAlertDialog(
            title = dialog.title,
            text = dialog.message,
            confirmText = dialog.confirmText,
            dismissText = dialog.dismissText,
            onConfirmClick = dialog.onConfirmClick,
            onDismissClick = dialog.onDismissClick,
            onOutsideTapped = dialog.onOutsideTapped,
            dismissOnClickOutside = false,
        )
    }
}

@Composable
private fun ProgressIndicator(
    isLoading: Boolean,
    showIndicator: Boolean,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this shares
    // state with other callers under that owner.
    val mapPropertiesViewModel = viewModel<MapPropertiesViewModel>()
    val mapPropertiesState =
        mapPropertiesViewModel.state.collectAsStateWithLifecycle()
    val isCenteringOnUserLocation =
        mapPropertiesState.value.let { it is MapPropertiesState.Ready && it.isCenteringOnUserLocation }
    val isSearchUpdateInProgress = mapPropertiesViewModel.isSearchUpdateInProgress
            .collectAsStateWithLifecycle()
    val cameraPositionStateViewModel = viewModel<MapCameraViewModel>()
    val cameraPositionState =
        cameraPositionStateViewModel.state.collectAsStateWithLifecycle()
    val isMoving = cameraPositionState.value.let {
        // Counts as moving only when the camera is Ready and its position state is non-null.
        it is MapCameraState.Ready && it.cameraPositionState?.isMoving == true
    }

    val homeMarkerViewModel = viewModel<HomeMarkerViewModel>()
    val homeMarkerState = homeMarkerViewModel.state.collectAsStateWithLifecycle()

    // Nothing is shown until the home markers are ready.
    if (homeMarkerState.value is HomeMarkerState.Ready) {
        // The value is read again from State, so it is cast again, and 0 is the default. A count
        // of 0 keeps every case except a running search update hidden.
        val homesShown =
            (homeMarkerState.value as? HomeMarkerState.Ready)?.homesShown ?: 0
        // Visible whenever a search update is running. Otherwise it needs showIndicator and at
        // least one home shown, plus centering, camera movement or loading. For example, loading
        // with showIndicator true and 0 homes stays hidden.
        AnimatedVisibility(
            visible =
            (isSearchUpdateInProgress.value ||
                    (showIndicator && ((isCenteringOnUserLocation || isMoving || isLoading) && homesShown > 0))),
            enter = fadeIn(initialAlpha = 0.30f),
            exit = fadeOut(),
        ) {
        }
    }
}
