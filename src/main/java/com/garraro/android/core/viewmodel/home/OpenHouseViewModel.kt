/*
 * Turns the listing detail page's shared state into one open-house display state for a single
 * home. init launches a coroutine in viewModelScope that collects LDPStateHolder.state and hands
 * each main house info to processMainHouseInfo. That method posts either the traditional
 * open-house list or NoOpenHouse into a LiveStateProcessor, which the UI reads through state. The
 * state reads Loading until the first usable emission, and each call to init starts a separate
 * collector.
 */
package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.OpenHouseUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.model.OpenHouseDisplay
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.VideoOpenHouseDisplay

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import java.time.ZoneId

class OpenHouseViewModel @AssistedInject constructor(
    @Assisted val home: IHome,
    private val ldpStateHolder: LDPStateHolder,
    val visibilityHelper: VisibilityHelper,
    private val openHouseUseCase: OpenHouseUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    /**
     * Dagger builds the view model through this factory, so the caller supplies the home while the
     * other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): OpenHouseViewModel
    }

    sealed class State {
        data object Loading : State()
        data object NoOpenHouse : State()
        data class TraditionalOpenHouse(val openHouses: List<OpenHouseDisplay>) : State()

        /**
         * The older model's video open houses (VideoOpenHouseViewDisplayController shows them);
         * the current model does not produce it.
         */
        data class VideoOpenHouse(
            val upcomingOpenHouses: List<VideoOpenHouseDisplay>,
            val liveOpenHouse: VideoOpenHouseDisplay?,
            val traditionalOpenHouses: List<OpenHouseDisplay>,
            val timeZoneToDisplay: ZoneId?,
            val isRedfinListing: Boolean,
        ) : State()
    }

    /**
     * Reads and writes go to [openHouseUseCase].
     */
    var hasSeenVideoOpenHouseLdpWidget by openHouseUseCase::hasSeenVideoOpenHouseLdpWidget

    /**
     * Starts at Loading and keeps it until an emission with main house info reaches
     * processMainHouseInfo.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun init() {
        observeLdpStateHolder()
    }

    private fun observeLdpStateHolder() {
        viewModelScope.launch {
            // Emissions whose aboveTheFoldInfo is null are filtered out. Ones with a null
            // mainHouseInfo pass the filter but post nothing, so the previous state stays.
            ldpStateHolder.state
                .filter { it.aboveTheFoldInfo != null }
                .collectLatest { ldpState ->
                    ldpState.aboveTheFoldInfo?.mainHouseInfo?.let {
                        processMainHouseInfo(it)
                    }
                }
        }
    }

    internal fun processMainHouseInfo(mainHouseInfo: MainHouseInfo) {
        val openHoouseList = mainHouseInfo.openHouses
        // A non-empty list, say two open houses, yields TraditionalOpenHouse holding both, while
        // an empty list yields NoOpenHouse.
        if (openHoouseList.isNotEmpty()) {
            _state.postIfNotDuplicate(State.TraditionalOpenHouse(openHouses = openHoouseList))
        } else {
            _state.postIfNotDuplicate(State.NoOpenHouse)
        }
    }
}
