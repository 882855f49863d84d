/*
 * Holds the internet data shown for a property as Compose-observable UI state and forwards
 * user-interaction events to an injected tracker. The state starts as Loading and becomes
 * DataLoaded only when setInternetData is called; because it sits in a mutableStateOf holder,
 * composables that read state recompose when it changes. The tracking methods pass straight
 * through to the tracker and do not read or change the state.
 */
package com.garraro.android.core.feature.internetData.viewModel

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.feature.internetData.analytics.InternetDataTracker
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.model.internetData.InternetProvider
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import javax.inject.Inject

/**
 * ViewModel for internet data for a property. This class is responsible to track internet data
 * events.
 */
class InternetDataViewModel
    @Inject
    constructor(
        private val tracker: InternetDataTracker,
    ) : BaseViewModel() {
        /**
         * Page name used to track events. Setting a non-null value also makes it the tracker's
         * page name.
         */
        var internetDataPageTrackingName: String? = null
            set(value) {
                field = value
                // A null assignment updates only the backing field, and the tracker keeps whatever
                // page name provider it already had.
                value?.let {
                    // The lambda captures this non-null value, so each later non-null assignment
                    // replaces the provider with one returning the new name.
                    tracker.pageNameProvider = { it }
                }
            }

        private val stateHolder = mutableStateOf<UiState<InternetDataInfo>>(UiState.Loading())

        val state: UiState<InternetDataInfo>
            get() = stateHolder.value

        private fun setState(state: UiState<InternetDataInfo>) {
            stateHolder.value = state
        }

        fun setInternetData(internetData: InternetDataInfo) {
            setState(UiState.DataLoaded(internetData))
        }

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
