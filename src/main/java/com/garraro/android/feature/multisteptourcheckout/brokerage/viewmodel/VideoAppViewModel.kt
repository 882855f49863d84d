/*
 * Holds the list of video call apps, built up front from VideoCallApp.activeVideoCallApps, so the
 * state is loaded from the start. A change replaces the entry at the given index and, when the
 * replacement is selected, deselects every other entry. The Next button is enabled only once the
 * first selected app has a non-blank appUserId.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutVideoApp
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import javax.inject.Inject

class VideoAppViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
) : BaseViewModel(statsDUseCase) {

    var uiState: UiState<List<TourCheckoutVideoApp>> by mutableStateOf(
        UiState.DataLoaded(
            VideoCallApp.activeVideoCallApps.map { activeVideoCallApp ->
                TourCheckoutVideoApp(
                    videoCallApp = activeVideoCallApp,
                )
            }
        )
    )
        private set

    fun onTourCheckoutVideoAppChange(
        selectedIndex: Int,
        selectableVideoCallApp: TourCheckoutVideoApp
    ) {
        (uiState as? UiState.DataLoaded)?.run {
            data?.let { videoApps ->
                uiState = UiState.DataLoaded(
                    videoApps.mapIndexed { index, videoApp ->
                        when {
                            // Example: with three apps and index 1 replaced by a selected copy,
                            // entries 0 and 2 get isSelected false, while an unselected
                            // replacement leaves the others as they were.
                            selectedIndex == index -> selectableVideoCallApp
                            selectableVideoCallApp.isSelected -> videoApp.copy(isSelected = false)
                            else -> videoApp
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns the first selected video app, or null if none is selected.
     */
    fun getSelectedVideoApp(): TourCheckoutVideoApp? {
        return (uiState as? UiState.DataLoaded)?.run {
            data?.firstOrNull { it.isSelected }
        }
    }

    fun isNextEnabled(): Boolean {
        // A missing selection and a null appUserId both give false.
        return getSelectedVideoApp()?.appUserId?.isNotBlank() ?: false
    }
}
