/*
 * Turns a flood-info result for one home into the state of a flood-risk section, published through
 * a LiveState that starts as Loading. A null result, or a result arriving while the state is
 * already Error, posts Error. Otherwise the current mobile config is fetched and combined with the
 * home and flood data to give Blocked, NoData or a ready state, expanded or collapsed according to
 * expandedDefault. A show-more click later turns a collapsed ready state into an expanded one
 * carrying the same data.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel

import com.garraro.android.domain.HomeUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Built through Factory, which supplies the home and expandedDefault at creation; the other
 * dependencies are injected.
 */
class FloodRiskViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted
    private val home: IHome,
    private val floodRiskViewModelUtil: FloodRiskViewModelUtil,
    private val homeUseCase: HomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted
    private val expandedDefault: Boolean,
) : BaseViewModel(statsDUseCase) {

    sealed class State {
        object Loading : State()
        object Blocked : State()
        object Error : State()
        object NoData : State()
        data class ReadyExpanded(
            val initialData: FloodRiskInitialDisplayData,
            val additionalData: FloodRiskAdditionalDisplayData
        ) : State()

        data class ReadyCollapsed(
            val initialData: FloodRiskInitialDisplayData,
            val additionalData: FloodRiskAdditionalDisplayData
        ) : State()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            home: IHome,
            expandedDefault: Boolean
        ): FloodRiskViewModel
    }

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun onFloodInfoResult(floodInfo: FloodInfo?) {
        // Once the state is Error it stays Error, even for later non-null results;
        // postIfNotDuplicate skips posting Error again.
        if (floodInfo == null || _state.value is State.Error) {
            _state.postIfNotDuplicate(State.Error)
        } else {
            // The state stays Loading until the mobile config is delivered, and only then is the
            // built state posted.
            subscribeScoped(mobileConfigUseCase.getCurrentMobileConfig()) {
                _state.postValue(buildDataLoadedState(home, floodInfo, it))
            }
        }
    }

    fun onShowMoreButtonClicked() {
        // Any state other than ReadyCollapsed, including ReadyExpanded, makes the click do
        // nothing.
        val currentState = state.value
        if (currentState is State.ReadyCollapsed) {
            _state.postValue(
                State.ReadyExpanded(
                    currentState.initialData,
                    currentState.additionalData
                )
            )
        }
    }

    private fun buildDataLoadedState(
        home: IHome,
        data: FloodInfo,
        mobileConfigV2: MobileConfigV2
    ): State =
        // Homes listed in the mobile config's flood blocklist show no flood data
        if (mobileConfigV2.basicMobileConfig?.floodDataBlocklistProperties?.contains(home.propertyId) == true) State.Blocked
        else {
            // A null result means no displayable flood data, so NoData is chosen. Otherwise the
            // pair's first and second values become initialData and additionalData.
            val floodInfoDisplayData =
                floodRiskViewModelUtil.getFloodInfoDisplayData(homeUseCase, home, data)
            if (floodInfoDisplayData == null) {
                State.NoData
            } else {
                // When true, the ready state starts expanded, so no show-more click is needed.
                if (expandedDefault) {
                    State.ReadyExpanded(
                        floodInfoDisplayData.first,
                        floodInfoDisplayData.second
                    )
                } else {
                    State.ReadyCollapsed(
                        floodInfoDisplayData.first,
                        floodInfoDisplayData.second
                    )
                }
            }
        }
}
