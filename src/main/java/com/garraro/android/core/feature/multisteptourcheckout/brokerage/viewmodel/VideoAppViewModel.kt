/*
 * Holds the active video-call apps as selectable UI models and tracks which one the user picked.
 * The state starts already loaded. A change replaces the item at the given index and, if that item
 * is selected, clears the flag on every other item. Next is enabled only once the picked app has a
 * non-blank user id.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutVideoApp
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class VideoAppViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {

    var uiState by mutableStateOf<UiState<List<TourCheckoutVideoApp>>>(
        UiState.DataLoaded(VideoCallApp.activeVideoCallApps.map(::TourCheckoutVideoApp))
    )
        private set

    fun onTourCheckoutVideoAppChange(selectedIndex: Int, selectableVideoCallApp: TourCheckoutVideoApp) {
        // Ignores the change unless the state is DataLoaded.
        val data = (uiState as? UiState.DataLoaded)?.data ?: return
        uiState = UiState.DataLoaded(
            data = data.mapIndexed { index, videoApp ->
                when {
                    index == selectedIndex -> selectableVideoCallApp
                    // Example: with A selected and B not, passing B with isSelected true at index
                    // 1 leaves only B selected. Passing an unselected item leaves the other items
                    // unchanged.
                    selectableVideoCallApp.isSelected -> videoApp.copy(isSelected = false)
                    else -> videoApp
                }
            }
        )
    }

    fun getSelectedVideoApp(): TourCheckoutVideoApp? {
        val data = (uiState as? UiState.DataLoaded)?.data ?: return null
        // Returns the first selected item, or null if none is selected.
        return data.find(TourCheckoutVideoApp::isSelected)
    }

    fun isNextEnabled(): Boolean {
        val selectedVideoApp = getSelectedVideoApp()
        // False when nothing is selected or appUserId is null or blank.
        return selectedVideoApp?.appUserId?.isNotBlank() == true
    }
}
