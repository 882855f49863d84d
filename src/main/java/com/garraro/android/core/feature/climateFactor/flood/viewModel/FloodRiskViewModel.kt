/*
 * Holds the state of a flood-risk panel for one property, starting at Loading. When a flood result
 * arrives, a null result goes to Error; otherwise the current mobile config is fetched, the
 * property is checked against a blocklist, and display data is built, ending in Blocked, NoData,
 * ReadyCollapsed, ReadyExpanded or Error. Whether the panel starts expanded comes from the
 * expandedDefault argument. The show-more click only moves a collapsed panel to expanded.
 * Instances come from the assisted Factory.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel

import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FloodRiskViewModel @AssistedInject constructor(
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("propertyTypeRaw") private val propertyTypeRaw: Long,
    @Assisted("expandedDefault") private val expandedDefault: Boolean,
    private val floodRiskViewModelUtil: FloodRiskViewModelUtil,
    private val homeUseCase: HomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
) : BaseViewModel() {

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun onFloodInfoResult(floodInfo: FloodInfo?) {
        when (floodInfo) {
            // A null result reports Error without fetching the mobile config.
            null -> _state.postIfNotDuplicate(State.Error)

            else -> mobileConfigUseCase.getCurrentMobileConfig().subscribeScoped({ _state.postIfNotDuplicate(State.Error) }) { mobileConfigV2 ->
                val dataLoadedState = buildDataLoadedState(propertyId, propertyTypeRaw, floodInfo, mobileConfigV2)
                _state.postValue(dataLoadedState)
            }
        }
    }

    /**
     * Only ReadyCollapsed changes, to ReadyExpanded with the same data; in every other state the
     * click does nothing.
     */
    fun onShowMoreButtonClicked() {
        val value = state.value
        if (value is State.ReadyCollapsed) {
            _state.postValue(
                State.ReadyExpanded(
                    initialData = value.initialData,
                    additionalData = value.additionalData
                )
            )
        }
    }

    /**
     * The blocklist check comes first, so a blocked property never reaches the display-data
     * builder.
     */
    private fun buildDataLoadedState(
        propertyId: Long,
        propertyTypeRaw: Long,
        data: FloodInfo,
        mobileConfigV2: MobileConfigV2,
    ): State {
        val basicMobileConfig = mobileConfigV2.basicMobileConfig
        val floodDataBlocklistProperties = basicMobileConfig?.floodDataBlocklistProperties
        // The comparison with true treats a missing config or a missing list as not blocked.
        if (floodDataBlocklistProperties?.contains(propertyId) == true) {
            return State.Blocked
        }

        // A null from the util becomes NoData; otherwise the first item of the pair is the initial
        // data and the second is the additional data.
        val floodInfoDisplayData = floodRiskViewModelUtil.getFloodInfoDisplayData(
            homeUseCase = homeUseCase,
            propertyTypeRaw = propertyTypeRaw,
            floodInfo = data,
        ) ?: return State.NoData

        return if (expandedDefault) {
            State.ReadyExpanded(
                initialData = floodInfoDisplayData.first,
                additionalData = floodInfoDisplayData.second
            )
        } else {
            State.ReadyCollapsed(
                initialData = floodInfoDisplayData.first,
                additionalData = floodInfoDisplayData.second
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("propertyId") propertyId: Long,
            @Assisted("propertyTypeRaw") propertyTypeRaw: Long,
            @Assisted("expandedDefault") expandedDefault: Boolean,
        ): FloodRiskViewModel
    }

    /**
     * ReadyCollapsed and ReadyExpanded carry the same two fields, which lets the show-more click
     * copy them across unchanged.
     */
    sealed class State {
        object Loading : State()

        object Error : State()

        data class ReadyCollapsed(
            val initialData: FloodRiskInitialDisplayData,
            val additionalData: FloodRiskAdditionalDisplayData,
        ) : State()

        data class ReadyExpanded(
            val initialData: FloodRiskInitialDisplayData,
            val additionalData: FloodRiskAdditionalDisplayData,
        ) : State()

        object NoData : State()

        object Blocked : State()
    }
}
