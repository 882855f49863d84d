/*
 * Holds the internet data screen's UI state in Compose state. The state starts as Loading and
 * switches to DataLoaded when data is supplied. Impression and click events go straight to the
 * tracker, and the tracking-name property sets the tracker's page name.
 */
package com.garraro.android.feature.internetData.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.feature.internetData.analytics.InternetDataTracker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.model.internetData.InternetProvider
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import javax.inject.Inject

class InternetDataViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tracker: InternetDataTracker,
) : BaseViewModel(statsDUseCase) {

    /**
     * Backed by Compose MutableState, so composables that read state recompose whenever setState
     * replaces the value.
     */
    private val stateHolder: MutableState<UiState<InternetDataInfo>> =
        mutableStateOf(UiState.Loading())

    private fun setState(newState: UiState<InternetDataInfo>) {
        stateHolder.value = newState
    }

    val state: UiState<InternetDataInfo>
        get() = stateHolder.value

    /**
     * Nothing here moves the state back to Loading or to an error; each call only replaces the
     * loaded data.
     */
    fun setInternetData(internetData: InternetDataInfo) {
        setState(UiState.DataLoaded(internetData))
    }

    var internetDataPageTrackingName: String? = null
        set(value) {
            field = value
            value?.let {
                // The lambda captures the value given in this assignment, while assigning null
                // keeps the tracker's earlier provider in place.
                tracker.pageNameProvider = { it }
            }
        }
    /**
     * These event methods add no logic of their own; each one passes straight through to the
     * tracker.
     */
    fun trackInternetModalImpression(numCardsShown: Int) {
        tracker.trackInternetModalImpression(numCardsShown)
    }

    fun trackProviderCardImpression(internetProvider: InternetProvider) {
        tracker.trackProviderCardImpression(internetProvider)
    }

    fun trackGhostTownImpression() {
        tracker.trackGhostTownImpression()
    }

    fun trackSpeedInfoClick() {
        tracker.trackSpeedInfoClick()
    }

    fun trackTypesInfoClick() {
        tracker.trackTypesInfoClick()
    }
}
