/*
 * Turns a home's flood information into display state for a flood risk card. A caller passes a
 * FloodInfo result to onFloodInfoResult, which fetches the current mobile config, checks whether
 * the property is blocklisted, and builds display data that is posted as a collapsed or expanded
 * ready state according to expandedDefault. onShowMoreButtonClicked only moves a collapsed ready
 * state to expanded, reusing its data.
 */
package com.garraro.android.viewmodel.home

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.domain.HomeUseCase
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
import io.reactivex.rxkotlin.subscribeBy

/**
 * The lifecycle owner, home and expandedDefault come from Factory.create; the other dependencies
 * are injected.
 */
class FloodRiskViewModel @AssistedInject constructor(
    @Assisted private val lifecycleOwner: LifecycleOwner,
    private val resources: Resources,
    @Assisted private val home: IHome,
    private val homeUseCase: HomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted private val expandedDefault: Boolean
) : BaseViewModel() {

    sealed class State {
        object Loading : State()
        object Error : State()
        object NoData : State()
        object Blocked : State()
        data class ReadyCollapsed(
            val initialData: FloodRiskInitialDisplayData,
            val additionalData: FloodRiskAdditionalDisplayData
        ) : State()

        data class ReadyExpanded(
            val initialData: FloodRiskInitialDisplayData,
            val additionalData: FloodRiskAdditionalDisplayData
        ) : State()
    }

    /**
     * State begins as Loading until a flood result arrives.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun onFloodInfoResult(floodInfo: FloodInfo?) {
        // Once the state is Error, later results keep it as Error, even when they are non-null.
        if (floodInfo == null || _state.value is State.Error) {
            _state.postIfNotDuplicate(State.Error)
            return
        }
        collectDisposable(
            mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(onError = {
                _state.postIfNotDuplicate(State.Error)
            }, onSuccess = { mobileConfig ->
                val stateToPost = buildDataLoadedState(home, floodInfo, mobileConfig)
                _state.postValue(stateToPost)
            })
        )
    }

    fun onShowMoreButtonClicked() {
        // Other states are ignored, so a click after expanding, or while loading, does nothing.
        val currentState = state.value
        if (currentState is State.ReadyCollapsed) {
            val edStateFromCs = State.ReadyExpanded(currentState.initialData, currentState.additionalData)
            _state.postValue(edStateFromCs)
        }
    }

    private fun buildDataLoadedState(home: IHome, data: FloodInfo, mobileConfig: MobileConfigV2): State {
        val mcBasicProps = mobileConfig.basicMobileConfig
        // Properties listed in the mobile config must not show flood data
        if (mcBasicProps?.floodDataBlocklistProperties?.contains(home.propertyId) == true) {
            return State.Blocked
        }

        // The util returns a pair of initial and additional data, or null, which becomes NoData;
        // with expandedDefault true a non-null pair yields ReadyExpanded.
        return FloodRiskViewModelUtil.getFloodInfoDisplayData(resources, homeUseCase, home, data)?.let {
            if (expandedDefault) {
                State.ReadyExpanded(it.first, it.second)
            } else {
                State.ReadyCollapsed(it.first, it.second)
            }
        } ?: State.NoData
    }

    @AssistedFactory
    interface Factory {
        fun create(
            lifecycleOwner: LifecycleOwner,
            home: IHome,
            expandedDefault: Boolean
        ): FloodRiskViewModel
    }
}
